package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the full width rows of the forecast pages: half the gap above and below each row.
 */
public class ForecastItemDecoration extends CurrentItemDecoration {
    public ForecastItemDecoration(float halfGap) {
        super(halfGap);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Vertical offsets and the empty rect of hidden rows are kept. For example, halfGap 4 at
        // density 2.0 gives top and bottom 8 px and sides 0.
        outRect.left = 0;
        outRect.right = 0;
    }
}
