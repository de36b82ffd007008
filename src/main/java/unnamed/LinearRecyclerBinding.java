/*
 * Wraps a LinearLayout that holds a TextView and a RecyclerView, and publishes the two children as
 * fields. The constructor maps three slots (root at 0, text at 1 and recycler at 2), then stores
 * itself on the root and requests a rebind, which only resets the dirty flag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LinearRecyclerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final TextView textView;
    private final LinearLayout root;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.text, 1);
        LinearRecyclerBinding.sViewsWithIds.put(R.id.recycler, 2);
    }

    public LinearRecyclerBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, LinearRecyclerBinding.sIncludes, LinearRecyclerBinding.sViewsWithIds);
        (this.root = (LinearLayout)bindings[0]).setTag(null);
        // The recycler id's slot, 2, is read as a RecyclerView, so changing that view's type in
        // the layout would make this cast throw.
        this.recyclerView = (RecyclerView)bindings[2];
        this.textView = (TextView)bindings[1];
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
            // This returns true from construction until the first executeBindings, because the
            // constructor leaves mDirtyFlags at 1L.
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
