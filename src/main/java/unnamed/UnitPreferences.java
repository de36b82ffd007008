package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.next.appzone.weather.live.radar.widget.R;

import java.util.Locale;

/**
 * Singleton holding the unit preferences. init must run before getInstance() and before any enum
 * in this class is first used, because every enum constructor reads its labels through
 * getInstance().
 */
public class UnitPreferences {
	private final static String TAG = "dkt";

	protected static UnitPreferences instance;
	protected SharedPreferences prefs;
	protected SharedPreferences.Editor editor;
	protected Context context;
	protected Locale locale;

	private static String[] imperialCountries;
	private static Locale defaultLocale = Locale.US;

	// Keys
	private static String windKey;
	private static String unitSystemKey;
	private static String speedKey;
	private static String pressureKey;
	private static String precipitationKey;
	private static String versionKey;
	private static String visibilityKey;
	private static String directionKey;
	private static String temperatureKey;
	/**
	 * These two keys are fixed strings. The other keys are loaded from resources in loadResources.
	 */
	private static String deviceIdKey = "UNIQUE_RANDOM_DEVICE_ID";
	private static String defaultVisibilityKey;
	private static String countryKey;
	private static String idfaKey = "IDFA_ID";

	/**
	 * Returns the singleton instance of UnitPreferences
	 * 
	 * @return the singleton instance of UnitPreferences
	 */
	public static UnitPreferences getInstance() {
		// Fails fast instead of returning null when init has not run yet.
		if (instance == null)
			throw new IllegalArgumentException("No App Context set");
		return instance;
	}

	/**
	 * Initializes a UnitPreferences object
	 * 
	 * @param context
	 *            the context from which to obtain application settings
	 * @param locale
	 *            the Locale of the device
	 * @return a UnitPreferences object
	 */
	public static UnitPreferences init(Context context, Locale locale) {
		// Each call replaces the singleton. The static keys are reloaded from the new context.
		instance = new UnitPreferences(context, locale);
		return instance;
	}

	/**
	 * Initializes the prefs instance variable and loads the preference keys.
	 */
	protected UnitPreferences(Context context, Locale locale) {
		this.context = context;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// One editor is kept for the object's lifetime. Values written with apply=false stay
		// pending in it until a later commit.
		this.editor = prefs.edit();
		loadResources(context);

		this.locale = locale;
	}

	/**
	 * Loads the preference keys from the resources.
	 */
	private void loadResources(Context context) {
		Resources resources = context.getResources();
		windKey = resources.getString(R.string.custom_key_wind);
		unitSystemKey = resources.getString(R.string.custom_key_unit_system);
		speedKey = resources.getString(R.string.custom_key_wind_speed);
		pressureKey = resources.getString(R.string.custom_key_pressure);
		precipitationKey = resources
				.getString(R.string.custom_key_precipitation);
		visibilityKey = resources.getString(R.string.custom_key_visibility);
		temperatureKey = resources.getString(R.string.custom_key_temperature);
		directionKey = resources.getString(R.string.custom_key_wind_direction);
		defaultVisibilityKey = resources
				.getString(R.string.custom_key_default_visibility);
		versionKey = resources.getString(R.string.custom_key_version);
		countryKey = resources.getString(R.string.custom_key_country);
	}

	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @return the preferred country, or null if none is stored
	 */
	public String getCountry() {
		return prefs.getString(countryKey, null);
	}

	/**
	 * Retrieves the unit system of the app
	 */
	public UnitSystem getUnitSystem() {
		// With nothing stored, the default is the label of the country-detected system. fromKey
		// matches either a storage key or a label, and returns null when neither matches.
		return UnitSystem.fromKey(prefs.getString(unitSystemKey,
				detectUnitSystem().label));
	}

	/**
	 * Retrieves the speed unit
	 */
	public SpeedUnit getSpeedUnit() {
		// The default depends on getUnitSystem(). A stored string that matches no unit yields
		// null.
		return SpeedUnit.fromKey(prefs.getString(speedKey, defaultSpeedUnit()
				.label));
	}

