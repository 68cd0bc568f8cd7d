/*
 * Shows each SpinnerOption's name in a spinner_item row, keeping the caller's list rather than a
 * copy.
 */
package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.SpinnerOption;

import java.util.List;

/**
 * Rows showing the names of the given options.
 */
public class OptionSpinnerAdapter extends NameListAdapter<SpinnerOption> {

    public OptionSpinnerAdapter(Context context, List<SpinnerOption> options) {
        super(context, options, R.layout.spinner_item);
    }

    @Override
    protected String nameOf(SpinnerOption item) {
        return item.getName();
    }
}
