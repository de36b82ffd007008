/*
 * Binds a ConstraintLayout screen and publishes each of its views as a final field: a CardView, a
 * FrameLayout, a RelativeLayout, an EditText, two image buttons and a ListView. View lookup
 * happens once in the constructor through mapBindings and the id table. The binding then attaches
 * itself to the root and requests a rebind. The rebind only sets the dirty flag back to zero, so
 * it changes no view content.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class ConstraintListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageButton buttonPrimary;
    public final AppCompatImageButton buttonSecondary;
    public final CardView card;
    public final EditText editText;
    public final FrameLayout frame;
    public final ListView listView;
    public final RelativeLayout relativeLayout;

    private final ConstraintLayout root;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.card, 1);
        ConstraintListBinding.sViewsWithIds.put(R.id.frame, 2);
        ConstraintListBinding.sViewsWithIds.put(R.id.relativeLayout, 3);
        ConstraintListBinding.sViewsWithIds.put(R.id.editText, 4);
        ConstraintListBinding.sViewsWithIds.put(R.id.buttonSecondary, 5);
        ConstraintListBinding.sViewsWithIds.put(R.id.buttonPrimary, 6);
        // list_view has the highest slot, 7, so mapBindings below is given 8 entries.
        ConstraintListBinding.sViewsWithIds.put(R.id.list_view, 7);
    }

    public ConstraintListBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 8, ConstraintListBinding.sIncludes, ConstraintListBinding.sViewsWithIds);
        // buttonPrimary and buttonSecondary come from slots 6 and 5, which match
        // R.id.buttonPrimary and R.id.buttonSecondary in the table above.
        this.buttonPrimary = (AppCompatImageButton)bindings[6];
        this.buttonSecondary = (AppCompatImageButton)bindings[5];
        (this.root = (ConstraintLayout)bindings[0]).setTag(null);
        this.card = (CardView)bindings[1];
        this.frame = (FrameLayout)bindings[2];
        this.editText = (EditText)bindings[4];
        this.relativeLayout = (RelativeLayout)bindings[3];
        this.listView = (ListView)bindings[7];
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
            // The flag is read under the same lock that markDirty and executeBindings use, so a
            // reset running at the same time is seen either fully before or fully after this
            // check.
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
            // Once the flag is zero, a later markDirty sets it again and schedules another rebind.
            this.mDirtyFlags = 0L;
        }
    }


}
