package com.jalmetor.shengchong.custom.spinner;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.jalmetor.shengchong.utils.AppUtils;

/**
 * List raised over a bottom bar. It is 310dp high, the offset callers pass to showAsDropDown, so
 * it ends at the anchor's bottom edge. A tap on a row goes to the given listener.
 */
public class BottomSpinnerPopup extends TopSpinnerPopup {

    public BottomSpinnerPopup(Context context, ListAdapter adapter, AdapterView.OnItemClickListener listener) {
        super(context, adapter, listener);
        setHeight(AppUtils.dp2px(context, 310));
    }
}
