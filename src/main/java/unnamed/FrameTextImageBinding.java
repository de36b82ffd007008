/*
 * Gives typed access to a FrameLayout layout with one image and four text views, while the
 * FrameLayout root itself is kept private. The static table assigns slots 1 to 5, and the
 * constructor resolves them with mapBindings. It then marks the binding dirty so that a rebind is
 * requested; executeBindings only clears that mark.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class FrameTextImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView image;
    public final AppCompatTextView textA;
    public final AppCompatTextView textB;
    public final AppCompatTextView textC;
    public final AppCompatTextView textD;
    private final FrameLayout frame;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.overlayImage, 1);
        FrameTextImageBinding.sViewsWithIds.put(R.id.overlayText, 2);
        FrameTextImageBinding.sViewsWithIds.put(R.id.detailText, 3);
        FrameTextImageBinding.sViewsWithIds.put(R.id.detailTextA, 4);
        FrameTextImageBinding.sViewsWithIds.put(R.id.detailTextB, 5);
    }

    public FrameTextImageBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        // There are six slots: the root at 0 plus the five ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 6, FrameTextImageBinding.sIncludes, FrameTextImageBinding.sViewsWithIds);
        (this.frame = (FrameLayout)bindings[0]).setTag(null);
        // overlayImage and overlayText at slots 1 and 2 become image and textD. detailText,
        // detailTextA and detailTextB at slots 3, 4 and 5 become textA, textB and textC.
        this.textA = (AppCompatTextView)bindings[3];
        this.textB = (AppCompatTextView)bindings[4];
        this.textC = (AppCompatTextView)bindings[5];
        this.image = (AppCompatImageView)bindings[1];
        this.textD = (AppCompatTextView)bindings[2];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Besides 1L, the flag only holds the -1L set in the constructor and the 0L left by
            // executeBindings. Any nonzero value means a rebind is pending.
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
