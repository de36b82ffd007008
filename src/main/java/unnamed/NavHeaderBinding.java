/*
 * Binds the navigation header layout: a FrameLayout root and one ImageView, found through a single
 * id-to-slot entry and a two-slot array. The constructor stores both views and requests an initial
 * rebind. The dirty-flag methods share one lock-guarded field and have no data to bind.
 * NavigationDrawerBinding embeds this binding and forwards invalidation, pending checks and
 * execution to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NavHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to binding indexes
    static {
        sViewsWithIds.put(2131296376, 1);
    }

    // views
    public final ImageView imageView;
    private final FrameLayout rootLayout;

    public NavHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the image view mapped to 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, which the drawer binding also
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