	/**
	 * Retrieves the pressure unit
	 */
	public PressureUnit getPressureUnit() {
		return PressureUnit.fromKey(prefs.getString(pressureKey,
				defaultPressureUnit().label));
	}

	/**
	 * Retrieves the temperature unit
	 */
	public TemperatureUnit getTemperatureUnit() {
		return TemperatureUnit.fromKey(prefs.getString(temperatureKey,
				defaultTemperatureUnit().label));
	}

	/**
	 * Retrieves the visibility unit
	 */
	public VisibilityUnit getVisibilityUnit() {
		return VisibilityUnit.fromKey(prefs.getString(visibilityKey,
				defaultVisibilityUnit().label));
	}

	/**
	 * Sets the unit system of the app
	 * 
	 * @param unitSystem
	 * @param apply
	 */
	public void setUnitSystem(UnitSystem unitSystem, boolean apply) {
		// A null system is ignored.
		if (unitSystem != null) {
			putValue(unitSystemKey, unitSystem.storageKey, apply);
			if (instance.getUnitSystem() != UnitSystem.CUSTOM)
				instance.resetToDefaults();
			// Choosing any preset other than CUSTOM overwrites every individual unit with that
			// system's defaults.
			if (!UnitSystem.CUSTOM.equals(unitSystem))
				resetToDefaults();
		}
	}

	/**
	 * Restore all the default unit values of the app
	 */
	public void resetToDefaults() {
		setSpeedUnit(defaultSpeedUnit(), true);
		setPrecipitationUnit(defaultPrecipitationUnit(), true);
		setVisibilityUnit(defaultVisibilityUnit(), true);
		setTemperatureUnit(defaultTemperatureUnit(), true);
		setDirectionUnit(defaultDirectionUnit(), true);
		setPressureUnit(defaultPressureUnit(), true);
	}

	/**
	 * Sets the speed unit
	 * 
	 * @param windSpeed
	 * @param apply
	 */
	public void setSpeedUnit(SpeedUnit windSpeed, boolean apply) {
		if (windSpeed != null) {
			putValue(speedKey, windSpeed.storageKey, apply);
		}
	}

	/**
	 * Sets the pressure unit
	 * 
	 * @param pressure
	 * @param apply
	 */
	public void setPressureUnit(PressureUnit pressure, boolean apply) {
		if (pressure != null) {
			putValue(pressureKey, pressure.storageKey, apply);
		}
	}

	/**
	 * Sets the temperature unit
	 * 
	 * @param temperature
	 * @param apply
	 */
	public void setTemperatureUnit(TemperatureUnit temperature, boolean apply) {
		if (temperature != null) {
			putValue(temperatureKey, temperature.storageKey, apply);
		}
	}

	/**
	 * Sets the precipitation
	 * 
	 * @param precipitation
	 * @param apply
	 */
	public void setPrecipitationUnit(PrecipitationUnit precipitation,
			boolean apply) {
		if (precipitation != null) {
			putValue(precipitationKey, precipitation.storageKey, apply);
		}
	}

	/**
	 * Sets the visibility
	 * 
	 * @param visibility
	 * @param apply
	 */
	public void setVisibilityUnit(VisibilityUnit visibility, boolean apply) {
		if (visibility != null) {
			putValue(visibilityKey, visibility.storageKey, apply);
		}
	}

	/**
	 * Sets the wind direction units.
	 * 
	 * @param direction
	 *            the new units.
	 * @param apply
	 */
	public void setDirectionUnit(DirectionUnit direction, boolean apply) {
		if (direction != null) {
			putValue(directionKey, direction.storageKey, apply);
		}
	}

