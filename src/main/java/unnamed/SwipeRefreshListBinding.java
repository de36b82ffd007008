/*
 * Binds a FrameLayout screen that holds a SwipeRefreshLayout with a RecyclerView, plus an included
 * item_placeholder layout with its own ItemPlaceholderBinding. Marking dirty, checking for pending
 * work and executing bindings each pass down to the placeholder binding, so the two stay in step.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ItemPlaceholderBinding placeholder;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    private final FrameLayout root;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sViewsWithIds = new SparseIntArray();
        // Slot 0 includes item_placeholder, whose binding takes slot 1. swipeRefresh and recycler
        // follow at slots 2 and 3, giving 4 slots in all.
        sIncludes.setIncludes(0, new String[]{"item_placeholder"}, new int[]{1}, new int[]{R.layout.item_placeholder});
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public SwipeRefreshListBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 4, SwipeRefreshListBinding.sIncludes, SwipeRefreshListBinding.sViewsWithIds);
        (this.root = (FrameLayout)bindings[0]).setTag(null);
        this.placeholder = (ItemPlaceholderBinding)bindings[1];
        this.setContainedBinding(this.placeholder);
        this.recyclerView = (RecyclerView)bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout)bindings[2];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The placeholder is marked after this binding's own flag is set. requestRebind then
        // schedules a pass that reaches the placeholder through executeBindings.
        this.placeholder.markDirty();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The placeholder is checked only when this binding's own flag is zero.
        if (this.placeholder.hasPendingBindings()) {
            return true;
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
        // Runs the placeholder's pending bindings right away, after this binding's flag has been
        // reset.
        ViewDataBinding.executeBindingsOn(this.placeholder);
    }

}
