package unnamed;

/**
 * Converts the metric values of the weather service to other units.
 */
public class UnitConverter {
    /**
     * Example: 1013.25 mb gives 760.0 mmHg.
     */
    public static double mbToMmHg(double mb) {
        return mb * 0.750062;
    }

    /**
     * 1.852 km per knot: 100 km/h is 54.0 knots.
     */
    public static double kphToKnots(double kph) {
        return kph / 1.852;
    }

    public static double kphToMps(double kph) {
        return kph / 3.6;
    }

    public static double kphToMph(double kph) {
        return kph / 1.609344;
    }

    /**
     * -40 stays -40, and 100 gives 212.
     */
    public static double celsiusToFahrenheit(double celsius) {
        return celsius * 9 / 5 + 32;
    }
}
