package unnamed;

/**
 * Data of a current conditions tile: what it shows, its icon and its labeled value.
 */
public class TileData {
    private final TileType type;
    private final int iconRes;
    private final LabeledValue value;

    /**
     * Stores the values as given; none is checked, so any of them may be null.
     */
    public TileData(TileType type, int iconRes, LabeledValue value) {
        this.type = type;
        this.iconRes = iconRes;
        this.value = value;
    }

    public TileType getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public LabeledValue getValue() {
        return value;
    }
}