	/**
	 * Changes the specified preference
	 * 
	 * @param preference
	 * @param value
	 * @param apply
	 */
	protected void putValue(String preference, String value, boolean apply) {
		// Writes go through the shared editor. With apply=false the value stays pending until a
		// later call with apply=true commits it together with everything else pending. commit()
		// writes synchronously and blocks the calling thread.
		editor.putString(preference, value);
		if (apply) {
			editor.commit();
		}
	}

	/**
	 * Returns the array of countries that use imperial units
	 * 
	 * @return the array of countries that use imperial units
	 */
	private static String[] getImperialCountries() {
		// Loaded once and cached in a static field. Needs init to have run.
		if (imperialCountries == null)
			imperialCountries = getInstance().context.getResources()
					.getStringArray(R.array.imperial_countries);

		return imperialCountries;
	}

	/**
	 * Determines if the provided array of countries contains the provided
	 * country, ignoring case.
	 * 
	 * @param haystack
	 *            an array of countries
	 * @param needle
	 *            the country to compare
	 * @return true if the haystack contains the needle
	 */
	private static boolean containsCountry(String[] haystack, String needle) {
		// A null array or a null country gives false. Case is ignored, so "us" matches "US".
		if (haystack == null || needle == null)
			return false;
		for (String hay : haystack)
			if (hay.equalsIgnoreCase(needle))
				return true;

		return false;
	}

	/**
	 * Detects the unit system based on the preferred country or the locale.
	 * Returns either US defaults or Metric defaults.
	 * 
	 * @return the detected unit system
	 */
	public UnitSystem detectUnitSystem() {

		// A stored country overrides the device locale. A stored country found in
		// imperial_countries gives IMPERIAL. Any other stored country gives METRIC, whatever the
		// locale says. Only IMPERIAL or METRIC is ever returned.
		String preferredCountry = getCountry();
		String[] usCountries = getImperialCountries();

		if (preferredCountry != null) {
			return containsCountry(usCountries, preferredCountry) ? UnitSystem.IMPERIAL
					: UnitSystem.METRIC;
		} else {
			Locale current = instance.getLocale();
			if (current != null) {
				return containsCountry(usCountries, current.getCountry()) ? UnitSystem.IMPERIAL
						: UnitSystem.METRIC;
			}
		}
		// Reached only when there is neither a stored country nor a locale.
		return UnitSystem.METRIC;
	}

	/**
	 * Returns the default speed unit based on the Unit System in the
	 * preferences.
	 * 
	 * @return the default speed unit
	 */
	public SpeedUnit defaultSpeedUnit() {
		// HYBRID shares MPH with IMPERIAL. CUSTOM falls through to KPH.
		switch (getUnitSystem()) {
		case IMPERIAL:
		case HYBRID:
			return SpeedUnit.MPH;
		case CUSTOM:
		case METRIC:
		default:
			return SpeedUnit.KPH;
		}
	}

	/**
	 * Returns the default pressure unit based on the Unit System in the
	 * preferences.
	 * 
	 * @return the default pressure unit
	 */
	public PressureUnit defaultPressureUnit() {
		// Only IMPERIAL gives inHg. HYBRID and CUSTOM get millibars.
		if (getUnitSystem() == UnitSystem.IMPERIAL)
			return PressureUnit.INHG;
		return PressureUnit.MB;
	}

	/**
	 * Returns the default Direction unit.
	 * 
	 * @return the default direction unit
	 */
	public DirectionUnit defaultDirectionUnit() {
		return DirectionUnit.CARDINAL;
	}

	/**
	 * Returns the default temperature unit based on the Unit System in the
	 * preferences.
	 * 
	 * @return the default temperature unit
	 */
	public TemperatureUnit defaultTemperatureUnit() {
		// HYBRID uses metric temperature, unlike its speed and visibility defaults.
		if (getUnitSystem() == UnitSystem.IMPERIAL)
			return TemperatureUnit.IMPERIAL;
		return TemperatureUnit.METRIC;
	}

