package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.SpinnerOption;

import java.util.List;

/**
 * Rows showing the names of the given options.
 */
public class OptionSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<SpinnerOption> options;

    public OptionSpinnerAdapter(Context context, List<SpinnerOption> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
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
        ((TextView) convertView.findViewById(R.id.spinner_name_tv)).setText(options.get(position).getName());
        return convertView;
    }
}
