package unnamed;

public class DewPointValue {
	public Double getValue() {
		return value;
	}

	@dew(a = "Value")
	private Double value;
}
