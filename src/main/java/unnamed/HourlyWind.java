/*
 * Gson maps the JSON Direction and Speed objects here; speed is a single value, not an Imperial
 * and Metric pair.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HourlyWind {
	public WindDirection getDirection() {
		return direction;
	}

	public WindSpeedValue getSpeed() {
		return speed;
	}

	@SerializedName("Direction")
	private WindDirection direction;
	@SerializedName("Speed")
	private WindSpeedValue speed;
}
