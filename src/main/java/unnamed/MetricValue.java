package unnamed;

public class MetricValue {
	public Double getValue() {
		return value;
	}

	@dew(a = "Value")
	private Double value;
}
