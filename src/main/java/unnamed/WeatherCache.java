/*
 * Singleton that holds the last list of location results passed to setItems. The getInstance that
 * takes a context must run first: before that the no-argument form returns null, and any later
 * context argument is ignored.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class WeatherCache {
	public final static String TAG = "dkr";

	private static WeatherCache instance;
	private ArrayList<LocationResult> items = new ArrayList<LocationResult>();
	private final Context context;

	private WeatherCache(final Context context) {
		this.context = context;
	}

	public static WeatherCache getInstance(final Context context) {
		if (instance == null)
			instance = new WeatherCache(context);
		return instance;
	}

	public static WeatherCache getInstance() {
		return instance;
	}

	public void setItems(final ArrayList<LocationResult> items) {
		this.items = items;
	}
}