	/**
	 * Returns the default precipitation unit based on the Unit System in the
	 * preferences.
	 * 
	 * @return the default precipitation unit
	 */
	public PrecipitationUnit defaultPrecipitationUnit() {
		// Only IMPERIAL gives imperial precipitation. HYBRID stays metric.
		if (getUnitSystem() == UnitSystem.IMPERIAL)
			return PrecipitationUnit.IMPERIAL;
		return PrecipitationUnit.METRIC;
	}

	/**
	 * Returns the default visibility unit based on the Unit System in the
	 * preferences.
	 * 
	 * @return the default visibility unit
	 */
	public VisibilityUnit defaultVisibilityUnit() {
		// Same split as the speed default: HYBRID follows IMPERIAL here.
		switch (getUnitSystem()) {
		case IMPERIAL:
		case HYBRID:
			return VisibilityUnit.IMPERIAL;
		case CUSTOM:
		case METRIC:
		default:
			return VisibilityUnit.METRIC;
		}
	}

	/**
	 * Enums to define available units for each unit type.
	 */
	public enum SpeedUnit {
		/**
		 * Each constant takes a label resource, a short label resource and a fixed storage key.
		 * The storage key is what gets persisted. If it changes, strings already stored stop
		 * matching and fromKey returns null.
		 */
		MPH(R.string.preference_wind_speed_mph,
				R.string.preference_wind_speed_mph_short, "Custom-mph"), KPH(
				R.string.preference_wind_speed_kph,
				R.string.preference_wind_speed_kph_short, "Custom-kph"), MPS(
				R.string.preference_wind_speed_mps,
				R.string.preference_wind_speed_mps_short, "Custom-m-per-s"), KNOTS(
				R.string.preference_wind_speed_knots,
				R.string.preference_wind_speed_knots_short, "Custom-kts");

		private final String label;
		private final int shortLabelResId;
		private String shortLabel;
		private final String storageKey;

		/**
		 * Constructor for the unit enums.
		 */
		private SpeedUnit(int labelId, int labelShortId, String storageKey) {
			// Runs once, when the enum is first used. It reads resources through getInstance(), so
			// first use before init throws. Labels stay in the language that was active at that
			// moment.
			this.label = getInstance().context.getResources().getString(
					labelId);
			this.shortLabelResId = labelShortId;
			this.storageKey = storageKey;
			// Uppercased with the default locale.
			this.shortLabel = getInstance().context.getResources().getString(
					labelShortId).toUpperCase();
		}

		/**
		 * Find the corresponding Unit based on its stored key or its human
		 * readable label.
		 * 
		 * @param key
		 *            the stored key or the human readable label.
		 * @return the corresponding unit, or null if none match.
		 */
		public static SpeedUnit fromKey(String key) {
			// Each constant is tried by storage key, then by label, in declaration order.
			// TextUtils.equals never matches null against a non-null string, so a null key returns
			// null.
			if (TextUtils.equals(MPH.storageKey, key) || TextUtils.equals(MPH.label, key))
				return MPH;
			if (TextUtils.equals(KPH.storageKey, key) || TextUtils.equals(KPH.label, key))
				return KPH;
			if (TextUtils.equals(MPS.storageKey, key) || TextUtils.equals(MPS.label, key))
				return MPS;
			if (TextUtils.equals(KNOTS.storageKey, key) || TextUtils.equals(KNOTS.label, key))
				return KNOTS;
			return null;
		}

		public String getLabel() {
			return label;
		}

		public String getShortLabel() {
			return shortLabel;
		}
	}

	/**
	 * Enums to define available units for each unit type.
	 */
	public enum PressureUnit {
		/**
		 * Pressure storage keys are persisted. Changing one makes stored values unreadable by
		 * fromKey.
		 */
		INHG(R.string.preference_pressure_inhg,
				R.string.preference_pressure_inhg_short, "Custom-Pressure-IN"), MMHG(
				R.string.preference_pressure_mmhg,
				R.string.preference_pressure_mmhg_short, "Custom-Pressure-MM"), MB(
				R.string.preference_pressure_mb,
				R.string.preference_pressure_mb_short, "Custom-Pressure-MB");

