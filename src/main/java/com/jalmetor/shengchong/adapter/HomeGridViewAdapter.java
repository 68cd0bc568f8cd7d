/*
 * Binds a list of AppItem entries to grid cells, loading each icon with Glide. A tap on a cell
 * goes to open, which builds an Intent from the item's renderType and params.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.entity.AppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's app grid: each app's icon and name; a tap opens what the app names. An app of
 * renderType "native" names a screen of this app by class in params; "web" names a page to open.
 */
public class HomeGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<AppItem> apps;

    public HomeGridViewAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        this.apps = apps == null ? new ArrayList<AppItem>() : apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_grid_item, parent, false);
        }
        final AppItem item = apps.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.home_app_icon);
        TextView name = (TextView) convertView.findViewById(R.id.home_app_name);
        name.setText(item.name);
        // The placeholder drawable shows while the icon loads.
        Glide.with(context).load(item.icon).placeholder(R.drawable.goods_default).into(icon);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(item);
            }
        });
        return convertView;
    }

    private void open(AppItem item) {
        Intent intent;
        // Only a renderType of exactly "web" opens params as a parsed URI. Every other value, null
        // included, is taken as the class name of a screen in this app's package.
        if ("web".equals(item.renderType)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.params));
        } else {
            intent = new Intent();
            intent.setClassName(context, item.params);
        }
        // startActivity uses the adapter's context as given, with no extra flags.
        context.startActivity(intent);
    }
}
