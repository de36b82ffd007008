/*
 * Gson target for one day of the forecast response: its date, temperature range, the day's icon
 * phrase and its air and pollen entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyForecast {
	public Long getEpochDate() {
		return epochDate;
	}

	public ForecastTemperature getTemperature() {
		return temperature;
	}

	/**
	 * Throws NullPointerException when the response had no Day object.
	 */
	public String getDayPhrase() {
		return day.iconPhrase;
	}

	public List<AllergenInfo> getAllergens() {
		return allergens;
	}

	@SerializedName("EpochDate")
	private Long epochDate;
	@SerializedName("Temperature")
	private ForecastTemperature temperature;
	@SerializedName("Day")
	private DayPart day;
	@SerializedName("AirAndPollen")
	private List<AllergenInfo> allergens;

	static class DayPart {
		@SerializedName("IconPhrase")
		private String iconPhrase;
	}
}
