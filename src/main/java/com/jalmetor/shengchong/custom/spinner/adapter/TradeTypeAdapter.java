package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.SpinnerOption;

import java.util.ArrayList;

/**
 * Trade type filter of the income list. Each option's id is the type code sent with the request;
 * the first, "全部", has an empty id (no filter).
 */
public class TradeTypeAdapter extends NameListAdapter<SpinnerOption> {

    public TradeTypeAdapter(Context context) {
        super(context, new ArrayList<SpinnerOption>(), R.layout.spinner_item);
        items.add(new SpinnerOption("全部", ""));
        items.add(new SpinnerOption("收款", "S_JYLX_JYFK"));
        items.add(new SpinnerOption("退款", "S_JYLX_JYTK"));
    }

    public SpinnerOption getTradeTypeAt(int position) {
        return items.get(position);
    }

    @Override
    protected String nameOf(SpinnerOption item) {
        return item.getName();
    }
}
