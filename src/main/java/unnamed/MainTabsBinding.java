/*
 * Binds a CoordinatorLayout screen with a toolbar, a TabLayout, a floating action button and an
 * included content layout that has its own ViewPagerBinding. Marking this binding dirty also marks
 * the included one. Pending work is reported if either binding has any, and executing bindings
 * here also drives the included binding's execution.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Layout binding
 */
public class MainTabsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ViewPagerBinding content;
    public final FloatingActionButton fab;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    private final CoordinatorLayout coordinator;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sViewsWithIds = new SparseIntArray();
        // The view at slot 0 includes content_main. Its binding goes in slot 1 with
        // R.layout.content_main as its layout, so bindings[1] holds a ViewPagerBinding rather than
        // a view.
        sIncludes.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    public MainTabsBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 5, MainTabsBinding.sIncludes, MainTabsBinding.sViewsWithIds);
        this.content = (ViewPagerBinding)bindings[1];
        // setContainedBinding links content to this binding as its containing binding.
        this.setContainedBinding(this.content);
        this.fab = (FloatingActionButton)bindings[4];
        (this.coordinator = (CoordinatorLayout)bindings[0]).setTag(null);
        this.tabLayout = (TabLayout)bindings[3];
        this.toolbar = (Toolbar)bindings[2];
        this.setRootTag(rootView);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // This binding uses 2L. The bindings in this document that pass 0 to the super
            // constructor use 1L. Any nonzero value still counts as pending.
            this.mDirtyFlags = 2L;
        }
        this.content.markDirty();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding is checked only when this binding's own flag is zero.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs content's pending bindings right away, after this binding's own flag has been
        // cleared.
        ViewDataBinding.executeBindingsOn(this.content);
    }
}
