package unnamed;

public class WindSpeedValue {
	public Double getValue() {
		return value;
	}

	@dew(a = "Value")
	private Double value;
}
