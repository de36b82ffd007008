/*
 * Gson-mapped wrapper that exposes the JSON Speed object as an Imperial and Metric speed measure.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WindGust {
	public WindSpeedMeasure getSpeed() {
		return speed;
	}

	@SerializedName("Speed")
	private WindSpeedMeasure speed;
}
