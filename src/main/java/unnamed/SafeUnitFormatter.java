/*
 * Static helpers that turn plain numbers into locale-formatted strings according to
 * UnitPreferences, with "--" when a failure is caught. Speeds and temperatures are rounded to
 * whole numbers before formatting. Inputs are taken as kilometres per hour and Celsius, because
 * the conversions start from those units. formatPercent and formatTemperatureSafe catch only
 * NullPointerException, while formatSpeed catches any exception.
 */
package unnamed;

import java.text.NumberFormat;

/**
 * Formats raw values for the selected units, returning "--" when formatting fails.
 */
public class SafeUnitFormatter {
    public static String formatPercent(double percent) {
        try {
            NumberFormat format = NumberFormat.getPercentInstance(UnitPreferences.getInstance().getLocale());

            // The percent instance multiplies by 100, so the input is divided first: 42 becomes
            // 0.42 and prints as 42% in an English locale.
            return format.format(percent / 100.0);
        } catch (NullPointerException nex) {
            return "--";
        }
    }

    public static String formatTemperatureSafe(double temperature) {
        try {
            int res = 0;
            if (UnitPreferences.getInstance().getUnitSystem() == UnitPreferences.UnitSystem.CUSTOM) {
                if (UnitPreferences.getInstance().getTemperatureUnit() == UnitPreferences.TemperatureUnit.IMPERIAL) {
                    // Only the custom system with an imperial temperature unit converts; every
                    // other setting rounds the Celsius value as it is, so 21.6 gives "22°".
                    res = (int) Math.round(UnitConverter.celsiusToFahrenheit(temperature));
                } else {
                    res = (int) Math.round(temperature);
                }
            } else {
                res = (int) Math.round(temperature);
            }
            NumberFormat format = NumberFormat.getInstance(UnitPreferences.getInstance().getLocale());
            return format.format(res) + "°";
        } catch (NullPointerException nex) {
            return "--";
        }
    }

    public static String formatSpeed(double speed) {
        try {
            NumberFormat format = NumberFormat.getNumberInstance(UnitPreferences.getInstance().getLocale());

            // Pick the value for the selected unit system and speed unit
            switch (UnitPreferences.getInstance().getUnitSystem()) {
                case HYBRID: {
                    // The hybrid system always shows miles per hour, whatever speed unit is
                    // stored.
                    return format.format((int) Math.round(UnitConverter.kphToMph(speed)));
                }
                case CUSTOM: {
                    switch (UnitPreferences.getInstance().getSpeedUnit()) {
                        case KNOTS: {
                            return format.format((int) Math.round(UnitConverter.kphToKnots(speed)));
                        }
                        case MPH: {
                            return format.format((int) Math.round(UnitConverter.kphToMph(speed)));
                        }
                        case MPS: {
                            return format.format((int) Math.round(UnitConverter.kphToMps(speed)));
                        }
                        default: {
                            // Any other speed unit under the custom system, KPH included, shows
                            // the input rounded without conversion.
                            return format.format((int) Math.round(speed));
                        }
                    }
                }
                default:
                    // Unit systems other than hybrid and custom show the input rounded without
                    // conversion.
                    return format.format((int) Math.round(speed));
            }
        } catch (Exception e) {
            // fall back to the placeholder below
        }
        return "--";
    }
}
