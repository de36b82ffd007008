/*
 * Binds the navigation drawer layout and nests a NavHeaderBinding for the header it includes. The
 * static block registers that include at slot 2 inside the view at slot 1 and maps three more ids
 * to slots 3 to 5. The constructor casts all six slots and attaches the nested binding.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flag and
 * then pass the same call to the header.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.next.appzone.weather.live.radar.widget.R;

public class NavigationDrawerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, body layout, header, and the three id-mapped views.
        sIncludedLayouts = new IncludedLayouts(6);
        // Slot 1 (bodyLayout) holds the include named nav_header_main, and its binding goes to
        // slot 2 with that layout resource; this is why bindings[2] is cast to NavHeaderBinding
        // rather than to a view.
        sIncludedLayouts.setIncludes(1, 
            new String[] {"nav_header_main"},
            new int[] {2},
            new int[] {R.layout.nav_header_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    public final LinearLayout contentLayout;
    public final NavHeaderBinding navHeader;
    private final FrameLayout rootLayout;
    private final LinearLayout bodyLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public NavigationDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[3];
        this.navHeader = (NavHeaderBinding) bindings[2];
        setContainedBinding(this.navHeader);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.titleText = (AppCompatTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This level's flag only marks this binding pending; the header keeps its own
                // flag, so it is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean drawer still reports pending work while its header has any, so a pending check
        // covers both levels.
        if (navHeader.hasPendingBindings()) {
            return true;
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
        // The header's bindings run in the same pass, after this level's flag has been cleared.
        executeBindingsOn(navHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
