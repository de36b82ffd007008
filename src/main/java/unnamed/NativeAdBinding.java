/*
 * Holds typed references to the views of a native ad layout. These are the ad icon and media views
 * from the imported ads library, the title, body, social and sponsored TextViews, a call-to-action
 * button, and the LinearLayouts and card around them. The FrameLayout root sits at slot 0, and the
 * CardView registered as adContainer sits at slot 1. The constructor resolves all twelve slots at
 * once, hands the root this binding and schedules a rebind. Rebinding only clears the dirty flag
 * and writes nothing into the views.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

/**
 * Native ad binding
 */
public class NativeAdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout root;
    public final FrameLayout frame;
    public final CardView card;

    public final LinearLayout actionContainer;
    public final TextView titleText;
    public final AppCompatButton actionButton;
    public final AdIconView adIcon;
    public final MediaView adMedia;
    public final TextView socialText;
    public final TextView bodyText;
    public final LinearLayout footer;
    public final TextView sponsoredText;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.action_container, 3);
        sViewsWithIds.put(R.id.adIcon, 4);
        sViewsWithIds.put(R.id.bodyText, 5);
        sViewsWithIds.put(R.id.sponsoredText, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.adMedia, 8);
        sViewsWithIds.put(R.id.socialText, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
    }

    public NativeAdBinding(final DataBindingComponent bindingComponent, final View rootView) {
        super(bindingComponent, rootView, 0);
        mDirtyFlags = -1L;

        // mapBindings fills index i with the view whose id maps to i in sViewsWithIds. For
        // example, R.id.titleText maps to 10, and that view becomes titleText.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 12, NativeAdBinding.sIncludes, NativeAdBinding.sViewsWithIds);
        this.root = (LinearLayout)bindings[7];
        (this.frame = (FrameLayout)bindings[0]).setTag(null);
        this.card = (CardView)bindings[1];
        this.actionContainer = (LinearLayout)bindings[3];
        this.titleText = (TextView)bindings[10];
        // actionButton at slot 11 is the highest index, which is why the array size passed above
        // is 12.
        this.actionButton = (AppCompatButton)bindings[11];
        this.adIcon = (AdIconView)bindings[4];
        this.adMedia = (MediaView)bindings[8];
        this.socialText = (TextView)bindings[9];
        this.bodyText = (TextView)bindings[5];
        this.footer = (LinearLayout)bindings[2];
        this.sponsoredText = (TextView)bindings[6];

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
            // The flag is nonzero from construction until executeBindings runs, and again after
            // each markDirty.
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
