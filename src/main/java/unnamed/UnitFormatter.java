/*
 * Static formatters that read unit choices from UnitPreferences and turn measurement models into
 * locale-formatted strings. Each measurement model carries both a metric and an imperial value, so
 * most methods pick one side instead of converting. Only knots, metres per second and millimetres
 * of mercury are computed, each from the metric value through UnitConverter. A null model or
 * preference surfaces as a NullPointerException, which every method declares, so callers are
 * expected to catch it.
 */
package unnamed;

import java.text.NumberFormat;

public class UnitFormatter {

    public static String formatDistance(VisibilityMeasure measure) throws NullPointerException {
        int distance = 0;
        // Visibility follows its own unit setting: METRIC reads getMetric and any other value
        // reads getImperial; 9.6 then rounds to 10.
        Double value = (UnitPreferences.getInstance().getVisibilityUnit() == UnitPreferences.VisibilityUnit.METRIC) ? measure.getMetric().getValue() : measure.getImperial().getValue();
        distance = (int) Math.round(value);

        NumberFormat format = NumberFormat.getNumberInstance(UnitPreferences.getInstance().getLocale());

        return format.format(distance);
    }

    public static int roundToInt(double val) throws NullPointerException {
        return (int) Math.round(val);
    }

    public static int roundToIntBoxed(Double val) throws NullPointerException {
        // Unboxing a null argument throws the declared NullPointerException.
        return (int) Math.round(val);
    }

    public static String formatPressure(PressureMeasure measure) throws NullPointerException {
        String pressure = "--";

        // How to format the measurement responds to locale
        NumberFormat format = NumberFormat.getNumberInstance(UnitPreferences.getInstance().getLocale());
        // At least one decimal is always shown, so a value of 1013 prints as 1,013.0 in an English
        // locale.
        format.setMinimumFractionDigits(1);

        // Pick the value for the selected pressure unit
        switch (UnitPreferences.getInstance().getPressureUnit()) {
            case INHG:
                // Inches of mercury come straight from the imperial value, without conversion.
                pressure = format.format(measure.getImperial().getValue());
                break;

            case MMHG:
                pressure = format.format(UnitConverter.mbToMmHg(measure.getMetric().getValue()));
                break;

            case MB:
                pressure = format.format(measure.getMetric().getValue());
                break;
        }
        // A pressure unit outside the three cases leaves the initial "--".
        return pressure;
    }

    public static String getTemperatureUnitSymbol(String temperature) throws NullPointerException {
        // The argument is not read; the symbol depends only on the temperature unit setting, and
        // any value other than METRIC gives "F".
        return (UnitPreferences.getInstance().getTemperatureUnit() == UnitPreferences.TemperatureUnit.METRIC)
                ? "C" : "F";
    }


    public static String formatWind(CurrentConditions currentConditions) throws NullPointerException {
        String speed = "0";
        NumberFormat format = NumberFormat.getNumberInstance(UnitPreferences.getInstance().getLocale());

        // Pick the value for the selected speed unit
        switch (UnitPreferences.getInstance().getSpeedUnit()) {
            case KPH:
                speed = format.format((int) Math.round(currentConditions.getWind().getSpeed().getMetric().getValue()));
                break;
            case KNOTS:
                speed = format.format((int) Math.round(UnitConverter.kphToKnots(currentConditions.getWind().getSpeed().getMetric().getValue())));
                break;
            case MPH:
                // Miles per hour come straight from the imperial value, while knots and metres per
                // second are converted from the metric value.
                speed = format.format((int) Math.round(currentConditions.getWind().getSpeed().getImperial().getValue()));
                break;
            case MPS:
                speed = format.format((int) Math.round(UnitConverter.kphToMps(currentConditions.getWind().getSpeed().getMetric().getValue())));
                break;
            default:
                //kmph
                speed = format.format((int) Math.round(currentConditions.getWind().getSpeed().getMetric().getValue()));
                break;
        }
        return speed;
    }

    /**
     * Uses the same unit selection as formatWind, applied to the gust's own speed.
     */
    public static String formatWindGust(WindGust wind) throws NullPointerException {
        String speed = "0";
        NumberFormat format = NumberFormat.getNumberInstance(UnitPreferences.getInstance().getLocale());

        // Pick the value for the selected speed unit
        switch (UnitPreferences.getInstance().getSpeedUnit()) {
            case KPH:
                speed = format.format((int) Math.round(wind.getSpeed().getMetric().getValue()));
                break;
            case KNOTS:
                speed = format.format((int) Math.round(UnitConverter.kphToKnots(wind.getSpeed().getMetric().getValue())));
                break;
            case MPH:
                speed = format.format((int) Math.round(wind.getSpeed().getImperial().getValue()));
                break;
            case MPS:
                speed = format.format((int) Math.round(UnitConverter.kphToMps(wind.getSpeed().getMetric().getValue())));
                break;
            default:
                //kmph
                speed = format.format((int) Math.round(wind.getSpeed().getMetric().getValue()));
                break;
        }
        return speed;
    }

    public static String formatTemperature(DewPointMeasure dewPoint) throws NullPointerException {
        int temperature = 0;
        // Picks the metric or imperial side by the temperature unit and rounds it, so 12.5 gives
        // "13°" because Math.round rounds halves up.
        Double value = (UnitPreferences.getInstance().getTemperatureUnit() == UnitPreferences.TemperatureUnit.METRIC) ? dewPoint.getMetric().getValue() : dewPoint.getImperial().getValue();
        temperature = (int) Math.round(value);
        NumberFormat format = NumberFormat.getInstance(UnitPreferences.getInstance().getLocale());

        return format.format(temperature) + "°";
    }

    /**
     * Same rule as the dew-point overload, applied to a general temperature measure.
     */
    public static String formatTemperature(TemperatureMeasure temperatureEntity) throws NullPointerException {
        int temperature = 0;
        Double value = (UnitPreferences.getInstance().getTemperatureUnit() == UnitPreferences.TemperatureUnit.METRIC) ? temperatureEntity.getMetric().getValue() : temperatureEntity.getImperial().getValue();
        temperature = (int) Math.round(value);
        NumberFormat format = NumberFormat.getInstance(UnitPreferences.getInstance().getLocale());

        return format.format(temperature) + "°";
    }
}
