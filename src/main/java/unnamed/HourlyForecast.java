package unnamed;

public class HourlyForecast {
	public Long getCloudCover() {
		return cloudCover;
	}

	public DewPointValue getDewPoint() {
		return dewPoint;
	}

	public Long getEpochDateTime() {
		return epochDateTime;
	}

	public String getIconPhrase() {
		return iconPhrase;
	}

	public RealFeelValue getRealFeelTemperature() {
		return realFeelTemperature;
	}

	public Long getRelativeHumidity() {
		return relativeHumidity;
	}

	public TemperatureValue getTemperature() {
		return temperature;
	}

	public Long getWeatherIcon() {
		return weatherIcon;
	}

	public HourlyWind getWind() {
		return wind;
	}

	@dew(a = "CloudCover")
	private Long cloudCover;
	@dew(a = "DewPoint")
	private DewPointValue dewPoint;
	@dew(a = "EpochDateTime")
	private Long epochDateTime;
	@dew(a = "IconPhrase")
	private String iconPhrase;
	@dew(a = "RealFeelTemperature")
	private RealFeelValue realFeelTemperature;
	@dew(a = "RelativeHumidity")
	private Long relativeHumidity;
	@dew(a = "Temperature")
	private TemperatureValue temperature;
	@dew(a = "WeatherIcon")
	private Long weatherIcon;
	@dew(a = "Wind")
	private HourlyWind wind;
}
