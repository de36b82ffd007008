/*
 * Robolectric tests of the app's location store, reached through the application's
 * locationRepository and fed locations parsed with the app's Gson from minimal JSON. They check
 * that adding the same location twice stores it once, which location is primary, that removal
 * drops a location, and that conditions set for a location key are read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.next.appzone.weather.live.radar.widget.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationDatabaseTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final LocationDatabase database = app.locationRepository;

    private LocationResult location(String key, String name) {
        // Builds a location with only Key and LocalizedName, so its country is absent.
        return app.gson.fromJson("{\"Key\":\"" + key + "\",\"LocalizedName\":\"" + name + "\"}", LocationResult.class);
    }

    @Test
    public void theSameCityIsStoredOnce() {
        // addLocation returns true for a newly stored location and false for a repeat, which
        // leaves one entry.
        assertTrue(database.addLocation(location("349727", "New York")));
        assertFalse(database.addLocation(location("349727", "New York")));

        assertEquals(1, database.getSavedLocations().size());
    }

    @Test
    public void theFirstLocationIsPrimaryAndALaterOneOnlyWhenChosen() {
        database.addLocation(location("349727", "New York"));
        database.addLocation(location("328328", "London"));
        // The first location added becomes primary, and adding a second does not change that.
        assertEquals("349727", database.getPrimary().getKey());

        // setPrimary takes a key; afterwards the old primary loses its flag and the chosen one
        // gains it, in insertion order.
        database.setPrimary("328328");
        List<LocationResult> all = database.getAllLocations();
        assertEquals("328328", database.getPrimary().getKey());
        assertFalse(all.get(0).isPrimary());
        assertTrue(all.get(1).isPrimary());
    }

    @Test
    public void aRemovedLocationIsGone() {
        database.addLocation(location("349727", "New York"));
        database.addLocation(location("328328", "London"));

        // A new object with the same key and name removes the stored one, so removal matches by
        // content, not by object identity.
        database.removeLocation(location("349727", "New York"));

        assertEquals(1, database.getSavedLocations().size());
        assertEquals("London", database.getSavedLocations().get(0).getLocalizedName());
        assertFalse(database.contains(location("349727", "New York")));
    }

    @Test
    public void aLocationKeepsItsLastConditions() {
        database.addLocation(location("349727", "New York"));
        // A location has no conditions until some are set for its key.
        assertNull(database.getLocationData("349727"));

        database.setLocationData(app.gson.fromJson("{\"WeatherText\":\"Sunny\",\"UVIndex\":3}", CurrentConditions.class), "349727");

        assertEquals("Sunny", database.getLocationData("349727").getWeatherText());
        // UVIndex is read back as a Long.
        assertEquals(Long.valueOf(3), database.getLocationData("349727").getUvIndex());
    }
}
