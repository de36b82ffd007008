/*
 * Binds a card layout's root LinearLayout and three child views into typed fields, with no data
 * values to bind. The static id-to-slot map and the constructor's mapBindings call fill a
 * four-slot array. The constructor then casts each slot into its field and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field guarded
 * by the instance lock.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to binding indexes
    static {
        // Each value is the slot in the mapBindings array where that id's view lands; slot 0 goes
        // to the root, so the mapped ids start at 1.
        sViewsWithIds.put(R.id.temperature_text, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.condition_text, 3);
    }

    // views
    public final CardView cardView;
    private final LinearLayout rootLayout;
    public final TextView temperatureText;
    public final AppCompatTextView conditionText;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four is the root plus the three mapped ids; if a cast below names the wrong slot, it
        // throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
        this.cardView = (CardView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.temperatureText = (TextView) bindings[1];
        this.conditionText = (AppCompatTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets, so any nonzero value means a rebind is
                // pending.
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
            // Reading and clearing in one synchronized block means an invalidateAll from another
            // thread is either taken in this pass or left pending for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
