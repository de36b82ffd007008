/*
 * Drives WeatherPageFragment in an app launched by AppDriver, against a weather service holding
 * New York (key 349727). Page 0 shows current conditions, page 1 the hourly forecast and page 2
 * the daily forecast. Loads finish asynchronously, so tests wait on texts or visibility with
 * AppDriver.waitFor. They then read the fragment's adapter and the binding held as the root view's
 * tag. Robolectric's connectivity shadow, a wrong key and a closed port drive the offline and
 * error paths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen 4000dp tall lets the RecyclerView lay out every row. The text lists and child loops
 * below therefore see all items, not just those that fit a phone screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class WeatherPageFragmentTest {
    private static final String ERROR = "SomeThing went wrong,\nPlease try again later.";
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    private ConfigProvider launchNewYork() throws Exception {
        driver.startService();
        driver.saveLocation("349727", "New York", "United States");
        return driver.launch();
    }

    /** The page's binding, which its root view holds as its tag. */
    private static SwipeRefreshListBinding binding(WeatherPageFragment page) {
        return (SwipeRefreshListBinding) page.getView().getTag();
    }

    /**
     * Counts adapter items of one view type. In these tests, type 9 goes with the twelve hour
     * rows, type 10 with the five day rows, and type 4 with the slots whose views must have no
     * height.
     */
    private static int count(WeatherPageFragment page, int viewType) {
        int count = 0;
        for (GridItem item : page.adapter.getItems()) {
            count += item.getViewType() == viewType ? 1 : 0;
        }
        return count;
    }

    public static class UpdateListener {
        final List<WeatherEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(WeatherEvent event) {
            events.add(event);
        }
    }

    @Test
    public void currentPageShowsTheConditionsTilesRangesAndAllergensAndCachesThem() throws Exception {
        UpdateListener listener = new UpdateListener();
        // EventBus.getDefault() is one bus for the whole process. The listener is registered
        // before launch to catch the first update, and unregistered after the wait so it does not
        // outlive the test.
        EventBus.getDefault().register(listener);
        launchNewYork();
        WeatherPageFragment page = driver.loadedPage(0);
        // Allergies comes near the end of the tiles, so waiting for it waits until the page has
        // filled in past the conditions.
        AppDriver.waitFor(() -> AppDriver.texts(page.getView()).contains("Allergies"));
        EventBus.getDefault().unregister(listener);

        List<String> texts = AppDriver.texts(page.getView());
        // Texts come in view order: temperature, phrase and place, then each tile as a label and
        // value pair. Values are in imperial units, as 70°F, 9 MPH and 30.02 INHG show.
        assertEquals("70°F", texts.get(0));
        assertEquals("Partly sunny", texts.get(1));
        assertTrue(texts.get(2).startsWith("New York, United States "));
        String[] tiles = {"Humidity", "62%", "Ultraviolet", "5 Moderate", "Wind", "9 MPH", "Wind Gust", "17 MPH",
                "Cloud Cover", "40%", "Dew Point", "56°", "Pressure", "30.02 INHG", "Visibility", "10 MI",
                "Last Temperature", "Last 6 Hour", "Max 70°", "Min 63°", "Last 12 Hour", "Max 70°", "Min 58°",
                "Last 24 Hour", "Max 74°", "Min 57°", "Pleasant this weekend", "Allergies",
                "AirQuality", "Good", "Grass", "Low", "Mold", "Moderate", "Tree", "High"};
        assertEquals(List.of(tiles), texts.subList(3, texts.size()));

        // The load is also expected to save the conditions in the location repository under the
        // city key, post LocationDataUpdate first, and log a success naming the requested path
        // under the Answers tag.
        assertEquals("Partly sunny", driver.app.locationRepository.getLocationData("349727").getWeatherText());
        assertEquals(EventType.LocationDataUpdate, listener.events.get(0).getType());
        assertTrue(ShadowLog.getLogsForTag("Answers").stream()
                .anyMatch(log -> log.msg.equals("API Success {Type=/currentconditions/v1/349727.json}")));
    }

    @Test
    public void hourlyPageShowsEachHourAndItsAdSlotsTakeNoSpace() throws Exception {
        launchNewYork();
        WeatherPageFragment page = driver.loadedPage(1);

        // There are twelve hour rows and three ad slots, but only the rows give texts, five each
        // (12 × 5 = 60). The first row's phrase, temperature and wind sit at indexes 2 to 4.
        assertEquals(12, count(page, 9));
        assertEquals(3, count(page, 4));
        List<String> texts = AppDriver.texts(page.getView());
        assertEquals(12 * 5, texts.size());
        assertEquals("Partly sunny", texts.get(2));
        assertEquals("70°", texts.get(3));
        assertEquals("9 MPH", texts.get(4));
        for (int i = 0; i < binding(page).recyclerView.getChildCount(); i++) {
            View item = binding(page).recyclerView.getChildAt(i);
            if (binding(page).recyclerView.getChildViewHolder(item).getItemViewType() == 4) {
                assertEquals(0, item.getHeight());
            }
        }
    }

    @Test
    public void dailyPageShowsEachDaysMaximumMinimumAndPhrase() throws Exception {
        launchNewYork();
        WeatherPageFragment page = driver.loadedPage(2);

        // There are five day rows of four texts each. The first day's phrase, maximum and minimum
        // are texts 1 to 3, and the fifth day's are texts 17 to 19 (4 × 4 + 1).
        assertEquals(5, count(page, 10));
        List<String> texts = AppDriver.texts(page.getView());
        assertEquals(5 * 4, texts.size());
        assertEquals(List.of("Partly sunny", "74°", "57°"), texts.subList(1, 4));
        assertEquals(List.of("Cloudy", "72°", "58°"), texts.subList(17, 20));
    }

    @Test
    public void eachTabShowsItsRowsWheneverItIsShownAgain() throws Exception {
        launchNewYork();
        // Pages are revisited out of order, so a page brought back to the screen must still have
        // rows laid out, not an empty list.
        for (int pageType : new int[]{0, 1, 2, 1, 0, 1, 2}) {
            WeatherPageFragment page = driver.loadedPage(pageType);
            assertTrue(binding(page).recyclerView.getChildCount() > 0);
        }
    }

    @Test
    public void pullToRefreshReloadsWithoutDoublingTheItems() throws Exception {
        launchNewYork();
        for (int pageType = 0; pageType < 3; pageType++) {
            WeatherPageFragment page = driver.loadedPage(pageType);
            // Before the reference count is taken, the first load must have finished, and after a
            // pause and idle any late work must have run, so the count is final.
            AppDriver.waitFor(() -> !binding(page).swipeRefresh.isRefreshing());
            Thread.sleep(200);
            AppDriver.idle();
            List<String> before = AppDriver.texts(page.getView());

            // Starts a refresh as a swipe would, with the spinner on and onRefresh called. A
            // reload that appended rows rather than replacing them would leave more texts than
            // before.
            binding(page).swipeRefresh.setRefreshing(true);
            page.onRefresh();
            AppDriver.waitFor(() -> !binding(page).swipeRefresh.isRefreshing()
                    && AppDriver.texts(page.getView()).size() >= before.size());
            Thread.sleep(200);
            AppDriver.idle();

            assertEquals(before.size(), AppDriver.texts(page.getView()).size());
        }
    }

    @Test
    public void offlineShowsNoInternetAndATapLoadsOnceTheNetworkIsBack() throws Exception {
        // The active network is kept so it can be restored later; null makes the app see no
        // connection when it launches.
        ConnectivityManager connectivity = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launchNewYork();
        WeatherPageFragment page = driver.page(0);
        assertEquals(View.VISIBLE, binding(page).placeholder.noInternetView.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Restoring the network alone is not relied on: the tap on the no-internet view starts the
        // load, after which that view hides and the conditions appear.
        binding(page).placeholder.noInternetView.performClick();
        AppDriver.waitFor(() -> page.adapter.getItemCount() > 0);

        assertEquals(View.GONE, binding(page).placeholder.noInternetView.getVisibility());
        assertEquals("Partly sunny", AppDriver.texts(page.getView()).get(1));
    }

    @Test
    public void aPageShownAgainLoadsAgainOnlyWhenItsLoadFailed() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launchNewYork();
        ViewPager pager = driver.controller.get().binding.content.viewPager;
        // Page 1 is shown while offline, so its load fails and its no-internet view shows.
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, binding(driver.page(1)).placeholder.noInternetView.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        pager.setCurrentItem(2); // Daily starts loading
        pager.setCurrentItem(1); // Hourly loaded offline: it loads again
        pager.setCurrentItem(2); // Daily is still loading: no second load
        WeatherPageFragment hourly = driver.loadedPage(1);
        WeatherPageFragment daily = driver.loadedPage(2);
        Thread.sleep(300);
        AppDriver.idle();

        assertEquals(12, count(hourly, 9));
        assertEquals(5, count(daily, 10));
        // the rows are spaced once, as on the page loaded the first time it was shown
        RecyclerView hours = binding(hourly).recyclerView;
        RecyclerView days = binding(daily).recyclerView;
        // Spacing added again on the reload would give the hour row a larger top decoration than
        // the day row.
        assertEquals(days.getLayoutManager().getTopDecorationHeight(days.getChildAt(0)),
                hours.getLayoutManager().getTopDecorationHeight(hours.getChildAt(0)));
    }

    @Test
    public void aWrongKeyShowsTheErrorMessage() throws Exception {
        // The service accepts a different key from the one the app sends, so the load gets a 401.
        // The error view must show ERROR, the loading view must hide, and Answers must log a
        // failure with that code.
        driver.startService("another-key");
        driver.saveLocation("349727", "New York", "United States");
        driver.launch();
        WeatherPageFragment page = driver.page(0);
        AppDriver.waitFor(() -> binding(page).placeholder.errorView.getVisibility() == View.VISIBLE);

        assertEquals(ERROR, binding(page).placeholder.messageView.getText().toString());
        assertEquals(View.GONE, binding(page).placeholder.loadingView.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("Answers").stream()
                .anyMatch(log -> log.msg.startsWith("API Fail {Error=401-")));
    }

    @Test
    public void aServiceThatIsNotListeningShowsTheErrorMessage() throws Exception {
        int closedPort;
        // Port 0 asks for a free port. Closing the socket at the end of the try leaves that port
        // with no listener in the test, so the app's request has nothing to connect to.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        driver.useBaseUrl("http://127.0.0.1:" + closedPort + "/");
        driver.saveLocation("349727", "New York", "United States");
        driver.launch();
        WeatherPageFragment page = driver.page(0);
        AppDriver.waitFor(() -> binding(page).placeholder.errorView.getVisibility() == View.VISIBLE);

        assertEquals(ERROR, binding(page).placeholder.messageView.getText().toString());
        assertFalse(page.adapter.getItemCount() > 0);
    }
}
