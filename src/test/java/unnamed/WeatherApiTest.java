/*
 * Checks WeatherApi in an app launched by AppDriver. It covers the URL parts and query strings the
 * api builds, how the unit system changes the forecast query, and city search against the weather
 * service the driver starts. It also checks how Gson and LocationParser map that service's JSON
 * onto the model classes. Each test builds its own driver, and tearDown stops whatever it started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherApiTest {
    /**
     * JUnit makes a new instance for each test method, so no driver state carries from one test to
     * the next.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void requestsAreBuiltFromTheConfiguredServiceAndUnits() throws Exception {
        driver.useBaseUrl("http://127.0.0.1:8/");
        WeatherApi api = driver.launch().weatherApi;

        assertEquals("http://127.0.0.1:8/", api.getBaseUrl());
        assertEquals("currentconditions/v1/", api.getCurrentConditionsUrl());
        assertEquals("forecasts/v1/hourly/12hour/", api.getHourlyForecastUrl());
        assertEquals("forecasts/v1/daily/5day/", api.getDailyForecastUrl());
        assertEquals("?apikey=YOUR_ACCUWEATHER_API_KEY", api.getApiKeyParam());
        assertEquals("&language=en-us&details=true", api.getCurrentConditionsParams());
        // The search path joins the city search, the API key, the language and an open q= to which
        // the search text is appended.
        assertEquals("locations/v1/cities/search.json?apikey=YOUR_ACCUWEATHER_API_KEY&language=en-us&q=",
                api.getLocationPath());

        // Each unit system is set before the forecast query is read, so the suffix must track the
        // current choice: imperial asks for metric=false, while hybrid and metric both ask for
        // metric=true.
        UnitPreferences.getInstance().setUnitSystem(UnitPreferences.UnitSystem.IMPERIAL, true);
        assertEquals("&language=en-us&details=true&metric=false", api.getForecastParams());
        UnitPreferences.getInstance().setUnitSystem(UnitPreferences.UnitSystem.HYBRID, true);
        assertEquals("&language=en-us&details=true&metric=true", api.getForecastParams());
        UnitPreferences.getInstance().setUnitSystem(UnitPreferences.UnitSystem.METRIC, true);
        assertEquals("&language=en-us&details=true&metric=true", api.getForecastParams());
    }

    @Test
    public void searchFindsCitiesOfSeveralWordsAndNothingForAWrongKey() throws Exception {
        WeatherApi api = driver.startService().launch().weatherApi;

        // Spaces around a two-word name must not stop the match, and exactly one city, key 349727,
        // is expected.
        List<LocationResult> found = api.searchLocations(" New York ");
        assertEquals(1, found.size());
        assertEquals("349727", found.get(0).getKey());
        assertEquals("United States", found.get(0).getCountry().getName());
        assertTrue(api.searchLocations("Atlantis").isEmpty());
        // New Jersey shares only the word New with New York, so finding nothing shows the match is
        // on the whole phrase, not on single words.
        assertTrue(api.searchLocations("New Jersey").isEmpty());

        // The restarted service accepts only another key and may listen on another port, which is
        // why loadConfig is called before searching. The test expects an empty list, not an
        // exception.
        driver.service.stop();
        driver.startService("another-key");
        api.loadConfig();
        assertTrue(api.searchLocations("New York").isEmpty());
    }

    @Test
    public void theServiceAnswersParseIntoTheModels() {
        CurrentConditions current = driver.app.gson.fromJson("{\"EpochTime\": 1700000000, \"WeatherText\": \"Sunny\","
                + " \"Temperature\": {\"Metric\": {\"Value\": 21.0}, \"Imperial\": {\"Value\": 69.8}},"
                + " \"WindGust\": {\"Speed\": {\"Imperial\": {\"Value\": 17.3}}}, \"CloudCover\": 40,"
                + " \"TemperatureSummary\": {\"Past24HourRange\": {\"Minimum\": {\"Metric\": {\"Value\": 13.9}}}}}",
                CurrentConditions.class);
        // Long.valueOf keeps both sides boxed as Long; a bare int literal would box to Integer and
        // never equal a Long.
        assertEquals(Long.valueOf(1700000000), current.getEpochTime());
        // A delta of 0 asks for exact equality, which holds because each value is parsed from the
        // same decimal literal it is compared with.
        assertEquals(69.8, current.getTemperature().getImperial().getValue(), 0);
        assertEquals(17.3, current.getWindGust().getSpeed().getImperial().getValue(), 0);
        assertEquals(13.9, current.getTemperatureSummary().getPast24HourRange().getMinimum().getMetric().getValue(), 0);

        HourlyForecast hour = driver.app.gson.fromJson("{\"EpochDateTime\": 1700003600, \"IconPhrase\": \"Clear\","
                + " \"Temperature\": {\"Value\": 18.3}, \"Wind\": {\"Speed\": {\"Value\": 9.3}}}", HourlyForecast.class);
        assertEquals("Clear", hour.getIconPhrase());
        assertEquals(18.3, hour.getTemperature().getValue(), 0);
        assertEquals(9.3, hour.getWind().getSpeed().getValue(), 0);

        // The daily answer parses into AllergyModel. Its summary comes from Headline.Text and each
        // day's phrase from Day.IconPhrase, so the getter names differ from the JSON keys.
        AllergyModel daily = driver.app.gson.fromJson("{\"Headline\": {\"Text\": \"Rain at times\"}, \"DailyForecasts\":"
                + " [{\"EpochDate\": 1700006400, \"Temperature\": {\"Minimum\": {\"Value\": 7.2}, \"Maximum\": {\"Value\": 13.3}},"
                + " \"Day\": {\"IconPhrase\": \"Rain\"}, \"AirAndPollen\": [{\"Name\": \"Grass\", \"Category\": \"Low\"}]}]}",
                AllergyModel.class);
        DailyForecast day = daily.getDailyForecasts().get(0);
        assertEquals("Rain at times", daily.getSummary());
        assertEquals(13.3, day.getTemperature().getMaximum().getValue(), 0);
        assertEquals(7.2, day.getTemperature().getMinimum().getValue(), 0);
        assertEquals("Rain", day.getDayPhrase());
        assertEquals("Grass", day.getAllergens().get(0).getName());
        assertEquals("Low", day.getAllergens().get(0).getCategory());

        List<LocationResult> locations = new LocationParser("[{\"Key\": \"328328\", \"LocalizedName\": \"London\","
                + " \"Country\": {\"ID\": \"GB\", \"LocalizedName\": \"United Kingdom\"}}]").getLocations();
        assertEquals("London", locations.get(0).getLocalizedName());
        assertEquals("United Kingdom", locations.get(0).getCountry().getName());
        // An error object instead of an array, as the service sends for a wrong key, must give an
        // empty list rather than an exception.
        assertTrue(new LocationParser("{\"Message\": \"Api Authorization failed\"}").getLocations().isEmpty());
    }
}
