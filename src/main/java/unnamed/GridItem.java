package unnamed;

/**
 * One item of a page's grid: its view type, how many of the two columns it spans, and its data.
 */
public class GridItem {
    private final int viewType;
    private final int spanSize;
    private final Object data;

    /**
     * data stays null, which only fits view types that read no data, like the ad slot.
     */
    public GridItem(int viewType, int spanSize) {
        this(viewType, spanSize, null);
    }

    public GridItem(int viewType, int spanSize, Object data) {
        this.viewType = viewType;
        this.spanSize = spanSize;
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public Object getData() {
        return data;
    }
}
