package com.jalmetor.shengchong.custom.spinner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Drop-down list shown under a selector bar. A tap on a row goes to the given listener, which
 * dismisses the popup itself.
 */
public class TopSpinnerPopup extends PopupWindow {

    public TopSpinnerPopup(Context context, ListAdapter adapter, AdapterView.OnItemClickListener listener) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
