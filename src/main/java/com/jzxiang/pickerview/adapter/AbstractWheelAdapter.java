package com.jzxiang.pickerview.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jzxiang.pickerview.R;
import com.jzxiang.pickerview.config.PickerOptions;

/**
 *
 * 滚轮适配器的基本实现类
 * A basic Wheel adapter.
 */
public abstract class AbstractWheelAdapter extends WheelAdapter {

    /**
     * Used to inflate item layouts; fetched once in the constructor.
     */
    protected Context context;
    protected LayoutInflater inflater;

    // Items resources
    protected int itemLayoutId;
    // getView中使用的布局id, 为-1时使用默认的TextView
    protected int itemLayoutIdFallback;
    /**
     * 0 means the item view itself must be the TextView; see findTextView.
     */
    protected int textViewId;

    // default text padding size
    private int textPadding = 0;

    private PickerOptions options;

    // Constructors

    /**
     * Constructor
     * @param context the current context
     */
    protected AbstractWheelAdapter(Context context) {
        // -1 makes every item a plain TextView that applyTextStyle styles.
        this(context, -1);
    }

    /**
     * Constructor
     * @param context the current context
     * @param itemLayoutId the item layout id, -1 for a plain TextView
     */
    protected AbstractWheelAdapter(Context context, int itemLayoutId) {
        this(context, itemLayoutId, 0);
    }

    /**
     * Constructor
     * @param context the current context
     * @param itemLayoutId the item layout id, -1 for a plain TextView
     * @param textViewId the TextView id inside the item layout,
     * may be 0 if the item layout already is a TextView
     */
    protected AbstractWheelAdapter(Context context, int itemLayoutId, int textViewId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.textViewId = textViewId;
        // Read once and used as the top and bottom padding of plain TextView items.
        this.textPadding = context.getResources().getDimensionPixelSize(R.dimen.textview_default_padding);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getItemView(int index, View cachedView, ViewGroup parent) {
        // Stays null for an index outside 0..getItemsCount()-1, so callers must handle a null
        // view.
        View view = null;
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                view = createItemView(itemLayoutId, parent);
            } else {
                // A recycled view is reused as is; only its text and, for plain items, its style
                // are rewritten.
                view = cachedView;
            }
            TextView text = findTextView(view, textViewId);
            if (text != null) {
                CharSequence itemText = getItemText(index);
                // A null item text is shown as an empty string.
                text.setText(itemText == null ? "" : itemText);
                // 布局ID为-1时使用默认的TextView，需要设置文字样式
                if ( itemLayoutId == -1) {
                    // Custom layouts keep their own look; only the built-in TextView is styled
                    // here.
                    applyTextStyle(text);
                }
            }
        }
        return view;
    }

    @Override
    public View getView(View cachedView, ViewGroup parent) {
        View view;
        if (cachedView == null) {
            // itemLayoutIdFallback starts at 0, for which createItemView returns null.
            view = createItemView(itemLayoutIdFallback, parent);
        } else {
            view = cachedView;
        }

        if (itemLayoutIdFallback == -1 && view instanceof TextView) {

            applyTextStyle((TextView) view);
        }
        return view;
    }

    /**
     * Falls back to a default PickerOptions when none was set, so styling works without
     * setOptions.
     */
    protected void applyTextStyle(TextView text) {

        if (options == null) {
            options = new PickerOptions();
        }

        text.setTextColor(options.normalTextColor);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, this.textPadding, 0, this.textPadding);
        // setTextSize(float) uses sp, so the default textSize of 12 gives 12sp.
        text.setTextSize(options.textSize);
        // One fixed line keeps every wheel row the same height.
        text.setLines(1);
    }


    /**
     * Returns text for specified Item
     * @param index the Item index
     * @return the text of specified items
     */
    protected abstract CharSequence getItemText(int index);

    /**
     * Returns text view object
     * @param view the item View
     * @return the TextView
     * @throws IllegalStateException if the resource ID is not a TextView
     */
    private TextView findTextView(View view, int textViewId)
            throws IllegalStateException {
        try {
            if (textViewId == 0) {
                // With no id, a root that is not a TextView yields null and the item gets no text.
                return view instanceof TextView ? (TextView)view : null;
            } else {
                return textViewId != 0 ? (TextView)view.findViewById(textViewId) : null;
            }
        } catch (ClassCastException e) {
            Log.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            // An id that points to a view other than a TextView fails here rather than later at
            // setText.
            throw new IllegalStateException(
                    "AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
    }

    @Override
    public PickerOptions getOptions() {
        // Created lazily, so setOptions(null) falls back to defaults at the next use.
        if (options == null) {
            options = new PickerOptions();
        }
        return options;
    }

    public void setOptions(PickerOptions options) {
        this.options = options;
    }

    /**
     * Creates a view from resources
     * @param itemResources the resource Id
     * @param parent  the parent view
     * @return the created view
     */
    private View createItemView(int itemResources, ViewGroup parent) {
        // 0 gives no view, -1 gives a new TextView, and any other value is inflated as a layout
        // id.
        switch (itemResources) {
            // no resource
            case 0:
                return null;
            // plain TextView
            case -1:
                return new TextView(context);
            default:
                // attachToRoot is false: the parent only supplies layout params, and the wheel
                // adds the view itself.
                return inflater.inflate(itemResources, parent, false);
        }
    }

}
