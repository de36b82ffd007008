/*
 * Robolectric tests of UnitPreferences, the two formatters and UnitConverter. Preferences are
 * created per test for an explicit locale, and a country written to the app's shared preferences
 * decides the default unit system ahead of the locale. The tests switch unit systems and single
 * units, then check the formatted strings, whose numbers follow the factors in UnitConverter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.next.appzone.weather.live.radar.widget.App;
import com.next.appzone.weather.live.radar.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import unnamed.UnitPreferences.PressureUnit;
import unnamed.UnitPreferences.SpeedUnit;
import unnamed.UnitPreferences.TemperatureUnit;
import unnamed.UnitPreferences.UnitSystem;
import unnamed.UnitPreferences.VisibilityUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private UnitPreferences units(Locale locale) {
        // Builds the preferences for the given locale; settings made on the result change what the
        // static formatters print, as the later tests show.
        return UnitPreferences.init(app, locale);
    }

    private void setCountry(String country) {
        // Stores the preferred country under the key named by custom_key_country; both "lr" and
        // "FR" take effect, so the case of the code does not matter.
        app.getPreferences().edit().putString(app.getString(R.string.custom_key_country), country).commit();
    }

    @Test
    public void theDefaultUnitSystemFollowsThePreferredCountryElseTheLocale() {
        // With no country saved, the US locale gives imperial and the German locale metric.
        assertEquals(UnitSystem.IMPERIAL, units(Locale.US).getUnitSystem());
        assertEquals(UnitSystem.METRIC, units(Locale.GERMANY).getUnitSystem());

        setCountry("lr");
        // A saved country wins over the locale in both directions.
        assertEquals(UnitSystem.IMPERIAL, units(Locale.GERMANY).getUnitSystem());
        setCountry("FR");
        assertEquals(UnitSystem.METRIC, units(Locale.US).getUnitSystem());
    }

    @Test
    public void aUnitSystemSetsItsDefaultUnits() {
        UnitPreferences units = units(Locale.GERMANY);
        // Switching to imperial sets speed, pressure, temperature and visibility to the imperial
        // defaults.
        units.setUnitSystem(UnitSystem.IMPERIAL, true);
        assertEquals(SpeedUnit.MPH, units.getSpeedUnit());
        assertEquals(PressureUnit.INHG, units.getPressureUnit());
        assertEquals(TemperatureUnit.IMPERIAL, units.getTemperatureUnit());
        assertEquals(VisibilityUnit.IMPERIAL, units.getVisibilityUnit());

        // Hybrid mixes the two: mph and imperial visibility, but millibars and metric temperature.
        units.setUnitSystem(UnitSystem.HYBRID, true);
        assertEquals(SpeedUnit.MPH, units.getSpeedUnit());
        assertEquals(PressureUnit.MB, units.getPressureUnit());
        assertEquals(TemperatureUnit.METRIC, units.getTemperatureUnit());
        assertEquals(VisibilityUnit.IMPERIAL, units.getVisibilityUnit());
        // saved under keys that stay the same when the device's language changes
        assertEquals("Custom-mph", app.getPreferences().getString(app.getString(R.string.custom_key_wind_speed), null));
    }

    @Test
    public void safeFormattingConvertsOnlyForTheCustomAndHybridSystems() {
        UnitPreferences units = units(Locale.GERMANY);
        // Under the German locale's metric system the values are only rounded: 20.4 gives 20°, 100
        // stays 100, and a percentage gets a non-breaking space before its sign.
        assertEquals("20°", SafeUnitFormatter.formatTemperatureSafe(20.4));
        assertEquals("100", SafeUnitFormatter.formatSpeed(100));
        assertEquals("65\u00a0%", SafeUnitFormatter.formatPercent(65));

        units.setUnitSystem(UnitSystem.HYBRID, true);
        // Hybrid converts speed to mph: 100 / 1.609344 = 62.14, shown as 62, while temperature
        // stays Celsius.
        assertEquals("62", SafeUnitFormatter.formatSpeed(100));
        assertEquals("20°", SafeUnitFormatter.formatTemperatureSafe(20.4));

        units.setUnitSystem(UnitSystem.CUSTOM, true);
        units.setTemperatureUnit(TemperatureUnit.IMPERIAL, true);
        // 20 °C is 20 * 9 / 5 + 32 = 68 °F.
        assertEquals("68°", SafeUnitFormatter.formatTemperatureSafe(20));
        units.setSpeedUnit(SpeedUnit.KNOTS, true);
        // 100 / 1.852 = 53.996 rounds to 54 knots, and 100 / 3.6 = 27.78 rounds to 28 m/s.
        assertEquals("54", SafeUnitFormatter.formatSpeed(100));
        units.setSpeedUnit(SpeedUnit.MPS, true);
        assertEquals("28", SafeUnitFormatter.formatSpeed(100));
        units.setSpeedUnit(SpeedUnit.KPH, true);
        // km/h leaves the value as given.
        assertEquals("100", SafeUnitFormatter.formatSpeed(100));
    }

    @Test
    public void formattersPickOrConvertTheValueOfEachUnit() {
        UnitPreferences units = units(Locale.US);
        // Each measurement carries a metric and an imperial value, so a formatter can either pick
        // one of them or convert the metric one.
        CurrentConditions conditions = app.gson.fromJson("{\"Wind\": {\"Speed\": {\"Metric\": {\"Value\": 100.0},"
                + " \"Imperial\": {\"Value\": 62.1}}}, \"Pressure\": {\"Metric\": {\"Value\": 1013.25}, \"Imperial\":"
                + " {\"Value\": 29.92}}, \"Visibility\": {\"Metric\": {\"Value\": 16.1}, \"Imperial\": {\"Value\": 10.0}},"
                + " \"DewPoint\": {\"Metric\": {\"Value\": -3.6}, \"Imperial\": {\"Value\": 25.5}}}", CurrentConditions.class);
        units.setUnitSystem(UnitSystem.CUSTOM, true);

        units.setSpeedUnit(SpeedUnit.MPH, true);
        // The expected numbers agree with converting the metric 100 km/h: 62 mph, 54 knots and 28
        // m/s.
        assertEquals("62", UnitFormatter.formatWind(conditions));
        units.setSpeedUnit(SpeedUnit.KNOTS, true);
        assertEquals("54", UnitFormatter.formatWind(conditions));
        units.setSpeedUnit(SpeedUnit.MPS, true);
        assertEquals("28", UnitFormatter.formatWind(conditions));

        units.setPressureUnit(PressureUnit.MMHG, true);
        // 1013.25 * 0.750062 = 760.0 mmHg with one decimal; inHg shows 29.92, and mb shows 1013.25
        // with a grouping comma.
        assertEquals("760.0", UnitFormatter.formatPressure(conditions.getPressure()));
        units.setPressureUnit(PressureUnit.INHG, true);
        assertEquals("29.92", UnitFormatter.formatPressure(conditions.getPressure()));
        units.setPressureUnit(PressureUnit.MB, true);
        assertEquals("1,013.25", UnitFormatter.formatPressure(conditions.getPressure()));

        units.setVisibilityUnit(VisibilityUnit.METRIC, true);
        // 16.1 km rounds to 16, and a dew point of -3.6 °C rounds to -4°.
        assertEquals("16", UnitFormatter.formatDistance(conditions.getVisibility()));
        units.setTemperatureUnit(TemperatureUnit.METRIC, true);
        assertEquals("-4°", UnitFormatter.formatTemperature(conditions.getDewPoint()));
        assertEquals("C", UnitFormatter.getTemperatureUnitSymbol(""));
    }

    @Test
    public void conversions() {
        // Each factor with a worked value: 1013.25 mb is 760 mmHg, and 100 km/h is 54 knots, 27.78
        // m/s and 62.14 mph.
        assertEquals(760.0, UnitConverter.mbToMmHg(1013.25), 0.01);
        assertEquals(54.0, UnitConverter.kphToKnots(100), 0.01);
        assertEquals(27.78, UnitConverter.kphToMps(100), 0.01);
        assertEquals(62.14, UnitConverter.kphToMph(100), 0.01);
        // At -40 both temperature scales agree, and 100 °C maps to 212 °F.
        assertEquals(-40.0, UnitConverter.celsiusToFahrenheit(-40), 0.001);
        assertEquals(212.0, UnitConverter.celsiusToFahrenheit(100), 0.001);
    }
}
