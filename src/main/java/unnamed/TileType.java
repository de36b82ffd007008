package unnamed;

/**
 * Names the kinds of weather detail tiles, each holding a label string equal to its constant name.
 */
public enum TileType {
    /**
     * Declaration order fixes each constant's ordinal, so inserting a constant shifts the ordinals
     * of those after it.
     */
    Humidity("Humidity"),
    Ultraviolet("Ultraviolet"),
    Wind("Wind"),
    WindGusts("WindGusts"),
    CloudCover("CloudCover"),
    DewPoint("DewPoint"),
    Pressure("Pressure"),
    Visibility("Visibility"),
    Past6HourRange("Past6HourRange"),
    Past12HourRange("Past12HourRange"),
    Past24HourRange("Past24HourRange"),
    Allergies("Allergies"),
    HourlyData("HourlyData"),
    DailyData("DailyData"),
    More("More");
    private final String label;
    TileType(String label) {
        this.label = label;
    }
}
