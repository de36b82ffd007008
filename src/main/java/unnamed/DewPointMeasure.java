package unnamed;

public class DewPointMeasure {
	public ImperialValue getImperial() {
		return imperial;
	}

	public MetricValue getMetric() {
		return metric;
	}

	@dew(a = "Imperial")
	private ImperialValue imperial;
	@dew(a = "Metric")
	private MetricValue metric;
}
