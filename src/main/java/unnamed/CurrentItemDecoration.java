package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Spaces the tiles of the current conditions page: each side gets half the gap, in dp.
 * Hidden items get no space.
 */
public class CurrentItemDecoration extends RecyclerView.ItemDecoration {
    private final float halfGap;

    public CurrentItemDecoration(float halfGap) {
        this.halfGap = halfGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Hidden items, such as an ad slot with no ad, take no space at all.
        if (view.getVisibility() == View.GONE) {
            outRect.setEmpty();
            return;
        }
        // With halfGap 4 at density 2.0 each side gets 8 px, so neighbouring tiles sit 16 px
        // apart.
        int offset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, halfGap,
                view.getResources().getDisplayMetrics()));
        outRect.set(offset, offset, offset, offset);
    }
}
