/*
 * Maps a layout resource to its binding class, so callers get a typed binding by casting the
 * result. inflate always inflates without attaching, adds the view itself when asked, and passes a
 * null binding component. An unknown layout id throws IllegalArgumentException, so a new layout
 * needs a case here before it can be inflated through this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and creates the binding class of that layout.
 */
public class BindingUtil {
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the call returns the layout's own root view, which the binding
        // needs; parent must be non-null when attachToParent is true, or addView throws.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(null, view, layoutId);
    }

    public static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new MainTabsBinding(bindingComponent, view);
            case R.layout.content_main:
                return new ViewPagerBinding(bindingComponent, view);
            case R.layout.fragment_weather_page:
                return new SwipeRefreshListBinding(bindingComponent, view);
            case R.layout.item_placeholder:
                return new ItemPlaceholderBinding(bindingComponent, view);
            case R.layout.dialog_location_search:
                return new ConstraintListBinding(bindingComponent, view);
            case R.layout.item_header:
                return new CardItemBinding(bindingComponent, view);
            case R.layout.item_text:
                return new LinearTextBinding(bindingComponent, view);
            case R.layout.item_tile:
                return new CardImageTextBinding(bindingComponent, view);
            case R.layout.item_ad:
                return new NativeAdBinding(bindingComponent, view);
            case R.layout.item_row:
                return new CardTextBinding(bindingComponent, view);
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
