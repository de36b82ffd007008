package unnamed;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Definitions of the Weather Api constants (API key, URLs and paths)
 * 
 * @see ConfigProvider
 * 
 */
public class WeatherApi {
	/**
	 * All settings start empty and stay so until loadConfig succeeds. Until then buildUrl returns
	 * only the encoded path.
	 */
	private String baseUrl = "";
	private String apiKey = "";
	private String language = "";
	private String forecastPath = "";
	private String currentPath = "";
	private String alertsPath = "";
	private String radarPath = "";
	private String locationPath = "";

	/**
	 * Both clients are created once and shared by every request made through this object.
	 */
	private SyncHttpClient syncClient = new SyncHttpClient();
	AsyncHttpClient asyncClient = new AsyncHttpClient();

	private final ConfigProvider config;

	public WeatherApi(final ConfigProvider config) {
		this.config = config;
	}

	/**
	 * Asynchronous GET. The handler is called once the request completes.
	 */
	public RequestHandle get(String path, final RequestParams params,
			final AsyncHttpResponseHandler response) {
		return request(false, path, params, response);
	}

	public RequestHandle request(final boolean sync, String path,
			RequestParams params, final AsyncHttpResponseHandler response) {
		try {
			// The whole path is form-encoded, so '/' becomes %2F and a space becomes '+'. If
			// encoding throws, the raw path is used.
			path = URLEncoder.encode(path, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Turns form-style '+' into %20 for a URL. Example: "New York" → "New+York" →
		// "New%20York".
		String url = path.replaceAll("\\+", "%20");
		// Null params become an empty set.
		if (params == null)
			params = new RequestParams();
		if (sync)
			return getSyncClient().get(buildUrl(url), params, response);
		else
			return getAsyncClient().get(buildUrl(url), params, response);
	}

	/**
	 * Prepends the path with baseUrl for retrieval of the full URL
	 */
	private String buildUrl(final String path) {
		return baseUrl + path;
	}

	/**
	 * Configures timeout and retries of the shared HTTP client
	 * 
	 * @return the configured HTTP client
	 * 
	 */
	public SyncHttpClient getSyncClient() {
		// 5000 ms timeout, then up to 2 retries 1000 ms apart. These settings are reapplied on
		// every call.
		syncClient.setTimeout(5000);
		syncClient.setMaxRetriesAndTimeout(2, 1000);
		return syncClient;
	}

	/**
	 * Configures timeout and retries of the second shared HTTP client
	 * 
	 * @return the configured HTTP client
	 * 
	 */
	public AsyncHttpClient getAsyncClient() {
		asyncClient.setTimeout(5000);
		asyncClient.setMaxRetriesAndTimeout(2, 1000);
		return asyncClient;
	}

	/**
	 * Retrieves the Api key
	 * 
	 * @return the configured Api key
	 * 
	 */
	public String getApiKey() {
		return apiKey;
	}

	/**
	 * Blocking network call on the calling thread, so it must not run on Android's main thread. On
	 * any error it returns the list built so far, which is empty.
	 */
	public List<LocationResult> searchLocations(final String input) {
		HttpURLConnection conn = null;
		InputStream in = null;
		List<LocationResult> results = new ArrayList<LocationResult>();

		try {
			// Create connection
			URL url = new URL(getBaseUrl() + getLocationPath()
					+ URLEncoder.encode(input.trim(), "UTF-8"));
			conn = (HttpURLConnection) url.openConnection();

			// Read response
			in = conn.getInputStream();
			InputStreamReader isw = new InputStreamReader(in, "UTF-8");
			BufferedReader reader = new BufferedReader(isw, 8192);
			String line = null;
			StringBuilder output = new StringBuilder();

			// readLine drops line breaks, so the lines are joined without separators.
			while ((line = reader.readLine()) != null) {
				output.append(line);
			}

			// Parse results
			results = parseLocations(output.toString());

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// CleanUp
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		return results;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * Retrieves the configured language
	 * 
	 * @return the configured language
	 * 
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Returns the configured forecast path
	 * 
	 * @return the configured forecast path
	 * 
	 */
	public String getForecastPath() {
		return forecastPath;
	}

	public String getCurrentPath() {
		return currentPath;
	}

	public String getCurrentConditionsUrl() {
		return currentPath;
	}

	/**
	 * Appended directly to forecastPath, which must end with '/'. Example: "x/" gives
	 * "x/hourly/12hour/".
	 */
	public String getHourlyForecastUrl() {
		return forecastPath + "hourly/12hour/";
	}

	public String getDailyForecastUrl() {
		return forecastPath + "daily/5day/";
	}

	/**
	 * Starts the query string with '?'. The other parameter strings begin with '&' and must come
	 * after this one.
	 */
	public String getApiKeyParam() {
		return "?apikey=" + apiKey;
	}

	public String getCurrentConditionsParams() {
		return "&language=" + language + "&details=true";
	}

	/**
	 * Forecast values come in the units of the Imperial unit system when it is
	 * chosen, else in metric units
	 */
	public String getForecastParams() {
		// Example: under IMPERIAL this gives "&language=<lang>&details=true&metric=false". Every
		// other system, including HYBRID, gives metric=true. Requires UnitPreferences.init.
		return getCurrentConditionsParams() + "&metric="
				+ (UnitPreferences.getInstance().getUnitSystem() != UnitPreferences.UnitSystem.IMPERIAL);
	}

	public String getAlertsPath() {
		return alertsPath;
	}

	public String getRadarPath() {
		return radarPath;
	}

	private List<LocationResult> parseLocations(final String data) {
		LocationParser parser = new LocationParser(data);
		// Replaces the WeatherCache items as a side effect. WeatherCache.getInstance() is null
		// until its Context overload has run, and the resulting exception is caught by
		// searchLocations.
		WeatherCache.getInstance().setItems(parser.getLocations());
		return parser.getLocations();
	}

	/**
	 * Returns the configured location search path
	 * 
	 * @return the configured location search path
	 * 
	 */
	public String getLocationPath() {
		return locationPath;
	}

	/**
	 * Loads the API settings from the configuration provider
	 * 
	 */
	public void loadConfig() {
		// If a getter throws, fields assigned before it keep their new values and the rest keep
		// their old ones.
		try {
			final ApiConfig apiConfig = config.getApiConfig();
			baseUrl = apiConfig.getBaseUrl();
			apiKey = apiConfig.getApiKey();
			language = apiConfig.getLanguage();
			forecastPath = apiConfig.getForecastPath();
			currentPath = apiConfig.getCurrentPath();
			alertsPath = apiConfig.getAlertsPath();
			radarPath = apiConfig.getRadarPath();
			locationPath = apiConfig.getLocationPath();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
