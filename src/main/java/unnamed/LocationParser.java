/*
 * Turns a JSON array of locations into a list with Gson, using a type token for the generic list
 * type; any parsing exception is printed and leaves the list empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Parses the location search answer, a JSON array of locations.
 */
public class LocationParser {
	private ArrayList<LocationResult> locations = new ArrayList<LocationResult>();

	public LocationParser(final String data) {
		try {
			ArrayList<LocationResult> parsed = new Gson().fromJson(data, new TypeToken<ArrayList<LocationResult>>() {
			}.getType());
			// A null result, as Gson gives for empty input, keeps the empty default, so
			// getLocations never returns null.
			if (parsed != null)
				locations = parsed;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ArrayList<LocationResult> getLocations() {
		return locations;
	}
}
