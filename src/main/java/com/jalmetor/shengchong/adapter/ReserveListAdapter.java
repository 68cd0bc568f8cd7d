package com.jalmetor.shengchong.adapter;

import android.content.Context;

/**
 * Rows of the today/tomorrow reservation lists: the same rows as the day list's.
 */
public class ReserveListAdapter extends ReserveListActivityAdapter {

    public ReserveListAdapter(Context context) {
        super(context);
    }
}
