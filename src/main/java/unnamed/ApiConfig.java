package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.next.appzone.weather.live.radar.widget.R;

/**
 * The weather service settings, from the resources; a stored base URL takes the place of the resource's.
 */
public class ApiConfig {
	/** Preference key of the base URL that replaces the configured one. */
	public static final String BASE_URL_KEY = "api_base_url";

	private final String baseUrl;
	private final String apiKey;
	private final String language;
	private final String forecastPath;
	private final String currentPath;
	private final String alertsPath;
	private final String radarPath;
	private final String locationPath;

	/**
	 * All values are read once here. A later change to the stored base URL takes effect only in a
	 * new ApiConfig.
	 */
	public ApiConfig(final Context context) {
		Resources resources = context.getResources();
		// A value stored under BASE_URL_KEY wins. The resource string is only the default.
		baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString(BASE_URL_KEY,
				resources.getString(R.string.api_base_url));
		apiKey = resources.getString(R.string.api_key);
		language = resources.getString(R.string.api_language);
		forecastPath = resources.getString(R.string.api_forecast_path);
		currentPath = resources.getString(R.string.api_current_path);
		alertsPath = resources.getString(R.string.api_alerts_path);
		radarPath = resources.getString(R.string.api_radar_path);
		locationPath = resources.getString(R.string.api_location_path);
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public String getApiKey() {
		return apiKey;
	}

	public String getLanguage() {
		return language;
	}

	public String getForecastPath() {
		return forecastPath;
	}

	public String getCurrentPath() {
		return currentPath;
	}

	public String getAlertsPath() {
		return alertsPath;
	}

	public String getRadarPath() {
		return radarPath;
	}

	/**
	 * @return the location search path with its key and language, ready for the searched text
	 */
	public String getLocationPath() {
		// For path "p", key "k" and language "en" this gives "p?apikey=k&language=en&q=".
		// locationPath must not already hold a query part, and the caller appends the search text.
		return locationPath + "?apikey=" + apiKey + "&language=" + language + "&q=";
	}
}
