/*
 * Binds a LinearLayout root with a single TextView, found through mapBindings in a two-slot array
 * where the root takes slot 0 and text takes slot 1, then tags the root and requests a rebind that
 * only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LinearTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView text;
    private final LinearLayout root;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.text, 1);
    }

    public LinearTextBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        // -1L marks every bit dirty until markDirty below narrows it to 1L. Either value makes
        // hasPendingBindings return true.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 2, LinearTextBinding.sIncludes, LinearTextBinding.sViewsWithIds);
        (this.root = (LinearLayout)bindings[0]).setTag(null);
        this.text = (TextView)bindings[1];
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
            // The flag is cleared under the lock, so a markDirty that runs after this point sets
            // the flag again and schedules another rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
