/*
 * Binds the placeholder layout by looking up four child views by id and exposing them as public
 * fields; it has no variables, so executeBindings only clears the dirty flag. The constructor
 * marks the binding dirty, which requests a rebind through ViewDataBinding, and hasPendingBindings
 * reports true until that pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of item_placeholder: the loading, no internet and error messages over a page.
 */
public class ItemPlaceholderBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    public final View loadingView;
    public final View noInternetView;
    public final View errorView;
    public final TextView messageView;
    private final FrameLayout root;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills: slot 0 is the root and
        // slots 1 to 4 are these views, so the size 5 passed in the constructor must stay one more
        // than the largest slot.
        sViewsWithIds.put(R.id.loadingView, 1);
        sViewsWithIds.put(R.id.noInternetView, 2);
        sViewsWithIds.put(R.id.errorView, 3);
        sViewsWithIds.put(R.id.messageView, 4);
    }

    public ItemPlaceholderBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds);
        (this.root = (FrameLayout) bindings[0]).setTag(null);
        this.loadingView = (View) bindings[1];
        this.noInternetView = (View) bindings[2];
        this.errorView = (View) bindings[3];
        this.messageView = (TextView) bindings[4];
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
