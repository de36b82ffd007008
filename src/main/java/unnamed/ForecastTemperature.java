/*
 * Pairs the JSON Maximum and Minimum objects, each read by Gson into a single-value temperature
 * holder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ForecastTemperature {
	public TemperatureValue getMaximum() {
		return maximum;
	}

	public TemperatureValue getMinimum() {
		return minimum;
	}

	@SerializedName("Maximum")
	private TemperatureValue maximum;
	@SerializedName("Minimum")
	private TemperatureValue minimum;
}
