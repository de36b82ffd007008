/*
 * Holds one hour of forecast data as Gson reads it from JSON, with each field named after its
 * capitalized key. Unlike the current-conditions reading, temperature, real feel and dew point
 * here carry one plain value each rather than an Imperial and Metric pair, and wind adds a
 * direction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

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

	@SerializedName("CloudCover")
	private Long cloudCover;
	@SerializedName("DewPoint")
	private DewPointValue dewPoint;
	/**
	 * Epoch timestamp kept as a boxed Long, so it is null when the key is absent.
	 */
	@SerializedName("EpochDateTime")
	private Long epochDateTime;
	@SerializedName("IconPhrase")
	private String iconPhrase;
	@SerializedName("RealFeelTemperature")
	private RealFeelValue realFeelTemperature;
	@SerializedName("RelativeHumidity")
	private Long relativeHumidity;
	@SerializedName("Temperature")
	private TemperatureValue temperature;
	@SerializedName("WeatherIcon")
	private Long weatherIcon;
	@SerializedName("Wind")
	private HourlyWind wind;
}
