/*
 * Robolectric tests of the launcher activity; each drives the app through AppDriver against the
 * weather service it starts, and tearDown stops both. They check the first-start search dialog and
 * the title and tabs shown for a saved location. They also check outside-touch reporting,
 * searching for and switching cities, and how the toolbar's unit menu reformats the current page
 * and refetches forecasts. Screen content is read as the ordered list of visible texts, so
 * assertions depend on item positions in the page layouts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The very tall h4000dp screen lets each page lay out all its rows at once, so the text lists
 * include items that would otherwise lie off-screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ConfigProviderTest {
    /**
     * A fresh driver per test holds the activity controller and service that tearDown stops.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void firstStartOpensTheLocationSearch() throws Exception {
        driver.startService();
        // Checks that the manifest's launch entry is ConfigProvider before launching it the same
        // way.
        Intent launcher = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        assertEquals(ConfigProvider.class.getName(), launcher.getComponent().getClassName());
        ConfigProvider activity = driver.launch();

        // With no saved location the activity opens the search as a dialog; finding editText in it
        // shows it is the search screen.
        Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search.isShowing());
        assertTrue(search.findViewById(R.id.editText) != null);
        // No pager adapter is set while no location exists.
        assertEquals(null, activity.binding.content.viewPager.getAdapter());
    }

    @Test
    public void startWithASavedLocationShowsItsTabs() throws Exception {
        driver.startService();
        driver.saveLocation("349727", "New York", "United States");
        ConfigProvider activity = driver.launch();

        // The toolbar shows the saved city's name, and the tabs come in page order 0 to 2, the
        // indexes loadedPage uses.
        assertEquals("New York", activity.binding.toolbar.getTitle().toString());
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals("Current", activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Hourly", activity.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Daily", activity.binding.tabLayout.getTabAt(2).getText().toString());
    }

    @Test
    public void aTouchOutsideTheWatchedViewIsReported() throws Exception {
        driver.startService();
        driver.saveLocation("349727", "New York", "United States");
        ConfigProvider activity = driver.launch();
        List<View> touched = new ArrayList<>();
        // The listener records each view it is told about; the watched view is the floating action
        // button.
        activity.setOutsideTouchListener(activity.binding.fab, (view, event) -> touched.add(view));
        Rect fab = new Rect();
        // Window coordinates of the button, so the events below land exactly inside or just
        // outside it.
        activity.binding.fab.getGlobalVisibleRect(fab);

        // A touch at the centre is inside and must not be reported.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fab.centerX(), fab.centerY(), 0));
        assertTrue(touched.isEmpty());
        // One pixel left of the button's edge is outside, so exactly one report, naming the
        // button, is expected.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fab.left - 1, fab.centerY(), 0));
        assertEquals(List.of(activity.binding.fab), touched);
    }

    /** Types the text in the search screen, presses search and waits for the results. */
    private static ListView search(Dialog dialog, String text, int expectedResults) throws Exception {
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        // The primary button starts the search; results arrive later, so the list's count is
        // polled.
        dialog.findViewById(R.id.buttonPrimary).performClick();
        ListView results = dialog.findViewById(R.id.list_view);
        // waitFor idles the main looper until the count matches or ten seconds pass.
        AppDriver.waitFor(() -> results.getAdapter().getCount() == expectedResults);
        return results;
    }

    @Test
    public void searchingAndChoosingACityShowsItsPages() throws Exception {
        driver.startService();
        ConfigProvider activity = driver.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A name with no match must give an empty list; with an expected count of 0 the condition
        // can already hold before that answer arrives.
        search(dialog, "atlantis", 0);
        ListView results = search(dialog, "new york", 1);
        // A result row reads as "name, country".
        assertEquals("New York, United States", results.getAdapter().getItem(0));

        // Clicking the first row chooses the city, closes the dialog and makes the city the shown
        // location.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        AppDriver.idle();
        assertFalse(dialog.isShowing());
        assertEquals("New York", activity.binding.toolbar.getTitle().toString());
        // "New York, United States" is 23 characters, so substring(0, 23) compares just that
        // prefix of the page's third text and ignores what follows it.
        assertEquals("New York, United States", texts(driver.loadedPage(0)).get(2).substring(0, 23));

        // The button reopens the search; getLatestDialog now returns the new dialog, not the
        // closed one.
        activity.binding.fab.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // A capitalized partial name still gives exactly one result.
        results = search(dialog, "LON", 1);
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        // The page reloads asynchronously, so the test waits until its third text starts with the
        // new city.
        AppDriver.waitFor(() -> texts(driver.page(0)).size() > 2 && texts(driver.page(0)).get(2).startsWith("London"));

        assertEquals("London", activity.binding.toolbar.getTitle().toString());
        // The second text of the current page is the weather description.
        assertEquals("Light rain", texts(driver.page(0)).get(1));
        // Choosing London made its key primary and kept New York too, giving two saved locations.
        assertEquals("328328", driver.app.locationRepository.getPrimary().getKey());
        assertEquals(2, driver.app.locationRepository.getAllLocations().size());
    }

    private static List<String> texts(WeatherPageFragment page) {
        return AppDriver.texts(page.getView());
    }

    /**
     * Performs every menu item whose title equals the label, then idles so the change reaches the
     * pages.
     */
    private static void chooseUnits(ConfigProvider activity, String label) {
        Menu menu = activity.binding.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(label)) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        AppDriver.idle();
    }

    @Test
    public void choosingAUnitSystemInTheMenuReformatsTheCurrentPage() throws Exception {
        driver.startService();
        driver.saveLocation("349727", "New York", "United States");
        ConfigProvider activity = driver.launch();
        WeatherPageFragment page = driver.loadedPage(0);
        assertEquals(3, activity.binding.toolbar.getMenu().size());

        // The page is reformatted in place, so the same fragment's texts are read again after each
        // choice.
        chooseUnits(activity, "Metric");
        List<String> metric = texts(page);
        // Positions follow the page layout: 0 is the temperature, 7 to 8 the wind pair and 15 to
        // 18 the pressure and visibility pairs.
        assertEquals("21°C", metric.get(0));
        assertEquals(List.of("Wind", "15 KM/H"), metric.subList(7, 9));
        assertEquals(List.of("Pressure", "1,016.6 MB", "Visibility", "16 KM"), metric.subList(15, 19));

        chooseUnits(activity, "Imperial");
        List<String> imperial = texts(page);
        assertEquals(UnitPreferences.UnitSystem.IMPERIAL, UnitPreferences.getInstance().getUnitSystem());
        // The choice is stored in the shared UnitPreferences and the page switches to Fahrenheit,
        // mph, inHg and miles.
        assertEquals("70°F", imperial.get(0));
        assertEquals(List.of("Wind", "9 MPH"), imperial.subList(7, 9));
        assertEquals(List.of("Pressure", "30.02 INHG", "Visibility", "10 MI"), imperial.subList(15, 19));
    }

    /** The first hour's temperature and wind, and the first day's maximum and minimum. */
    private List<String> forecastNumbers() throws Exception {
        // Shows the hourly page and then the daily one, reading positions 3 and 4 of the first and
        // 2 and 3 of the second.
        List<String> hour = texts(driver.loadedPage(1));
        List<String> day = texts(driver.loadedPage(2));
        return List.of(hour.get(3), hour.get(4), day.get(2), day.get(3));
    }

    @Test
    public void choosingAUnitSystemInTheMenuFetchesTheForecastsInItsUnits() throws Exception {
        driver.startService();
        driver.saveLocation("349727", "New York", "United States");
        ConfigProvider activity = driver.launch();
        // Before any menu choice the forecasts show Fahrenheit temperatures and mph wind.
        assertEquals(List.of("70°", "9 MPH", "74°", "57°"), forecastNumbers());

        chooseUnits(activity, "Metric");
        // Metric switches both temperatures and wind to Celsius and km/h.
        assertEquals(List.of("21°", "15 KM/H", "23°", "14°"), forecastNumbers());
        chooseUnits(activity, "Hybrid");
        // Hybrid keeps Celsius but shows wind in mph, matching the hybrid defaults checked in
        // UnitsTest.
        assertEquals(List.of("21°", "9 MPH", "23°", "14°"), forecastNumbers());
    }
}
