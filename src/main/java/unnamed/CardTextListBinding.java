/*
 * Provides typed access to a card layout that holds a container LinearLayout, one image and seven
 * text views, with the CardView root private. The text fields are filled from slots in an order
 * that differs from their letters, so each field's source id matters more than its name. The
 * constructor ends by marking the binding dirty. executeBindings takes and clears that flag
 * without changing any view.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class CardTextListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final AppCompatImageView image;
    public final AppCompatTextView textA;
    public final AppCompatTextView textB;
    public final AppCompatTextView textC;
    public final AppCompatTextView textD;
    public final AppCompatTextView textE;
    public final AppCompatTextView textF;
    public final AppCompatTextView textG;
    private final CardView card;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.overlayImage, 3);
        sViewsWithIds.put(R.id.caption, 4);
        sViewsWithIds.put(R.id.detailText, 5);
        sViewsWithIds.put(R.id.note, 6);
        sViewsWithIds.put(R.id.metaFirst, 7);
        sViewsWithIds.put(R.id.metaSecond, 8);
        sViewsWithIds.put(R.id.metaThird, 9);
    }

    public CardTextListBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        // There are ten slots, with the root at 0 and ids at 1 to 9. A view id missing from the
        // tree leaves its slot, and the field read from it, null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 10, CardTextListBinding.sIncludes, CardTextListBinding.sViewsWithIds);
        // textA, textB and textC read slots 9, 8 and 7, which are metaThird, metaSecond and
        // metaFirst in that order. textF reads slot 2 (header) and textG reads slot 6 (note).
        this.textA = (AppCompatTextView)bindings[9];
        this.textB = (AppCompatTextView)bindings[8];
        this.textC = (AppCompatTextView)bindings[7];
        this.container = (LinearLayout)bindings[1];
        (this.card = (CardView)bindings[0]).setTag(null);
        this.textD = (AppCompatTextView)bindings[4];
        this.textE = (AppCompatTextView)bindings[5];
        this.textF = (AppCompatTextView)bindings[2];
        this.image = (AppCompatImageView)bindings[3];
        this.textG = (AppCompatTextView)bindings[6];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Setting 1L marks the layout dirty, and requestRebind schedules a pass that runs
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }


}
