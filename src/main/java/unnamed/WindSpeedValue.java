/*
 * Gson fills value from the JSON Value key, leaving it null if absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WindSpeedValue {
	public Double getValue() {
		return value;
	}

	@SerializedName("Value")
	private Double value;
}
