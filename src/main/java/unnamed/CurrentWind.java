/*
 * Gson-mapped wrapper that exposes the JSON Speed object as a two-unit speed measure.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CurrentWind {
	public WindSpeedMeasure getSpeed() {
		return speed;
	}

	@SerializedName("Speed")
	private WindSpeedMeasure speed;
}
