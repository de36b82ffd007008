package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.next.appzone.weather.live.radar.widget.App;
import com.next.appzone.weather.live.radar.widget.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.WeatherService;

/**
 * Drives the app under Robolectric against the stand-in weather service: starts the service,
 * points the app at it, saves locations, launches the launcher activity and reads its screen.
 */
public class AppDriver {
    public final App app = (App) RuntimeEnvironment.getApplication();
    public WeatherService service;
    public ActivityController<ConfigProvider> controller;

    /** Starts the stand-in with the data file and the given key, and points the app at it. */
    public AppDriver startService(String apiKey) throws Exception {
        // The data file path is relative to the directory the tests run in.
        service = new WeatherService(Paths.get("stubs/weather-data.json"), apiKey);
        // start() gives the base URL. It is saved before any launch, so the app's first request
        // already goes there.
        useBaseUrl(service.start());
        return this;
    }

    public AppDriver startService() throws Exception {
        return startService(app.getString(R.string.api_key));
    }

    public void useBaseUrl(String baseUrl) {
        // commit() writes synchronously, so the URL is stored before the next step reads it.
        app.getPreferences().edit().putString(ApiConfig.BASE_URL_KEY, baseUrl).commit();
    }

    /** Saves a city of the data file as the app's location, as a search would find it. */
    public LocationResult saveLocation(String key, String name, String country) {
        // Built from JSON so the fields are filled through their SerializedName keys, as they are
        // for a real answer.
        LocationResult location = app.gson.fromJson("{\"Key\":\"" + key + "\",\"LocalizedName\":\"" + name
                + "\",\"Country\":{\"LocalizedName\":\"" + country + "\"}}", LocationResult.class);
        app.locationRepository.addLocation(location);
        return location;
    }

    /** Launches the app as the launcher does: the manifest's launcher activity with its intent. */
    public ConfigProvider launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the activity is on
        // screen when launch returns.
        controller = Robolectric.buildActivity(ConfigProvider.class, intent).setup();
        idle();
        return controller.get();
    }

    public void stop() {
        if (controller != null) {
            // Each part is checked for null because a test may fail before it starts the service
            // or the activity.
            controller.pause().stop().destroy();
        }
        if (service != null) {
            service.stop();
        }
    }

    public static void idle() {
        // Advances the main looper's clock by 50 ms and runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Real time bounds the wait, because idle() moves only the looper's clock and not other
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            // Gives other threads time to deliver their results between looper passes.
            Thread.sleep(10);
        }
        // One more pass runs whatever the step that met the condition posted.
        idle();
    }

    /** The page fragment of the given type, once the pager created it. */
    public WeatherPageFragment page(int pageType) {
        for (Object fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeatherPageFragment && ((WeatherPageFragment) fragment).pageType == pageType) {
                return (WeatherPageFragment) fragment;
            }
        }
        return null;
    }

    /** Shows the page and waits until its items are loaded. */
    public WeatherPageFragment loadedPage(final int pageType) throws InterruptedException {
        // The page type doubles as the pager position: 0, 1 and 2 are the three tabs.
        controller.get().binding.content.viewPager.setCurrentItem(pageType);
        // Waits for the shown texts as well as the adapter's items, since items can exist before
        // their views are bound.
        waitFor(() -> page(pageType) != null && page(pageType).adapter != null
                && page(pageType).adapter.getItemCount() > 0 && !texts(page(pageType).getView()).isEmpty());
        return page(pageType);
    }

    /** The texts of the shown text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, so list indexes count only shown, nonempty texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, with a parent before its children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
