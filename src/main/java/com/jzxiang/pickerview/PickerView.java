/*
 * The Builder fills one PickerOptions and hands that object to a new PickerView, which reads it in
 * onCreateView to style the dialog and to build a DateRangeValidator and two DateWheels rows, a
 * start row and an end row. Each row keeps five calendar fields, and whenever one of its wheels
 * moves, update() recomputes every shown field's range from the validator and the fields before
 * it, clamps the values and refreshes the wheels. rangeSelect, set by selectRange, decides whether
 * the end row is visible and whether sureClicked reads it. The options must be set by build()
 * before the dialog is created.
 */
package com.jzxiang.pickerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetor.shengchong.custom.wheelview.WheelViewAdapter;
import com.jalmetor.shengchong.custom.wheelview.WheelViewCoupon;
import com.jzxiang.pickerview.adapter.AbstractWheelAdapter;
import com.jzxiang.pickerview.config.PickerOptions;
import com.jzxiang.pickerview.data.PickerMode;
import com.jzxiang.pickerview.data.TimeValue;
import com.jzxiang.pickerview.data.range.DateRangeValidator;
import com.jzxiang.pickerview.listener.OnPickerSetListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框
 * A date picker shown at the bottom of the screen. The tabs switch between picking one date and
 * picking a range (a start row and an end row of wheels). The confirm button reports the choice to
 * the OnPickerSetListener and dismisses; cancel only dismisses.
 */
public class PickerView extends DialogFragment implements View.OnClickListener {

    /**
     * Set only by Builder.build; it is still null when the system recreates the fragment, which
     * onCreate handles.
     */
    PickerOptions options;

    /**
     * Built once from options and shared by both rows, so start and end dates get the same bounds.
     */
    private DateRangeValidator validator;
    /**
     * Kept in the fragment, not the view, so onCreateView reapplies the mode when the view is
     * rebuilt; a new picker starts in single choice.
     */
    private boolean rangeSelect;
    private DateWheels startWheels;
    private DateWheels endWheels;

