package unnamed;

public class ImperialValue {
	public Double getValue() {
		return value;
	}

	@dew(a = "Value")
	private Double value;
}
