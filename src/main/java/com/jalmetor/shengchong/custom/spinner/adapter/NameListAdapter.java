/*
 * Shared base for the spinner adapters. A subclass supplies the row layout and nameOf, and getView
 * inflates or reuses that layout and writes nameOf of the item into spinner_name_tv, so every
 * given layout must contain that id. The items list is held as passed, which lets subclasses fill
 * it after calling this constructor.
 */
package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;

import java.util.List;

/**
 * The spinners' rows: each shows an item's name in spinner_name_tv of the given row layout.
 */
abstract class NameListAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> items;
    private final int layout;

    NameListAdapter(Context context, List<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent but not attached, so the row's layout params come from the
            // list.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinner_name_tv)).setText(nameOf(items.get(position)));
        return convertView;
    }
}
