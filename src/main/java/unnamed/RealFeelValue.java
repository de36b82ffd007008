package unnamed;

public class RealFeelValue {
	public Double getValue() {
		return value;
	}

	@dew(a = "Value")
	private Double value;
}
