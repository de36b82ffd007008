package unnamed;

/**
 * Three public, mutable size values: 150, 400 and 800.
 */
public class SizeConstants {
    public static int SIZE_SMALL = 150;
    public static int SIZE_MEDIUM = 400;
    public static int SIZE_LARGE = 800;
}
