/*
 * Lists members to choose from, one row each showing name and phone number. The adapter keeps its
 * own list: addMembers appends a page of results and clear resets it, both refreshing the view,
 * while getMemberAt returns the bean behind a row position. getView reuses recycled rows through
 * the ViewHolder kept as the view's tag.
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
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会员
 */

public class SelectMemberAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this list. clear() and addMembers both notify the view of the change.
     */
    private List<GetMemberListResponse.ListBean> members = new ArrayList<>();

    public SelectMemberAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        this.members.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return this.getMemberAt(position);
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the rows; a null argument would throw.
     */
    public void addMembers(List<GetMemberListResponse.ListBean> members) {
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    public GetMemberListResponse.ListBean getMemberAt(int position) {
        return this.members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GetMemberListResponse.ListBean item = members.get(position);
        ViewHolder holder;

        if (convertView == null) {
            // The parent supplies layout params, but the row is not attached to it, because the
            // ListView attaches rows itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.select_member_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The custom font is set again on every bind, recycled rows included.
        AppUtils.applyCustomFont(context, holder.phoneTv);
        holder.nameTv.setText(item.getMemberName());
        holder.phoneTv.setText(item.getMobile());
        return convertView;
    }

    static class ViewHolder {
        /**
         * Holds the row's views so recycled rows skip the id lookups; ButterKnife.bind fills the
         * fields from the row view.
         */
        @BindView(R.id.avatar_iv)
        CircleImageView avatarIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
