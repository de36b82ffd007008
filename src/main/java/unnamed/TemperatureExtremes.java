/*
 * Gson maps the JSON Maximum and Minimum objects here, each a measure with both Imperial and
 * Metric values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TemperatureExtremes {

	public TemperatureMeasure getMaximum() {
		return maximum;
	}

	public TemperatureMeasure getMinimum() {
		return minimum;
	}

	@SerializedName("Maximum")
	private TemperatureMeasure maximum;
	@SerializedName("Minimum")
	private TemperatureMeasure minimum;
}
