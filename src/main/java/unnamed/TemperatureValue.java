package unnamed;

public class TemperatureValue {
	public Double getValue() {
		return value;
	}

	@dew(a = "Value")
	private Double value;
}
