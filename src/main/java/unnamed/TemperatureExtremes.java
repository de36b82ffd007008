package unnamed;

public class TemperatureExtremes {

	public TemperatureMeasure getMaximum() {
		return maximum;
	}

	public TemperatureMeasure getMinimum() {
		return minimum;
	}

	@dew(a = "Maximum")
	private TemperatureMeasure maximum;
	@dew(a = "Minimum")
	private TemperatureMeasure minimum;
}
