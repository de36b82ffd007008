/*
 * Lets a grid RecyclerView give items different widths: a SpanSizeProvider set on the adapter
 * becomes the grid manager's span size lookup when the adapter is attached.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A grid adapter whose items span as many columns as its SpanSizeProvider says.
 */
public abstract class SectionedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface SpanSizeProvider {
        int getSpanSize(GridLayoutManager manager, int position);
    }

    private SpanSizeProvider spanSizeProvider;

    public void setSpanSizeProvider(SpanSizeProvider spanSizeProvider) {
        this.spanSizeProvider = spanSizeProvider;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The provider must be set before attaching; a later set, or a layout manager that is not
        // a grid, leaves the manager's default lookup in place.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager && spanSizeProvider != null) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeProvider.getSpanSize(manager, position);
                }
            });
        }
    }
}
