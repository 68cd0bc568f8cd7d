package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.SpinnerOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Trade type filter of the income list. Each option's id is the type code sent with the request;
 * the first, "全部", has an empty id (no filter).
 */
public class TradeTypeAdapter extends BaseAdapter {

    private Context context;
    private List<SpinnerOption> tradeTypes = new ArrayList<>();

    public TradeTypeAdapter(Context context) {
        this.context = context;
        tradeTypes.add(new SpinnerOption("全部", ""));
        tradeTypes.add(new SpinnerOption("收款", "S_JYLX_JYFK"));
        tradeTypes.add(new SpinnerOption("退款", "S_JYLX_JYTK"));
    }

    public SpinnerOption getTradeTypeAt(int position) {
        return tradeTypes.get(position);
    }

    @Override
    public int getCount() {
        return tradeTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return tradeTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinner_name_tv)).setText(tradeTypes.get(position).getName());
        return convertView;
    }
}
