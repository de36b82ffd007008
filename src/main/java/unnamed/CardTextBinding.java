/*
 * Exposes the views of a card layout: a LinearLayout container, two image views and five text
 * views, while the CardView root is kept private. The constructor maps nine slots, clears the
 * root's tag, registers the binding on the root and schedules a rebind. executeBindings only
 * resets the dirty flag under the lock.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class CardTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final AppCompatImageView image;
    public final AppCompatImageView imageSecondary;
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;
    public final AppCompatTextView labelC;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    private final CardView card;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.container, 1);
        // header takes slot 2, which the constructor assigns to labelC. title and subtitle take
        // slots 4 and 5 and become titleText and subtitleText.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.imageSecondary, 6);
        sViewsWithIds.put(R.id.labelA, 7);
        sViewsWithIds.put(R.id.labelB, 8);
    }

    public CardTextBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        mDirtyFlags = -1L;
        // There are nine slots: the root at 0 and the eight ids at 1 to 8. The count must exceed
        // the highest slot in the table, or filling the array would go out of bounds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 9, CardTextBinding.sIncludes, CardTextBinding.sViewsWithIds);
        this.titleText = (AppCompatTextView)bindings[4];
        this.subtitleText = (AppCompatTextView)bindings[5];
        this.image = (AppCompatImageView)bindings[3];
        this.container = (LinearLayout)bindings[1];
        (this.card = (CardView)bindings[0]).setTag(null);
        this.labelA = (AppCompatTextView)bindings[7];
        this.labelB = (AppCompatTextView)bindings[8];
        this.imageSecondary = (AppCompatImageView)bindings[6];
        this.labelC = (AppCompatTextView)bindings[2];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
        // Setting 1L marks the layout dirty. requestRebind then schedules executeBindings instead
        // of running it here.
        synchronized (this) {
            mDirtyFlags = 1L;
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

        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
