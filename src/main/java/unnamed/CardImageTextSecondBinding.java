/*
 * Exposes a CardView layout made of one image view and three text views as public final fields.
 * Lookup happens once in the constructor: mapBindings walks the view tree and fills a five-slot
 * array, using the ids registered in the static block. The binding then attaches itself to the
 * root and calls markDirty to request a rebind. That rebind only takes the flag and resets it to
 * zero.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

public class CardImageTextSecondBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CardView card;
    public final AppCompatImageView image;
    public final AppCompatTextView textA;
    public final AppCompatTextView textB;
    public final AppCompatTextView textC;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.textPrimary, 1);
        CardImageTextSecondBinding.sViewsWithIds.put(R.id.thumbnail, 2);
        CardImageTextSecondBinding.sViewsWithIds.put(R.id.textSecondary, 3);
        CardImageTextSecondBinding.sViewsWithIds.put(R.id.textTertiary, 4);
    }

    public CardImageTextSecondBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root card. textPrimary, thumbnail, textSecondary and textTertiary map to
        // slots 1 to 4, so textA, image, textB and textC come from 1, 2, 3 and 4 respectively.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 5, CardImageTextSecondBinding.sIncludes, CardImageTextSecondBinding.sViewsWithIds);
        (this.card = (CardView)bindings[0]).setTag(null);
        this.image = (AppCompatImageView)bindings[2];
        this.textA = (AppCompatTextView)bindings[1];
        this.textB = (AppCompatTextView)bindings[3];
        this.textC = (AppCompatTextView)bindings[4];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that markDirty and executeBindings hold, so the
            // check sees either the value before a reset or the value after it.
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
