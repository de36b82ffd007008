/*
 * Holds typed references to a FrameLayout root, a floating action button and a label text view,
 * all found once at construction. The constructor maps ids to array slots, casts each slot into
 * its field and requests a first rebind. The three binding methods then only track a single dirty
 * flag under the instance lock, since no data is bound.
 */
package unnamed;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class FabTextBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to binding indexes
    static {
        // The first argument is a resource id and the second its slot in the binding array; slots
        // 1 and 2 match the casts for fab and labelText below.
        sViewsWithIds.put(2131296363, 1);
        sViewsWithIds.put(2131296533, 2);
    }

    // views
    public final FrameLayout rootLayout;
    public final FloatingActionButton fab;
    public final AppCompatTextView labelText;

    public FabTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[1];
        this.labelText = (AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true right after construction.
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
            // Clearing under the lock means a pending state set by invalidateAll on another thread
            // is either taken here or survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
