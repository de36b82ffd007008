package unnamed;

public class TemperatureSummary {
	public TemperatureExtremes getPast12HourRange() {
		return past12HourRange;
	}

	public TemperatureExtremes getPast24HourRange() {
		return past24HourRange;
	}

	public TemperatureExtremes getPast6HourRange() {
		return past6HourRange;
	}

	@dew(a = "Past12HourRange")
	private TemperatureExtremes past12HourRange;
	@dew(a = "Past24HourRange")
	private TemperatureExtremes past24HourRange;
	@dew(a = "Past6HourRange")
	private TemperatureExtremes past6HourRange;
}
