/*
 * Binds a layout whose CoordinatorLayout root holds a RecyclerView and a button, and exposes these
 * views as final fields. The constructor finds each view once through the data binding library and
 * then marks the binding dirty, which schedules a rebind. No values are written into the views, so
 * a rebind only clears the dirty state.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ButtonRecyclerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatButton button;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the array that mapBindings builds. The recycler goes to index
        // 1 and the button to index 2, while the root takes index 0, so the array needs 3 entries.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public ButtonRecyclerBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, ButtonRecyclerBinding.sIncludes, ButtonRecyclerBinding.sViewsWithIds);
        this.button = (AppCompatButton)bindings[2];
        (this.coordinator = (CoordinatorLayout)bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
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
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

}
