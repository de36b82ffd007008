/*
 * Runs the main screen: on create it builds the weather client and loads its settings, inflates
 * the tabbed layout, and either shows the pages of the primary saved location or, when none is
 * saved, opens the location search. Choosing a search result stores it, makes it primary, posts a
 * LocationChange event on the EventBus and then shows the pages; picking a unit system in the menu
 * stores it and posts TemperatureUnitChange. Searching runs on a background thread and hands its
 * results back through the application's main-thread Handler.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.next.appzone.weather.live.radar.widget.App;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the primary location's Current, Hourly and Daily pages under its name.
 * It holds the weather service settings and client that the pages use.
 */
public class ConfigProvider extends OutsideTouchActivity {
    /**
     * The pager has exactly as many pages as titles, and a title's index is the position passed to
     * WeatherPageFragment.newInstance.
     */
    private static final String[] PAGE_TITLES = {"Current", "Hourly", "Daily"};
    /**
     * These systems' ordinals become the menu item ids, which onOptionsItemSelected maps back
     * through UnitSystem.values().
     */
    private static final UnitPreferences.UnitSystem[] MENU_UNIT_SYSTEMS = {UnitPreferences.UnitSystem.METRIC,
            UnitPreferences.UnitSystem.IMPERIAL, UnitPreferences.UnitSystem.HYBRID};

    public WeatherApi weatherApi;
    public App appCore;
    /** True while the screen is in the foreground. */
    public boolean isActive = false;
    MainTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appCore = (App) getApplication();
        weatherApi = new WeatherApi(this);
        // Runs before the layout is built and before showPages or the search can run, so the
        // client is configured before either uses it.
        weatherApi.loadConfig();

        // The cast holds because BindingUtil maps activity_main to MainTabsBinding.
        binding = (MainTabsBinding) BindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationSearch();
            }
        });

        // With no saved location the pager gets no adapter until a search result is chosen, since
        // only showPages sets it.
        if (appCore.locationRepository.hasLocations()) {
            showPages();
        } else {
            showLocationSearch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    public ApiConfig getApiConfig() {
        // Builds a new ApiConfig on each call, so a base URL saved in preferences since the last
        // call is picked up.
        return new ApiConfig(this);
    }

    /**
     * Names the selected location in the toolbar and shows its pages.
     */
    private void showPages() {
        // Callers reach here only after hasLocations() is true or right after a location was added
        // and made primary.
        LocationResult location = appCore.locationRepository.getPrimary();
        locationKey = location.getKey();
        setTitle(location.getLocalizedName());
        // The adapter is set only once; on later calls, such as after choosing a new location,
        // only the key and title change and the existing pages are kept rather than recreated.
        if (binding.content.viewPager.getAdapter() == null) {
            binding.content.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return WeatherPageFragment.newInstance(position);
                }

                @Override
                public int getCount() {
                    return PAGE_TITLES.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return PAGE_TITLES[position];
                }
            });
            // keep every page's view: a page loads only once, into the view it was created with
            binding.content.viewPager.setOffscreenPageLimit(PAGE_TITLES.length - 1);
            // The tabs take their titles from getPageTitle.
            binding.tabLayout.setupWithViewPager(binding.content.viewPager);
        }
    }

    /**
     * The location search: the button searches the typed city; a chosen result is saved, made the
     * selected location and announced to the pages.
     */
    void showLocationSearch() {
        final Dialog dialog = new Dialog(this);
        final ConstraintListBinding search = (ConstraintListBinding) BindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_location_search, null, false);
        dialog.setContentView(search.getRoot());

        // results and resultNames stay index-aligned: both are cleared and refilled together on
        // the main thread, so a tapped row position indexes the matching LocationResult.
        final List<LocationResult> results = new ArrayList<>();
        final ArrayAdapter<String> resultNames = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        search.listView.setAdapter(resultNames);
        search.buttonPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String text = search.editText.getText().toString();
                // Each button press starts a new thread for the network search; overlapping
                // searches each replace the list when they finish, in the order they finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final List<LocationResult> found = weatherApi.searchLocations(text);
                        // The list and adapter are changed only on the main thread, where views
                        // may be touched.
                        appCore.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                results.clear();
                                results.addAll(found);
                                resultNames.clear();
                                for (LocationResult location : found) {
                                    // Each row reads "name, country", for example "Paris, France".
                                    resultNames.add(location.getLocalizedName() + ", " + location.getCountry().getName());
                                }
                            }
                        });
                    }
                }).start();
            }
        });
        search.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationResult location = results.get(position);
                // Storing, marking primary and announcing come before showPages, so showPages
                // reads the new primary location for its key and title.
                appCore.locationRepository.addLocation(location);
                appCore.locationRepository.setPrimary(location.getKey());
                EventBus.getDefault().post(new WeatherEvent(EventType.LocationChange, location));
                dialog.dismiss();
                showPages();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (UnitPreferences.UnitSystem unitSystem : MENU_UNIT_SYSTEMS) {
            // The ordinal as item id lets the selection look the system up by index in values().
            menu.add(Menu.NONE, unitSystem.ordinal(), Menu.NONE, unitSystem.getLabel());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An item id that is not a UnitSystem ordinal would select the wrong system or throw
        // ArrayIndexOutOfBoundsException.
        UnitPreferences.getInstance().setUnitSystem(UnitPreferences.UnitSystem.values()[item.getItemId()], true);
        // Posted for every unit system change, with no location attached.
        EventBus.getDefault().post(new WeatherEvent(EventType.TemperatureUnitChange, null));
        return true;
    }
}
