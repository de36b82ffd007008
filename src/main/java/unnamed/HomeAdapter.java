/*
 * Serves a page's list as its own items followed by optional extra items, addressed as one run of
 * positions. Each view type picks a layout in onCreateViewHolder and a binding cast in
 * onBindViewHolder, so both switches must agree; item data may be wrapped in a LabeledValue, whose
 * value is unwrapped before binding. The ad slot binding counts earlier ad slots to choose its ad,
 * and the decoration is added only if it is enabled and set before the adapter is attached.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one weather page, each bound through the binding of its view type:
 * 1 header, 3 tile, 4 native ad slot, 6 forecast headline, 7 allergen, 9 hour, 10 day,
 * 11 section title, 12 past temperature range.
 */
public class HomeAdapter extends SectionedAdapter<HomeAdapter.BindingHolder> {
    private final Context context;
    private final List<GridItem> items;
    /**
     * Ads in slot order; the list is kept by reference, so an ad that finishes loading shows on
     * the next bind of its slot.
     */
    private final List<NativeAd> ads;
    private final int pageType;
    /**
     * Starts empty, so positions map only to the own items until setExtraItems is called.
     */
    private List<GridItem> extraItems = new ArrayList<>();
    private RecyclerView.ItemDecoration itemDecoration;
    private boolean decorationEnabled;

    /**
     * items is kept by reference: addItem, addItems and insertItem change the caller's list too.
     */
    public HomeAdapter(Context context, List<GridItem> items, List<NativeAd> ads, int pageType) {
        this.context = context;
        this.items = items;
        this.ads = ads;
        this.pageType = pageType;
    }

    /** Items shown after the page's own items. */
    public void setExtraItems(List<GridItem> extraItems) {
        // Replaces rather than appends; passing null makes getItemCount and getItem throw.
        this.extraItems = extraItems;
        notifyDataSetChanged();
    }

