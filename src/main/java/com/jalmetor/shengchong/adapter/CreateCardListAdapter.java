/*
 * Lists the items of one card with a use count per item; one card-wide type, fixed at
 * construction, decides how that count is shown.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.cashier.GetBaseCardListResponse;

import java.util.List;

/**
 * The items of a count card being opened: each item's name and its uses, or "无限次" on an unlimited
 * card (type 1 limited, 0 unlimited, as CreateCardRecyclerAdapter passes it).
 */
public class CreateCardListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held as given, not copied, and the adapter has no way to change it, so the list's size at
     * each getCount call sets the number of rows.
     */
    private List<GetBaseCardListResponse.ListBean.CardBaseDetailResultVosBean> items;
    /**
     * Only the value 1 shows each item's own count; any other value shows the unlimited label on
     * every row.
     */
    private int type;

    public CreateCardListAdapter(Context context, List<GetBaseCardListResponse.ListBean.CardBaseDetailResultVosBean> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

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
            convertView = LayoutInflater.from(context).inflate(R.layout.cashier_create_card_item, parent, false);
        }
        // With type 1 and an item whose times is 5, the second text reads 5次.
        GetBaseCardListResponse.ListBean.CardBaseDetailResultVosBean item = items.get(position);
        ((TextView) convertView.findViewById(R.id.cashier_item_name_tv)).setText(item.getGoodsName());
        ((TextView) convertView.findViewById(R.id.cashier_item_times_tv)).setText(type == 1 ? item.getTimes() + "次" : "无限次");
        return convertView;
    }
}
