package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The daily forecast answer: its headline and the days with their air and pollen.
 */
public class AllergyModel {
	/**
	 * This throws NullPointerException when the answer had no Headline object.
	 */
	public String getSummary() {
		return headline.text;
	}

	public List<DailyForecast> getDailyForecasts() {
		return dailyForecasts;
	}

	@SerializedName("Headline")
	private Headline headline;
	@SerializedName("DailyForecasts")
	private List<DailyForecast> dailyForecasts;

	static class Headline {
		@SerializedName("Text")
		private String text;
	}
}
