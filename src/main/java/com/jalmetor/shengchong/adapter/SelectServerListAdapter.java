/*
 * Lets the user pick serving staff for each card item: every row shows a goods name and count,
 * then one tag per server in a FlowLayout. Each card bean carries its own map from server user id
 * to real name. Tapping a tag adds or removes that server in the map and redraws the list, so tags
 * always mirror the maps. Both lists are held by reference, so the caller reads the choices back
 * from the same card beans.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.entity.ServerBean;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择servers界面
 */
public class SelectServerListAdapter extends BaseAdapter {
    private List<GetMemberCardListResponse.ListBean.CardDetailResultVosBean> cards=new ArrayList<>();
    private List<ServerBean> servers =new ArrayList<>();
    private Context context;



    public SelectServerListAdapter(Context context, List<GetMemberCardListResponse.ListBean.CardDetailResultVosBean> cards,List<ServerBean> servers) {
        this.context=context;
        this.cards=cards;
        this.servers =servers;
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getCardAt(position);
    }

    public GetMemberCardListResponse.ListBean.CardDetailResultVosBean getCardAt(int position){
        return this.cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetMemberCardListResponse.ListBean.CardDetailResultVosBean bean=this.cards.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.select_server_list_item, parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.goodsNameTv.setText(bean.getGoodsName());
        // The count is prefixed with X, so a count of 3 shows X3.
        holder.gooodsNumTv.setText("X"+bean.getCurrentCount());

        // A recycled row still holds the previous card's tags, so they are removed first; without
        // this the row would gain a full set of tags on every bind.
        holder.flowlayout.removeAllViews();
        for (int i = 0; i < servers.size(); i++) {
            final ServerBean server = servers.get(i);


            View view= LayoutInflater.from(context).inflate(R.layout.shopping_car_waiter_item,holder.flowlayout,false);
            // Only true is set here; a freshly inflated tag starts unselected, so servers missing
            // from the map stay unselected.
            if(bean.getSelectedServerMap().containsKey(server.getUserId())){
                view.setSelected(true);
            }

            TextView nameTv= ((TextView)view.findViewById(R.id.name_tv));
            nameTv.setText(server.getRealName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag's current selected state decides the toggle: selected removes the
                    // server's id, unselected adds id mapped to real name. The view's own state is
                    // not changed; it follows from the map when the redraw rebuilds the tags.
                    if(v.isSelected()){
                        cards.get(position).getSelectedServerMap().remove(server.getUserId());
                    }else{
                        cards.get(position).getSelectedServerMap().put(server.getUserId(),server.getRealName());
                    }

                    notifyDataSetChanged();
                }
            });
            holder.flowlayout.addView(view);
        }

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.gooods_num_tv)
        TextView gooodsNumTv;
        @BindView(R.id.flowlayout)
        FlowLayout flowlayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