		private final String label;
		private int shortLabelResId;
		private String shortLabel;
		private final String storageKey;

		/**
		 * Constructor for the unit enums.
		 */
		private PressureUnit(int labelId, int labelShortId, String storageKey) {
			this.label = getInstance().context.getResources().getString(
					labelId);
			this.shortLabelResId = labelShortId;
			this.storageKey = storageKey;
			this.shortLabel = getInstance().context.getResources().getString(
					labelShortId).toUpperCase();
		}

		/**
		 * Find the corresponding Unit based on its stored key or its human
		 * readable label.
		 * 
		 * @param key
		 *            the stored key or the human readable label.
		 * @return the corresponding unit, or null if none match.
		 */
		public static PressureUnit fromKey(String key) {
			// Same matching rule as SpeedUnit.fromKey. Returns null when nothing matches.
			if (TextUtils.equals(INHG.storageKey, key) || TextUtils.equals(INHG.label, key))
				return INHG;
			if (TextUtils.equals(MMHG.storageKey, key) || TextUtils.equals(MMHG.label, key))
				return MMHG;
			if (TextUtils.equals(MB.storageKey, key) || TextUtils.equals(MB.label, key))
				return MB;
			return null;
		}

		public String getLabel() {
			return label;
		}

		public String getShortLabel() {
			return shortLabel;
		}
	}

	/**
	 * Enums to define available units for each unit type.
	 */
	public enum TemperatureUnit {
		METRIC(R.string.preference_temperature_metric,
				R.string.preference_temperature_metric_short,
				"Custom-Temp-Metric"), IMPERIAL(
				R.string.preference_temperature_imperial,
				R.string.preference_temperature_imperial_short,
				"Custom-Temp-Imperial");

		private final String label;
		private int shortLabelResId;
		private String shortLabel;
		private final String storageKey;

		/**
		 * Constructor for the unit enums.
		 */
		private TemperatureUnit(int labelId, int labelShortId, String storageKey) {
			this.label = getInstance().context.getResources().getString(
					labelId);
			this.shortLabelResId = labelShortId;
			this.storageKey = storageKey;
			this.shortLabel = getInstance().context.getResources().getString(
					labelShortId).toUpperCase();
		}

		/**
		 * Find the corresponding Unit based on its stored key or its human
		 * readable label.
		 * 
		 * @param key
		 *            the stored key or the human readable label.
		 * @return the corresponding unit, or null if none match.
		 */
		public static TemperatureUnit fromKey(String key) {
			// Same matching rule as SpeedUnit.fromKey. Returns null when nothing matches.
			if (TextUtils.equals(METRIC.storageKey, key) || TextUtils.equals(METRIC.label, key))
				return METRIC;
			if (TextUtils.equals(IMPERIAL.storageKey, key) || TextUtils.equals(IMPERIAL.label, key))
				return IMPERIAL;
			return null;
		}

		public String getLabel() {
			return label;
		}

		public String getShortLabel() {
			return shortLabel;
		}
	}

	/**
	 * Enums to define available units for each unit type.
	 */
	public enum PrecipitationUnit {
		/**
		 * This enum has no fromKey. Its value is only ever written, never read back here.
		 */
		METRIC(R.string.preference_precipitation_mm,
				R.string.preference_pressure_mmhg_short,
				"Custom-Precipitation-Metric"), IMPERIAL(
				R.string.preference_precipitation_in,
				R.string.preference_pressure_inhg_short,
				"Custom-Precipitation-Imperial");

		private final String label;
		private int shortLabelResId;
		private String shortLabel;
		private final String storageKey;