    /**
     * Both the decoration and its enabled flag must be set before the adapter is attached to a
     * RecyclerView, since onAttachedToRecyclerView reads them only then.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public void setDecorationEnabled(boolean decorationEnabled) {
        this.decorationEnabled = decorationEnabled;
    }

    public Object getItem(int position) {
        // Positions past the own items index the extras: with 5 items, position 6 is
        // extraItems.get(1); positions beyond both lists throw from the list.
        return position < items.size() ? items.get(position) : extraItems.get(position - items.size());
    }

    public List<GridItem> getItems() {
        return items;
    }

    public void addItem(GridItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<GridItem> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Inserts the item at the position, or after the last item when the page has fewer. */
    public void insertItem(int position, GridItem item) {
        // Clamps the index: with 3 items, insertItem(10, x) puts x at index 3, the end; a negative
        // position still throws IndexOutOfBoundsException.
        items.add(Math.min(position, items.size()), item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + extraItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item is a GridItem; getItem returns Object, hence the cast.
        return ((GridItem) getItem(position)).getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs on each attach, so attaching this adapter to a second RecyclerView adds the same
        // decoration there as well.
        if (decorationEnabled && itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Types 6 and 11 and any unknown type fall through to item_text, whose LinearTextBinding
        // is what the default bind case casts to.
        switch (viewType) {
            case 1:
                layout = R.layout.item_header;
                break;
            case 3:
            case 7:
            // Tiles, allergens and past ranges share item_tile and its CardImageTextBinding.
            case 12:
                layout = R.layout.item_tile;
                break;
            case 4:
                layout = R.layout.item_ad;
                break;
            case 9:
            case 10:
                layout = R.layout.item_row;
                break;
            default:
                layout = R.layout.item_text;
        }
        return new BindingHolder(BindingUtil.inflate(LayoutInflater.from(context), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        GridItem item = (GridItem) getItem(position);
        Object data = item.getData();
        // Allergens (7) and past ranges (12) still read data itself for its label, so their items
        // must carry a LabeledValue or the cast throws.
        Object value = data instanceof LabeledValue ? ((LabeledValue) data).getValue() : data;
        switch (item.getViewType()) {
            case 1: {
                CardItemBinding binding = (CardItemBinding) holder.binding;
                // A header's value must be a HeaderData whose data is a CurrentConditions, or the
                // casts throw.
                CurrentConditions conditions = (CurrentConditions) ((HeaderData) value).getData();
                binding.temperatureText.setText(UnitFormatter.formatTemperature(conditions.getTemperature())
                        + UnitFormatter.getTemperatureUnitSymbol(""));
                binding.conditionText.setText(conditions.getWeatherText());
                break;
            }
            case 3: {
                CardImageTextBinding binding = (CardImageTextBinding) holder.binding;
                TileData tile = (TileData) value;
                binding.image.setImageResource(tile.getIconRes());
                // The tile's getValue() gives both the title shown here and the value formatTile
                // formats.
                binding.textA.setText(tile.getValue().getLabel());
                binding.textB.setText(formatTile(tile));
                break;
            }
            case 4: {
                // the n-th ad slot of the page shows the n-th ad, and takes no space without one
                int index = 0;
                // Counts the ad slots before this position: slots at positions 2 and 7 get ads 0
                // and 1. The loop walks every earlier position, so its cost grows with the
                // position.
                for (int i = 0; i < position; i++) {
                    if (getItemViewType(i) == 4) {
                        index++;
                    }
                }
                NativeAdBinding binding = (NativeAdBinding) holder.binding;
                // Hidden when there is no n-th ad or it has not loaded yet; the frame and card
                // always share one visibility.
                int visibility = index < ads.size() && ads.get(index).isAdLoaded() ? View.VISIBLE : View.GONE;
                binding.frame.setVisibility(visibility);
                binding.card.setVisibility(visibility);
                break;
            }
            case 7: {
                CardImageTextBinding binding = (CardImageTextBinding) holder.binding;
                binding.textA.setText(((LabeledValue) data).getLabel());
                binding.textB.setText(((AllergenInfo) value).getCategory());
                break;
            }
            case 9: {
                CardTextBinding binding = (CardTextBinding) holder.binding;
                HourlyForecast hour = (HourlyForecast) value;
                // The patterns ask for the weekday ("EEEE") in labelC and the hour with AM/PM ("h
                // a") in titleText.
                binding.labelC.setText(DateFormatter.formatDate(hour.getEpochDateTime(), "EEEE"));
                binding.titleText.setText(DateFormatter.formatDate(hour.getEpochDateTime(), "h a"));
                binding.subtitleText.setText(hour.getIconPhrase());
                binding.labelA.setText(SafeUnitFormatter.formatTemperatureSafe(hour.getTemperature().getValue()));
                // The speed unit label is read at bind time, so a unit change shows once the row
                // is bound again.
                binding.labelB.setText(SafeUnitFormatter.formatSpeed(hour.getWind().getSpeed().getValue()) + " "
                        + UnitPreferences.getInstance().getSpeedUnit().getShortLabel());
                break;
            }
            case 10: {
                CardTextBinding binding = (CardTextBinding) holder.binding;
                DailyForecast day = (DailyForecast) value;
                binding.titleText.setText(DateFormatter.formatDate(day.getEpochDate(), "EEEE, MMM d"));
                binding.subtitleText.setText(day.getDayPhrase());
                binding.labelA.setText(SafeUnitFormatter.formatTemperatureSafe(day.getTemperature().getMaximum().getValue()));
                binding.labelB.setText(SafeUnitFormatter.formatTemperatureSafe(day.getTemperature().getMinimum().getValue()));
                break;
            }
            case 12: {
                CardImageTextBinding binding = (CardImageTextBinding) holder.binding;
                TemperatureExtremes range = (TemperatureExtremes) value;
                binding.textA.setText(((LabeledValue) data).getLabel());
                // Past ranges use UnitFormatter directly, not the SafeUnitFormatter methods the
                // hour and day rows use.
                binding.textB.setText("Max " + UnitFormatter.formatTemperature(range.getMaximum()));
                binding.textC.setText("Min " + UnitFormatter.formatTemperature(range.getMinimum()));
                break;
            }
            // String.valueOf turns a null value into the text "null" instead of throwing.
            default:
                // 6 headline, 11 section title
                ((LinearTextBinding) holder.binding).text.setText(String.valueOf(value));
        }
    }

    /**
     * @return the tile's value in the selected units, "--" when the service left it out
     */
    private String formatTile(TileData tile) {
        // Unwraps twice: first the tile's LabeledValue, then its value, whose runtime class
        // depends on the tile type.
        Object value = tile.getValue().getValue();
        UnitPreferences units = UnitPreferences.getInstance();
        // The catch covers every branch, so a null anywhere in a chain, from the value to a unit's
        // label, becomes "--"; other exceptions, such as a ClassCastException from a mismatched
        // type, still propagate to the bind.
        try {
            switch (tile.getType()) {
                case Humidity:
                case CloudCover:
                    // Humidity and CloudCover must hold Long values; any other boxed type throws
                    // ClassCastException here.
                    return SafeUnitFormatter.formatPercent((Long) value);
                case Ultraviolet:
                    // Ultraviolet and Wind take the whole CurrentConditions as their value, not a
                    // single field.
                    return ((CurrentConditions) value).getUvIndex() + " " + ((CurrentConditions) value).getUvIndexText();
                case Wind:
                    return UnitFormatter.formatWind((CurrentConditions) value) + " " + units.getSpeedUnit().getShortLabel();
                case WindGusts:
                    return UnitFormatter.formatWindGust((WindGust) value) + " " + units.getSpeedUnit().getShortLabel();
                case DewPoint:
                    return UnitFormatter.formatTemperature((DewPointMeasure) value);
                case Pressure:
                    return UnitFormatter.formatPressure((PressureMeasure) value) + " " + units.getPressureUnit().getShortLabel();
                case Visibility:
                    return UnitFormatter.formatDistance((VisibilityMeasure) value) + " " + units.getVisibilityUnit().getShortLabel();
                default:
                    // Other tile types show their value's toString, or "null" when it is missing.
                    return String.valueOf(value);
            }
        } catch (NullPointerException e) {
            return "--";
        }
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can cast it to the class that its view type's layout maps to in
         * BindingUtil.
         */
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
