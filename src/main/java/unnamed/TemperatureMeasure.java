/*
 * Gson maps the JSON Imperial and Metric objects onto two fields, each holding one boxed value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TemperatureMeasure {
	public ImperialValue getImperial() {
		return imperial;
	}

	public MetricValue getMetric() {
		return metric;
	}

	@SerializedName("Imperial")
	private ImperialValue imperial;
	@SerializedName("Metric")
	private MetricValue metric;
}
