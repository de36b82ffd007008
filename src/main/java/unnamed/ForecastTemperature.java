package unnamed;

public class ForecastTemperature {
	public MaxTemperatureMeasure getMaximum() {
		return maximum;
	}

	public MinTemperatureMeasure getMinimum() {
		return minimum;
	}

	@dew(a = "Maximum")
	private MaxTemperatureMeasure maximum;
	@dew(a = "Minimum")
	private MinTemperatureMeasure minimum;
}
