package unnamed;

/**
 * Data of a page header: its type, title and the conditions it shows.
 */
public class HeaderData {
    private final int type;
    private final String title;
    private final Object data;

    public HeaderData(int type, String title, Object data) {
        this.type = type;
        this.title = title;
        this.data = data;
    }

    /**
     * For view type 1 this holds the CurrentConditions the header shows.
     */
    public Object getData() {
        return data;
    }
}
