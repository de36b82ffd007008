/*
 * Gson fills value from the JSON Value key, and a missing key leaves it null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DewPointValue {
	public Double getValue() {
		return value;
	}

	@SerializedName("Value")
	private Double value;
}
