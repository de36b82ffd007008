/*
 * Exposes the views of a loading layout as typed fields: a FrameLayout root, a content
 * LinearLayout, three text views, a progress bar and an icon. The static map assigns six view ids
 * to slots 1 through 6, and mapBindings fills a seven-slot array. The constructor casts each slot
 * into its field before marking the binding dirty. No values are bound, so the remaining methods
 * only set, test and clear a dirty flag under the instance lock.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class LoadingItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to binding indexes
    static {
        // These slot numbers must agree with the constructor's casts: 1 becomes contentLayout, 2
        // iconImage, 3 subtitleText, 4 titleText, 5 progressBar and 6 messageText. Reordering only
        // one side mistypes a field or makes the cast throw.
        sViewsWithIds.put(2131296386, 1);
        sViewsWithIds.put(2131296539, 2);
        sViewsWithIds.put(2131296442, 3);
        sViewsWithIds.put(2131296440, 4);
        sViewsWithIds.put(2131296443, 5);
        sViewsWithIds.put(2131296503, 6);
    }

    // views
    public final LinearLayout contentLayout;
    public final FrameLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ProgressBar progressBar;
    public final AppCompatTextView messageText;
    public final AppCompatImageView iconImage;

    public LoadingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven is the root slot plus the six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // This constructor clears only the root's tag.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[5];
        this.messageText = (AppCompatTextView) bindings[6];
        this.iconImage = (AppCompatImageView) bindings[2];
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
            // Clearing under the lock leaves hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