		/**
		 * Constructor for the unit enums.
		 */
		private PrecipitationUnit(int labelId, int labelShortId,
				String storageKey) {
			this.label = getInstance().context.getResources().getString(
					labelId);
			this.shortLabelResId = labelShortId;
			this.storageKey = storageKey;
			this.shortLabel = getInstance().context.getResources().getString(
					labelShortId).toUpperCase();
		}

		public String getLabel() {
			return label;
		}
	}

	/**
	 * Enums to define available units for each unit type.
	 */
	public enum VisibilityUnit {
		METRIC(R.string.preference_visibility_metric,
				R.string.preference_visibility_metric_short,
				"Custom-Visibility-Metric"), IMPERIAL(
				R.string.preference_visibility_imperial,
				R.string.preference_visibility_imperial_short,
				"Custom-Visibility-Imperial");

		private final String label;
		private int shortLabelResId;
		private String shortLabel;
		private final String storageKey;

		/**
		 * Constructor for the unit enums.
		 */
		private VisibilityUnit(int labelId, int labelShortId, String storageKey) {
			this.label = getInstance().context.getResources().getString(
					labelId);
			this.shortLabelResId = labelShortId;
			this.storageKey = storageKey;
			this.shortLabel = getInstance().context.getResources().getString(
					labelShortId).toUpperCase();
		}

		/**
		 * Find the corresponding Unit based on its stored key or its human
		 * readable label.
		 * 
		 * @param key
		 *            the stored key or the human readable label.
		 * @return the corresponding unit, or null if none match.
		 */
		public static VisibilityUnit fromKey(String key) {
			// Same matching rule as SpeedUnit.fromKey. Returns null when nothing matches.
			if (TextUtils.equals(METRIC.storageKey, key) || TextUtils.equals(METRIC.label, key))
				return METRIC;
			if (TextUtils.equals(IMPERIAL.storageKey, key) || TextUtils.equals(IMPERIAL.label, key))
				return IMPERIAL;
			return null;
		}

		public String getLabel() {
			return label;
		}

		public String getShortLabel() {
			return shortLabel;
		}
	}

	/**
	 * Enums to define available units for each unit type.
	 */
	public enum DirectionUnit {
		/**
		 * No short label. Like precipitation, this value is only written here.
		 */
		DEGREES(R.string.preference_wind_degrees, "Custom-Degrees"), CARDINAL(
				R.string.preference_wind_cardinal, "Custom-Cardinal");

		private final String label;
		private final String storageKey;

		/**
		 * Constructor for the unit enums.
		 */
		private DirectionUnit(int labelId, String storageKey) {
			this.label = getInstance().context.getResources().getString(
					labelId);
			this.storageKey = storageKey;
		}

		public String getLabel() {
			return label;
		}
	}

	/**
	 * Enums to define available preset Unit Systems.
	 */
	public enum UnitSystem {
		/**
		 * The storage key is a plain word persisted by setUnitSystem. fromKey also accepts the
		 * localized label.
		 */
		METRIC(R.string.preference_metric, "Metric"), IMPERIAL(
				R.string.preference_imperial, "Imperial"), HYBRID(
				R.string.preference_hybrid, "Hybrid"), CUSTOM(
				R.string.preference_custom, "Custom");

		private final String label;
		private final String storageKey;

		/**
		 * Constructor for the unit system preference.
		 */
		private UnitSystem(int labelId, String storageKey) {
			this.label = getInstance().context.getResources().getString(
					labelId);
			this.storageKey = storageKey;
		}

		/**
		 * Declaration order decides: the first system whose storage key or label equals the key
		 * wins. Returns null for no match or a null key.
		 */
		public static UnitSystem fromKey(String key) {
			for (UnitSystem unitSystem : UnitSystem.values()) {
				if (TextUtils.equals(unitSystem.storageKey, key) || TextUtils.equals(unitSystem.getLabel(), key))
					return unitSystem;
			}
			return null;
		}

		public String getLabel() {
			return label;
		}
	}

}
