/*
 * Shows a card's usage records in a list. addRecords appends pages and clearRecords empties the
 * list, and each call is followed by a redraw. The type fixed at construction picks the icon for
 * every row: 0 uses the gou drawable and 1 the chong drawable. Card name, content and created time
 * are filled in the same way for both types.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.member.GetCardRecordResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty and belongs to the adapter; addRecords copies the given entries in rather than
     * keeping the caller's list.
     */
    private List<GetCardRecordResponse.ListBean> records;

    /**
     * These constants are final so they can serve as case labels in getView.
     */
    private final int typeZero = 0;
    private final int typeOne = 1;

    public CardDetailAdapter(Context context, int type){
        this.context = context;
        this.type = type;

        records = new ArrayList<>();
    }

    public void addRecords(List<GetCardRecordResponse.ListBean> records){
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void clearRecords(){
        this.records.clear();
        notifyDataSetChanged();
    }

    /**
     * Set only in the constructor and never reassigned, so all rows share one display mode.
     */
    private int type;

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    public GetCardRecordResponse.ListBean getRecord(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        GetCardRecordResponse.ListBean bean = records.get(position);

        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.card_detail_item, null);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }

        // The font is applied again on every bind, including recycled views.
        AppUtils.applyCustomFont(context, viewHolder.date);

        // A type other than 0 or 1 matches no case, so nothing is set and a recycled row keeps its
        // old contents.
        switch (type){
            case typeZero:
                viewHolder.type.setText(bean.getCardName());
                viewHolder.name.setText(bean.getContent());
                viewHolder.image.setImageResource(R.drawable.gou);
                viewHolder.date.setText(bean.getCreated());
                break;

            case typeOne:
                viewHolder.type.setText(bean.getCardName());
                viewHolder.name.setText(bean.getContent());
                viewHolder.image.setImageResource(R.drawable.chong);
                viewHolder.date.setText(bean.getCreated());
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
