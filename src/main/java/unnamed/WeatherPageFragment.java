/*
 * Fragment that loads one weather page over HTTP and shows it as GridItem rows in a two-column
 * grid. Views are built lazily: initViews runs once the page has been created and is visible.
 * reloadData then checks connectivity, takes the primary location once, and loadPageData sends the
 * request that matches pageType. Each response is parsed with the app's gson, kept in a field and
 * appended to HomeAdapter; the current page sends a daily request after its own. Placeholders show
 * only while the adapter is empty, and during pull-to-refresh old items are cleared before new
 * ones are added.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.facebook.ads.NativeAd;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Shows one weather page chosen by pageType: 0 current conditions, 1 hourly forecast, 2 daily forecast.
 * <p/>
 * Listens on the event bus for temperature unit and location changes.
 */
public class WeatherPageFragment extends BaseEventFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreateView and null before that, which setUserVisibleHint checks before
     * touching any view.
     */
    private SwipeRefreshListBinding binding;

    /**
     * Latest daily response; showDailyList builds its rows from this field.
     */
    private AllergyModel dailyData;
    private List<HourlyForecast> hourlyList;
    private CurrentConditions currentWeather;
    /**
     * Selected location, fetched from the repository on the first reload and replaced on location
     * change events; its key is part of every request URL.
     */
    private LocationResult locationData;

    /**
     * Read from the "data" argument in onViewCreated; a value other than 0, 1 or 2 makes
     * loadPageData do nothing.
     */
    int pageType = 0;
    /**
     * Filled with three native ads by initViews; only the first two are loaded, by the
     * current-conditions page.
     */
    private List<NativeAd> adList = new ArrayList<>();

    /**
     * Stays null until initViews runs, so a null adapter means the page has not started loading.
     */
    HomeAdapter adapter;

    /**
     * @param index the page type, stored in the arguments under "data"
     */
    public static WeatherPageFragment newInstance(int index) {
        WeatherPageFragment fragment = new WeatherPageFragment();
        Bundle args = new Bundle();
        args.putInt("data", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because BaseEventFragment decides there whether to
        // register with the EventBus.
        setEventBusEnabled(true);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A non-null binding means onCreateView has already run; if the page becomes visible
        // before that, onViewCreated starts the load instead.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (binding != null && adapter == null) {
                // first time visible: load lazily
                initViews();
            } else if (binding != null && adapter.getItemCount() < 1
                    && binding.placeholder.loadingView.getVisibility() != View.VISIBLE) {
                // shown again after its load failed: load again
                reloadData();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        //create and config data binding
        binding = (SwipeRefreshListBinding) BindingUtil.inflate(inflater, R.layout.fragment_weather_page, container, false);
        // Pull gestures reach this fragment's onRefresh.
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Calling super first lets BaseEventFragment fill activity before initViews needs it.
        super.onViewCreated(view, savedInstanceState);
        try {
            // Missing arguments throw a NullPointerException here, and the page falls back to type
            // 1, the hourly forecast.
            pageType = getArguments().getInt("data");
        } catch (Exception e) {
            e.printStackTrace();
            pageType = 1;
        }
        // A page that is still hidden waits for setUserVisibleHint(true) to start loading.
        if (getUserVisibleHint()) {
            initViews();
        }
    }

    private void setupRecyclerLayout() {

        // Forecast pages get no side padding and a top padding equal to the existing bottom
        // padding.
        if (pageType != 0) {

            int paddingBottom = binding.recyclerView.getPaddingBottom();

            binding.recyclerView.setPadding(0, paddingBottom, 0, paddingBottom);
        }

        // Two columns; the span of each item comes from the provider set in setupAdapter.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setHasFixedSize(false);
    }

    private void setupAdapter() {

        // Starts with empty item lists; items arrive later from the response handlers.
        adapter = new HomeAdapter(activity, new ArrayList<>(), adList, pageType);
        adapter.setExtraItems(new ArrayList<>());
        if (pageType == 0) {
            adapter.setItemDecoration(new CurrentItemDecoration(1.7f / 2f));
        } else {
            adapter.setItemDecoration(new ForecastItemDecoration(1f / 2f));
        }
        adapter.setDecorationEnabled(true);
        // Spans come from each GridItem, so the item itself decides how many of the two columns it
        // covers.
        adapter.setSpanSizeProvider(new SectionedAdapter.SpanSizeProvider() {
            @Override
            public int getSpanSize(GridLayoutManager manager, int position) {
                // span of the item at this position, full width on failure
                try {
                    return ((GridItem) adapter.getItem(position)).getSpanSize();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return 2;
                }
            }
        });

        binding.recyclerView.setItemViewCacheSize(10);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Lazy Loading by this Fragment.
     * <p/>
     * Views are initiated when this fragment is shown to user.
     * <p/>
     */
    private void initViews() {
        if (activity == null) {
            activity = (ConfigProvider) getActivity();
        }
        // Three ads are added on each call; loadCurrentWeather uses entries 0 and 1.
        adList.add(new NativeAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID"));
        adList.add(new NativeAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID"));
        adList.add(new NativeAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID"));

        setupRecyclerLayout();

        setupAdapter();

        // The adapter is still empty here, so the Loading placeholder becomes visible.
        setViewState(ViewState.Loading);

        // Tapping the no-internet view retries through reloadData, including its connectivity
        // check.
        binding.placeholder.noInternetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
        reloadData();

    }

    /**
     * Reloads the current page, or shows the no internet placeholder when offline.
     */
    public void reloadData() {
        // activity must already be set, which initViews ensures before its first call.
        if (activity.isNetworkConnected()) {
            setViewState(ViewState.Loading);
            //need to know selected location
            if (locationData == null) {
                // Fetched only while unset; LocationChange events replace it later.
                locationData = activity.appCore.locationRepository.getPrimary();
            }
            loadPageData();
        } else {
            setViewState(ViewState.NoInternet);
            // Pull-to-refresh stays enabled so the user can retry; onRefresh calls loadPageData
            // directly, without this connectivity check.
            binding.swipeRefresh.setEnabled(true);
        }
    }

    public void loadPageData() {
        // Any value other than 0, 1 or 2 sends no request and leaves the current placeholder
        // showing.
        switch (pageType) {
            case 0:
                loadCurrentWeather();
                break;
            case 1:
                loadHourlyData();
                break;
            case 2:
                loadDailyData();
                break;
            default:

        }
    }

    private void loadCurrentWeather() {
        try {
            // Only the first two ads are requested; the try stops a missing ad from blocking the
            // weather request.
            if (adList.get(0).isAdLoaded() == false) {
                adList.get(0).loadAd();
            }
            if (adList.get(1).isAdLoaded() == false) {
                adList.get(1).loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity == null) {
            return;
        }

        // The URL joins the current-conditions base, the location key, ".json", the API key
        // parameter and extra parameters; the response is a JSON array whose first object is the
        // current reading.
        activity.weatherApi.get(activity.weatherApi.getCurrentConditionsUrl() + locationData.getKey() + ".json" + activity.weatherApi.getApiKeyParam() + activity.weatherApi.getCurrentConditionsParams(), null, new WeatherResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                try {
                    setViewState(null);//hide all messages
                    String responseString = new String(responseBody, "UTF-8");
                    JSONArray responseObject = new JSONArray(responseString);
                    CurrentConditions currentConditions = activity.appCore.gson.fromJson(responseObject.getJSONObject(0).toString(), CurrentConditions.class);

                    showCurrentWeather(currentConditions);
                    // Stores the reading under the location key and announces it on the EventBus
                    // as a LocationDataUpdate carrying that key and the data.
                    activity.appCore.locationRepository.setLocationData(currentConditions, locationData.getKey());
                    EventBus.getDefault().post(new WeatherEvent(EventType.LocationDataUpdate, new LabeledValue(locationData.getKey(), currentConditions)));
                    // The current page also shows the daily summary and the allergens, which
                    // showAllergies appends after the items above.
                    loadDailyData();
                    // Refreshing is turned off only after the daily request has been sent; when
                    // its response arrives after this, showAllergies finds refreshing off and
                    // keeps the current items instead of clearing them.
                    binding.swipeRefresh.setRefreshing(false);
                    binding.swipeRefresh.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    //Any unexpected exception
                    showStateMessage(ViewState.Error, "SomeThing went wrong,\nPlease try again later.");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                super.onFailure(statusCode, headers, responseBody, error);

                // The error placeholder appears only while the adapter is empty, so a failed
                // refresh keeps the old items on screen.
                binding.swipeRefresh.setRefreshing(false);
                showStateMessage(ViewState.Error, "SomeThing went wrong,\nPlease try again later.");
            }
        });
    }

    private void loadDailyData() {
        // Only clear the list for updates or Daily page
        if (binding.swipeRefresh.isRefreshing() && pageType == 2) {
            // Cleared before the request goes out; showDailyList clears again if refreshing is
            // still on when the data arrives.
            adapter.getItems().clear();
        }
        activity.weatherApi.get(activity.weatherApi.getDailyForecastUrl() + locationData.getKey() + ".json" + activity.weatherApi.getApiKeyParam() + activity.weatherApi.getForecastParams(), null, new WeatherResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                try {
                    setViewState(null);

                    String responseString = new String(responseBody, "UTF-8");
                    // The daily response is one JSON object, parsed whole into AllergyModel.
                    AllergyModel allergyData = activity.appCore.gson.fromJson(responseString, AllergyModel.class);

                    // showAllergies uses pageType to choose between the summary with allergens and
                    // the list of days.
                    showAllergies(allergyData);
                    binding.swipeRefresh.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    showStateMessage(ViewState.Error, "SomeThing went wrong,\nPlease try again later.");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                binding.swipeRefresh.setRefreshing(false);
                showStateMessage(ViewState.Error, "SomeThing went wrong,\nPlease try again later.");
            }
        });
    }

    private void loadHourlyData() {
        activity.weatherApi.get(activity.weatherApi.getHourlyForecastUrl() + locationData.getKey() + ".json" + activity.weatherApi.getApiKeyParam() + activity.weatherApi.getForecastParams(), null, new WeatherResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                try {
                    setViewState(null);

                    String responseString = new String(responseBody, "UTF-8");

                    JSONArray responseObject = new JSONArray(responseString);

                    // Each array element is parsed on its own into an HourlyForecast, keeping the
                    // response order.
                    List<HourlyForecast> list = new ArrayList<>();
                    for (int i = 0; i < responseObject.length(); i++) {
                        list.add(activity.appCore.gson.fromJson(responseObject.getJSONObject(i).toString(), HourlyForecast.class));
                    }

                    showHourlyForecast(list);
                    binding.swipeRefresh.setRefreshing(false);

                } catch (Exception e) {
                    e.printStackTrace();
                    showStateMessage(ViewState.Error, "SomeThing went wrong,\nPlease try again later.");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                binding.swipeRefresh.setRefreshing(false);
                showStateMessage(ViewState.Error, "SomeThing went wrong,\nPlease try again later.");
            }
        });
    }

    /**
     * Needs adapter, binding and locationData to be set, as they are after initViews and
     * reloadData.
     */
    public void showCurrentWeather(CurrentConditions currentWeather) {
        // Clear old items on pull-to-refresh
        if (binding.swipeRefresh.isRefreshing()) {
            adapter.getItems().clear();
        }
        this.currentWeather = currentWeather;
        adapter.addItem(new GridItem(1, 2, new LabeledValue("data", new HeaderData
                (1, "Header", currentWeather))));

        // The title joins the localized name, the country name and the reading time as h:mm a, for
        // example "3:05 PM" in an English locale.
        CharSequence headingDateTitle = TextUtils.concat(locationData.getLocalizedName(), ", ", locationData.getCountry().getName(), " ", DateFormatter.formatDate(currentWeather.getEpochTime(), "h:mm a"));

        adapter.addItem(new GridItem(11, 2, String.valueOf(headingDateTitle)));

        // Insertion order is display order, so moving one of these lines moves its tile in the
        // grid.
        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.Humidity, R.drawable.ic_humidity, new LabeledValue("Humidity", currentWeather.getRelativeHumidity())))));
        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.Ultraviolet, R.drawable.ic_uv, new LabeledValue("Ultraviolet", currentWeather)))));
        adapter.addItem(new GridItem(4, 2));
        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.Wind, R.drawable.ic_wind, new LabeledValue("Wind", currentWeather)))));
        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.WindGusts, R.drawable.ic_wind_gust, new LabeledValue("Wind Gust", currentWeather.getWindGust())))));

        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.CloudCover, R.drawable.ic_cloud_cover, new LabeledValue("Cloud Cover", currentWeather.getCloudCover())))));
        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.DewPoint, R.drawable.ic_dew_point, new LabeledValue("Dew Point", currentWeather.getDewPoint())))));

        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.Pressure, R.drawable.ic_pressure, new LabeledValue("Pressure", currentWeather.getPressure())))));
        adapter.addItem(new GridItem(3, 1, new LabeledValue("data", new TileData(TileType.Visibility, R.drawable.ic_visibility, new LabeledValue("Visibility", currentWeather.getVisibility())))));

        // The three temperature ranges are collected first and then added after their "Last
        // Temperature" title.
        List<GridItem> list = new ArrayList<>();
        list.add(new GridItem(12, 1, new LabeledValue("Last 6 Hour", currentWeather.getTemperatureSummary().getPast6HourRange())));

        list.add(new GridItem(12, 1, new LabeledValue("Last 12 Hour", currentWeather.getTemperatureSummary().getPast12HourRange())));
        list.add(new GridItem(12, 1, new LabeledValue("Last 24 Hour", currentWeather.getTemperatureSummary().getPast24HourRange())));


        adapter.addItem(new GridItem(11, 2, "Last Temperature"));
        adapter.addItems(list);
    }

    private void showAllergies(AllergyModel allergyData) {
        // Clear old items on pull-to-refresh
        if (binding.swipeRefresh.isRefreshing()) {
            adapter.getItems().clear();
        }

        this.dailyData = allergyData;
        if (pageType == 0) {
            // Only the current page shows the summary and allergens.
            adapter.addItem(new GridItem(6, 2, new LabeledValue("data", allergyData.getSummary())));
            adapter.addItem(new GridItem(4, 2));

            List<GridItem> list = new ArrayList<>();
            // Allergens come from the first daily forecast; an empty forecast list throws inside
            // the response handler, which catches it and shows the error message.
            for (AllergenInfo allergen : allergyData.getDailyForecasts().get(0).getAllergens()) {
                list.add(new GridItem(7, 1, new LabeledValue(allergen.getName(), allergen)));
            }
            adapter.addItem(new GridItem(11, 2, "Allergies"));
            adapter.addItems(list);
        } else {
            // Other pages show one row per day instead.
            showDailyList();
        }
    }

    private void showHourlyForecast(List<HourlyForecast> hourlyList) {
        // Clear old items on pull-to-refresh
        if (binding.swipeRefresh.isRefreshing()) {
            adapter.getItems().clear();
        }

        this.hourlyList = hourlyList;

        List<GridItem> listItem = new ArrayList<>();

        String temperatureBody;
        for (HourlyForecast hourlyForecast : hourlyList) {
            // "h a" gives the hour, for example "3 PM", and "EEEE" gives the full weekday name.
            String hourText = DateFormatter.formatDate(hourlyForecast.getEpochDateTime(), "h a");
            temperatureBody = hourText + "\n" + DateFormatter.formatDate(hourlyForecast.getEpochDateTime(), "EEEE");
            SpannableString temperatureBodySpan = new SpannableString(temperatureBody);
            temperatureBodySpan.setSpan(new RelativeSizeSpan(0.8f), hourText.length(), temperatureBody.length(), 0);
            temperatureBodySpan.setSpan(new StyleSpan(Typeface.NORMAL), hourText.length(), temperatureBody.length(), 0);
            temperatureBodySpan.setSpan(new ForegroundColorSpan(Color.LTGRAY), hourText.length(), temperatureBody.length(), 0);
            // Each hour becomes one full item carrying the forecast object itself.
            listItem.add(new GridItem(9, 2, new LabeledValue("data", hourlyForecast)));
        }

        adapter.addItems(listItem);
        // Add dividers between the hourly rows
        adapter.insertItem(1, new GridItem(4, 2));
        // Insert positions count the dividers already inserted: starting from an empty adapter,
        // dividers at 1, 8 and 16 fall after the 1st, 7th and 14th hours.
        adapter.insertItem(8, new GridItem(4, 2));
        adapter.insertItem(16, new GridItem(4, 2));
    }

    private void showDailyList() {
        // Clear old items on pull-to-refresh
        if (binding.swipeRefresh.isRefreshing()) {
            adapter.getItems().clear();
        }
        List<GridItem> listItems = new ArrayList<>();
        // dailyData is set by showAllergies just before this method is called.
        for (DailyForecast dailyForecast : dailyData.getDailyForecasts()) {
            listItems.add(new GridItem(10, 2, new LabeledValue("data", dailyForecast)));
        }
        adapter.addItems(listItems);

        // Starting from an empty adapter, these dividers fall after the first and the seventh day.
        adapter.insertItem(1, new GridItem(4, 2));
        adapter.insertItem(8, new GridItem(4, 2));

    }

    @Override
    public void onRefresh() {
        // Reloads only this page's data with the current locationData; the show methods clear old
        // items because refreshing is on.
        loadPageData();
    }

    /**
     * Used to set the visibility and properties of current message placeholders.
     * Message placeholders include Error messages, NoInternet messages and loading indicators
     *
     * @param state The placeholder to show
     */
    public void setViewState(ViewState state) {
        // All three placeholders are hidden first, so at most one is visible after the call.
        binding.placeholder.loadingView.setVisibility(View.GONE);
        binding.placeholder.noInternetView.setVisibility(View.GONE);
        binding.placeholder.errorView.setVisibility(View.GONE);
        //switch statement does not handle null values.
        //hide messages and return, if state is null
        if (state == null) return;

        //Only show these messages if content is not available
        if (adapter == null || adapter.getItemCount() < 1) {
            switch (state) {
                case NoInternet:
                    binding.placeholder.noInternetView.setVisibility(View.VISIBLE);
                    break;
                case Loading:
                    binding.placeholder.loadingView.setVisibility(View.VISIBLE);
                    break;
                case Error:
                    binding.placeholder.errorView.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    public void showStateMessage(ViewState state, String message) {
        // When items are present, both the state and the message are skipped so the content stays
        // visible.
        if (adapter == null || adapter.getItemCount() < 1) {
            setViewState(state);
            binding.placeholder.messageView.setText(message);
        }
    }

    /**
     * Reacts to temperature unit and location changes posted on the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeatherEvent event) {
        try {
            // Events that arrive before initViews are ignored; the first load reads the primary
            // location at that point anyway.
            if (adapter == null) {
                return;
            }

            switch (event.getType()) {
                case TemperatureUnitChange:
                    if (pageType == 0) {
                        // On the current page the adapter is only redrawn, with no new request.
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    // forecasts come in the units asked for: fetch them again, as on a location change
                case LocationChange:
                    // Switch to the newly selected location and reload
                    locationData = activity.appCore.locationRepository.getPrimary();
                    // Clearing first lets setViewState show Loading, because placeholders appear
                    // only while the adapter is empty.
                    adapter.getItems().clear();

                    adapter.notifyDataSetChanged();

                    setViewState(ViewState.Loading);
                    // Reload after 300 ms, only while the activity is active
                    activity.appCore.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked when the runnable fires, so a reload queued just before the
                            // activity became inactive is dropped.
                            if (activity.isActive) {
                                try {
                                    loadPageData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, 300);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
