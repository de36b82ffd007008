/*
 * Groups three past temperature ranges that Gson reads from the Past6HourRange, Past12HourRange
 * and Past24HourRange keys. Each range holds a maximum and a minimum, and each of those holds an
 * Imperial and a Metric value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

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

	@SerializedName("Past12HourRange")
	private TemperatureExtremes past12HourRange;
	@SerializedName("Past24HourRange")
	private TemperatureExtremes past24HourRange;
	@SerializedName("Past6HourRange")
	private TemperatureExtremes past6HourRange;
}
