/*
 * Sets up process-wide state when the app starts: unit preferences from the device locale, the
 * weather cache, the saved-location store and push notification handling. Screens cast
 * getApplication() to this class to reach the shared Gson, the location store and a main-thread
 * Handler.
 */
package com.next.appzone.weather.live.radar.widget;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.util.Locale;

import unnamed.LocationDatabase;
import unnamed.UnitPreferences;
import unnamed.UpdateChecker;
import unnamed.WeatherCache;

/**
 * The application: shared Gson, saved locations, main thread handler and preferences.
 */
public class App extends Application {
    public Gson gson = new Gson();
    public LocationDatabase locationRepository;
    /**
     * Built with no Looper argument while the application is created, so it runs posted work on
     * the main thread; the location search uses it to hand results back to views.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        UnitPreferences.init(this, Locale.getDefault());
        WeatherCache.getInstance(this);
        locationRepository = new LocationDatabase(this);
        OneSignal.startInit(this).setNotificationReceivedHandler(new UpdateChecker(this)).init();
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }
}
