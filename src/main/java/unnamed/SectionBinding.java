/*
 * Gives typed access to a section layout: a FrameLayout root, a header LinearLayout with a title
 * text view, a list LinearLayout and a footer LinearLayout. Four ids map to slots 1 to 4 of a
 * five-slot array, which the constructor casts into fields before requesting a rebind. No values
 * are bound, so the remaining methods keep a lock-guarded dirty flag to report and clear pending
 * work.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SectionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to binding indexes
    static {
        // The slots run 1 listLayout, 2 headerLayout, 3 titleText, 4 footerLayout to match the
        // casts below, not the order in which the fields are declared.
        sViewsWithIds.put(2131296392, 1);
        sViewsWithIds.put(2131296352, 2);
        sViewsWithIds.put(2131296353, 3);
        sViewsWithIds.put(2131296419, 4);
    }

    // views
    public final LinearLayout headerLayout;
    public final AppCompatTextView titleText;
    public final LinearLayout listLayout;
    private final FrameLayout rootLayout;
    public final LinearLayout footerLayout;

    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.headerLayout = (LinearLayout) bindings[2];
        this.titleText = (AppCompatTextView) bindings[3];
        this.listLayout = (LinearLayout) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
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
            // Any nonzero value counts as pending, including right after construction.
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
            // Clearing under the lock leaves no pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
