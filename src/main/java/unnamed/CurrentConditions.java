package unnamed;

public class CurrentConditions {
	public Long getCloudCover() {
		return cloudCover;
	}

	public DewPointMeasure getDewPoint() {
		return dewPoint;
	}

	public Long getEpochTime() {
		return epochTime;
	}

	public PressureMeasure getPressure() {
		return pressure;
	}

	public Long getRelativeHumidity() {
		return relativeHumidity;
	}

	public TemperatureMeasure getTemperature() {
		return temperature;
	}

	public TemperatureSummary getTemperatureSummary() {
		return temperatureSummary;
	}

	public Long getUvIndex() {
		return uvIndex;
	}

	public String getUvIndexText() {

		return uvIndexText;
	}

	public VisibilityMeasure getVisibility() {
		return visibility;
	}

	public Long getWeatherIcon() {
		return weatherIcon;
	}

	public String getWeatherText() {
		return weatherText;
	}

	public CurrentWind getWind() {
		return wind;
	}

	public WindGust getWindGust() {
		return windGust;
	}

	@dew(a = "CloudCover")
	private Long cloudCover;
	@dew(a = "DewPoint")
	private DewPointMeasure dewPoint;
	@dew(a = "EpochTime")
	private Long epochTime;
	@dew(a = "Pressure")
	private PressureMeasure pressure;
	@dew(a = "RelativeHumidity")
	private Long relativeHumidity;
	@dew(a = "Temperature")
	private TemperatureMeasure temperature;
	@dew(a = "TemperatureSummary")
	private TemperatureSummary temperatureSummary;
	@dew(a = "UVIndex")
	private Long uvIndex;
	@dew(a = "UVIndexText")
	private String uvIndexText;
	@dew(a = "Visibility")
	private VisibilityMeasure visibility;
	@dew(a = "WeatherIcon")
	private Long weatherIcon;
	@dew(a = "WeatherText")
	private String weatherText;
	@dew(a = "Wind")
	private CurrentWind wind;
	@dew(a = "WindGust")
	private WindGust windGust;
}