    private TextView titleTv;
    private TextView singleTv;
    private TextView multiTv;
    private View endLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, 0);
        // A picker that the system rebuilds (after a rotation or a restored process) has lost its
        // builder's options and listener: it closes, drawn with the default options until then.
        if (options == null) {
            // The later callbacks read options without checks, so defaults are assigned before the
            // dismissal takes effect.
            options = new PickerOptions();
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picker_dialog, container, false);
        view.setBackgroundColor(options.backgroundColor);
        view.findViewById(R.id.picker_bar).setBackgroundColor(options.barColor);

        TextView cancelTv = (TextView) view.findViewById(R.id.picker_cancel);
        cancelTv.setText(options.cancelText);
        cancelTv.setOnClickListener(this);
        TextView confirmTv = (TextView) view.findViewById(R.id.picker_confirm);
        confirmTv.setText(options.confirmText);
        confirmTv.setOnClickListener(this);
        titleTv = (TextView) view.findViewById(R.id.picker_title);
        singleTv = (TextView) view.findViewById(R.id.picker_single);
        singleTv.setText(options.singleChoiceTitle);
        singleTv.setOnClickListener(this);
        multiTv = (TextView) view.findViewById(R.id.picker_multi);
        multiTv.setText(options.multiChoiceTitle);
        multiTv.setOnClickListener(this);

        // Must exist before the DateWheels: their constructors ask it for the starting time and
        // the ranges.
        validator = new DateRangeValidator(options);
        // Both rows are built even in single choice; the end row is only hidden, so switching tabs
        // keeps each row's values.
        startWheels = new DateWheels(getActivity(), (LinearLayout) view.findViewById(R.id.picker_start_wheels));
        endLayout = view.findViewById(R.id.picker_end_wheels);
        endWheels = new DateWheels(getActivity(), (LinearLayout) endLayout);
        // Runs after titleTv, singleTv, multiTv and endLayout are found, since selectRange writes
        // to all four.
        selectRange(rangeSelect);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog is shown, so its size and placement are
        // set here and not in onCreateView.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(options.backgroundColor));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.picker_cancel) {
            dismiss();
        } else if (id == R.id.picker_confirm) {
            sureClicked();
        } else if (id == R.id.picker_single) {
            // Tapping the tab already chosen reapplies the same state; the wheel values of both
            // rows are kept.
            selectRange(false);
        } else if (id == R.id.picker_multi) {
            selectRange(true);
        }
    }

    private void selectRange(boolean range) {
        rangeSelect = range;
        // headerText titles range mode and titleText single mode; the tab of the current mode gets
        // selectedTextColor.
        titleTv.setText(range ? options.headerText : options.titleText);
        singleTv.setTextColor(range ? options.normalTextColor : options.selectedTextColor);
        multiTv.setTextColor(range ? options.selectedTextColor : options.normalTextColor);
        // GONE rather than INVISIBLE, so the hidden row takes no height in the wrap-content
        // window.
        endLayout.setVisibility(range ? View.VISIBLE : View.GONE);
    }

    /**
     * Single choice reports time2 = 0 (its text is the 1970 date). A range is reported in order,
     * earlier date first.
     */
    private void sureClicked() {
        // For example a start of 2018-05-20 and an end of 2018-05-10 are swapped, giving time1 for
        // the 10th and time2 for the 20th.
        long time1 = startWheels.getMillis();
        long time2 = 0;
        if (rangeSelect) {
            time2 = endWheels.getMillis();
            if (time2 < time1) {
                long earlier = time2;
                time2 = time1;
                time1 = earlier;
            }
        }
        // Without a listener the choice is dropped, but the dialog still closes.
        if (options.onPickerSetListener != null) {
            options.onPickerSetListener.onDateSelected(this, rangeSelect, time1, time2, format(time1), format(time2));
        }
        dismiss();
    }

    /**
     * "yyyy-MM-dd HH:mm" for PickerMode.ALL, otherwise "yyyy-MM-dd" (the month and day that are
     * not picked are 1).
     */
    private String format(long millis) {
        String pattern = options.pickerMode == PickerMode.ALL ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        // For example YEAR_MONTH with 2018 and month 5 picked gives "2018-05-01".
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    /**
     * One row of wheels for year, month, day, hour and minute, as many as the mode shows. Each
     * wheel's range follows the validator and the fields before it.
     */
    private class DateWheels implements WheelViewCoupon.OnWheelChangedListener {

        private final Context context;
        /**
         * Its length is a prefix of year, month, day, hour, minute, so wheels[i] always edits
         * values[i].
         */
        private final WheelViewCoupon[] wheels;
        /** year, month (1-based), day, hour, minute */
        private final int[] values = new int[5];
        /**
         * The range last given to each wheel's adapter: item index k on wheel i stands for the
         * value mins[i] + k.
         */
        private final int[] mins = new int[5];
        private final int[] maxs = new int[5];
        /**
         * Read from options when the row is constructed.
         */
        private final String[] units = {options.yearUnit, options.monthUnit, options.dayUnit,
                options.hourUnit, options.minuteUnit};
        /**
         * True while update() moves the wheels itself, so the onChanged calls it causes are
         * ignored instead of recursing.
         */
        private boolean updating;

        DateWheels(Context context, LinearLayout parent) {
            this.context = context;
            switch (options.pickerMode) {
                case YEAR:
                    wheels = new WheelViewCoupon[1];
                    break;
                case YEAR_MONTH:
                    wheels = new WheelViewCoupon[2];
                    break;
                case YEAR_MONTH_DAY:
                    wheels = new WheelViewCoupon[3];
                    break;
                // Covers ALL, the mode with all five wheels.
                default:
                    wheels = new WheelViewCoupon[5];
                    break;
            }
            TimeValue current = validator.getCurrentTime();
            // TimeValue's month is already 1-based, matching values[1].
            int[] currentValues = {current.year, current.month, current.day, current.hour, current.minute};
            for (int i = 0; i < values.length; i++) {
                // Fields the mode does not show stay at the 1st, 00:00.
                values[i] = i < wheels.length ? currentValues[i] : (i < 3 ? 1 : 0);
            }
            for (int i = 0; i < wheels.length; i++) {
                wheels[i] = new WheelViewCoupon(context);
                wheels[i].setCyclic(options.cyclic);
                wheels[i].addOnWheelChangedListener(this);
                // Width 0 with weight 1 splits the row's width evenly among its wheels.
                parent.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // No wheel has an adapter yet, so this first pass creates every adapter and sets every
            // position.
            update();
        }

        @Override
        public void onChanged(WheelViewCoupon wheel, int oldValue, int newValue) {
            if (updating) {
                return;
            }
            for (int i = 0; i < wheels.length; i++) {
                if (wheels[i] == wheel) {
                    // newValue is an item index, so a minimum of 2015 and index 3 give the year
                    // 2018.
                    values[i] = mins[i] + newValue;
                }
            }
            // Rechecks every field after the moved one, clamping any value that left the range the
            // validator now gives.
            update();
        }

        /**
         * Recomputes each shown field's range from the fields before it, keeps the value inside
         * it, and refreshes the wheels whose items changed.
         */
        private void update() {
            updating = true;
            // Fields go in order because each range depends on the earlier values, which are
            // already clamped by then.
            for (int i = 0; i < wheels.length; i++) {
                int min;
                int max;
                switch (i) {
                    case 0:
                        min = validator.getMinYear();
                        max = validator.getMaxYear();
                        break;
                    case 1:
                        min = validator.getMinMonth(values[0]);
                        max = validator.getMaxMonth(values[0]);
                        break;
                    case 2:
                        min = validator.getMinDay(values[0], values[1]);
                        max = validator.getMaxDay(values[0], values[1]);
                        break;
                    case 3:
                        min = validator.getMinHour(values[0], values[1], values[2]);
                        max = validator.getMaxHour(values[0], values[1], values[2]);
                        break;
                    default:
                        min = validator.getMinMinute(values[0], values[1], values[2], values[3]);
                        max = validator.getMaxMinute(values[0], values[1], values[2], values[3]);
                        break;
                }
                // Clamps into [min, max]: a day of 31 with a range of 1 to 30 becomes 30.
                values[i] = Math.max(min, Math.min(values[i], max));
                // With highlighted set the adapter is rebuilt on every pass, because the
                // highlighted number is fixed inside each NumberAdapter.
                if (wheels[i].getViewAdapter() == null || min != mins[i] || max != maxs[i] || options.highlighted) {
                    mins[i] = min;
                    maxs[i] = max;
                    wheels[i].setViewAdapter(toViewAdapter(new NumberAdapter(context, options, min, max, units[i], values[i])));
                }
                // The item index is the value minus the minimum, e.g. year 2018 with a minimum of
                // 2015 is item 3.
                if (wheels[i].getCurrentItem() != values[i] - min) {
                    wheels[i].setCurrentItem(values[i] - min);
                }
            }
            updating = false;
        }

        long getMillis() {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes seconds and milliseconds, so the result depends only on the five
            // fields, in the default time zone.
            calendar.clear();
            // Calendar months are 0-based while values[1] is 1-based.
            calendar.set(values[0], values[1] - 1, values[2], values[3], values[4]);
            return calendar.getTimeInMillis();
        }
    }

    /**
     * Wraps an AbstractWheelAdapter as the WheelViewAdapter that WheelViewCoupon takes, passing on
     * only the item count and the item views.
     */
    private static WheelViewAdapter toViewAdapter(final AbstractWheelAdapter adapter) {
        return new WheelViewAdapter() {
            @Override
            public int getItemCount() {
                return adapter.getItemsCount();
            }

            @Override
            public View createItemView(int position, View convertView, ViewGroup parent) {
                return adapter.getItemView(position, convertView, parent);
            }
        };
    }

    /**
     * Numbers from min to max, two digits at least, followed by the unit when labels are visible.
     * With highlighted set, the selected number is drawn in selectedTextColor.
     */
    private static class NumberAdapter extends AbstractWheelAdapter {

        private final int min;
        private final int max;
        private final String unit;
        /**
         * The value drawn highlighted; it is fixed when the adapter is made, which is why update()
         * rebuilds adapters while highlighting.
         */
        private final int selected;

        NumberAdapter(Context context, PickerOptions options, int min, int max, String unit, int selected) {
            super(context);
            setOptions(options);
            this.min = min;
            this.max = max;
            this.unit = unit;
            this.selected = selected;
        }

        @Override
        public int getItemsCount() {
            // A range of 1 to 12 gives 12 items; a maximum below the minimum gives an empty wheel,
            // not a negative count.
            return Math.max(0, max - min + 1);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // "%02d" pads to at least two digits: 5 becomes "05", and 2018 stays "2018".
            String text = String.format(Locale.getDefault(), "%02d", min + index);
            return getOptions().labelVisible ? text + unit : text;
        }

        @Override
        public View getItemView(int index, View cachedView, ViewGroup parent) {
            View view = super.getItemView(index, cachedView, parent);
            // Only a TextView is recolored; other item views are returned as they are.
            if (getOptions().highlighted && min + index == selected && view instanceof TextView) {
                ((TextView) view).setTextColor(getOptions().selectedTextColor);
            }
            return view;
        }
    }

    /**
     * Collects the options and builds the picker.
     */
    public static class Builder {

        /**
         * build() hands over this same object, so a setter called after build() also changes that
         * picker, and two builds share it.
         */
        private final PickerOptions options = new PickerOptions();

        public Builder setOnPickerSetListener(OnPickerSetListener listener) {
            options.onPickerSetListener = listener;
            return this;
        }

        public Builder setCancelText(String text) {
            options.cancelText = text;
            return this;
        }

        public Builder setConfirmText(String text) {
            options.confirmText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            options.titleText = text;
            return this;
        }

        public Builder setHeaderText(String text) {
            options.headerText = text;
            return this;
        }

        public Builder setSingleChoiceTitle(String text) {
            options.singleChoiceTitle = text;
            return this;
        }

        public Builder setMultiChoiceTitle(String text) {
            options.multiChoiceTitle = text;
            return this;
        }

        public Builder setBarColor(int color) {
            options.barColor = color;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            // Split into fields in the default time zone right away; passing 0 gives a TimeValue
            // whose isUnset() is true.
            options.selectedDate = new TimeValue(millis);
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            options.cyclic = cyclic;
            return this;
        }

        public Builder setHighlighted(boolean highlighted) {
            options.highlighted = highlighted;
            return this;
        }

        public Builder setLabelVisible(boolean labelVisible) {
            options.labelVisible = labelVisible;
            return this;
        }

        public Builder setPickerMode(PickerMode pickerMode) {
            options.pickerMode = pickerMode;
            return this;
        }

        public PickerView build() {
            PickerView pickerView = new PickerView();
            // The options travel only through this field, not through fragment arguments, which is
            // why a recreated picker has none.
            pickerView.options = options;
            return pickerView;
        }
    }
}
