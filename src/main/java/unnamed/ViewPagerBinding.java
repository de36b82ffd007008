/*
 * Binds a CoordinatorLayout that holds a single ViewPager, resolved in a two-slot mapBindings
 * pass. It also serves as the included content binding of MainTabsBinding, which calls markDirty
 * and hasPendingBindings on it and runs its executeBindings through executeBindingsOn.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

public class ViewPagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinator;
    public final ViewPager viewPager;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.view_pager, 1);
    }

    public ViewPagerBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 2, ViewPagerBinding.sIncludes, ViewPagerBinding.sViewsWithIds);
        (this.coordinator = (CoordinatorLayout)bindings[0]).setTag(null);
        this.viewPager = (ViewPager)bindings[1];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // 1L is set under the lock before requestRebind, so the scheduled pass sees the dirty
            // state.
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
            // Resetting the flag makes hasPendingBindings return false until the next markDirty.
            this.mDirtyFlags = 0L;
        }
    }


}
