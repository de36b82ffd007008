/*
 * Holds one current-conditions reading as Gson fills it from JSON. Each @SerializedName maps a
 * capitalized JSON key onto a private field, and the getters return those fields unchanged. Dew
 * point, pressure, temperature, visibility, wind and gust are nested mapped objects, so a caller
 * walks from here down to an Imperial or Metric value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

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

	/**
	 * Boxed Long rather than long, so a key missing from the JSON leaves the field null; callers
	 * must check for null before unboxing.
	 */
	@SerializedName("CloudCover")
	private Long cloudCover;
	@SerializedName("DewPoint")
	private DewPointMeasure dewPoint;
	@SerializedName("EpochTime")
	private Long epochTime;
	@SerializedName("Pressure")
	private PressureMeasure pressure;
	@SerializedName("RelativeHumidity")
	private Long relativeHumidity;
	@SerializedName("Temperature")
	private TemperatureMeasure temperature;
	@SerializedName("TemperatureSummary")
	private TemperatureSummary temperatureSummary;
	@SerializedName("UVIndex")
	private Long uvIndex;
	@SerializedName("UVIndexText")
	private String uvIndexText;
	@SerializedName("Visibility")
	private VisibilityMeasure visibility;
	@SerializedName("WeatherIcon")
	private Long weatherIcon;
	@SerializedName("WeatherText")
	private String weatherText;
	@SerializedName("Wind")
	private CurrentWind wind;
	@SerializedName("WindGust")
	private WindGust windGust;
}
