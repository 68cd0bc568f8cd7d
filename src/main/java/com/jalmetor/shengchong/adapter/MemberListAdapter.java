/*
 * Holds the members shown in a list, filled by addMembers and cleared by clearMembers, and binds
 * each member to an avatar and four texts. The avatar URL is the prefix given at construction
 * joined to the member's image path. Members without a path get the default avatar drawable.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the member list and the member search: avatar (pUrl + headImage), name, phone, level
 * and balance.
 */
public class MemberListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Put in front of every head image path as it is, so it must already end with any separator
     * the path needs.
     */
    private String pUrl;
    private List<GetMemberListResponse.ListBean> members = new ArrayList<>();

    public MemberListAdapter(Context context, String pUrl) {
        this.context = context;
        this.pUrl = pUrl;
    }

    /**
     * Appends and redraws, so lists from several loads add up until clearMembers is called.
     */
    public void addMembers(List<GetMemberListResponse.ListBean> members) {
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    public void clearMembers() {
        this.members.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must lie between 0 and getCount minus one, because the list is indexed
     * directly.
     */
    public GetMemberListResponse.ListBean getMember(int position) {
        return members.get(position);
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return getMember(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.member_list_item, parent, false);
        }
        GetMemberListResponse.ListBean member = members.get(position);
        CircleImageView avatar = (CircleImageView) convertView.findViewById(R.id.member_avatar_iv);
        // An empty or null path still goes through Glide, with a null model, so a recycled row
        // shows the placeholder instead of the previous member's picture.
        if (TextUtils.isEmpty(member.getHeadImage())) {
            Glide.with(context).load((String) null).placeholder(R.drawable.avatar).dontAnimate().into(avatar);
        } else {
            // dontAnimate is applied on both paths, so the image is set without a transition
            // either way.
            Glide.with(context).load(pUrl + member.getHeadImage()).placeholder(R.drawable.avatar)
                    .dontAnimate().into(avatar);
        }
        ((TextView) convertView.findViewById(R.id.member_name_tv)).setText(member.getMemberName());
        ((TextView) convertView.findViewById(R.id.member_phone_tv)).setText(member.getMobile());
        ((TextView) convertView.findViewById(R.id.member_level_tv)).setText(member.getLevelName());
        ((TextView) convertView.findViewById(R.id.member_balance_tv)).setText("余额 ¥" + member.getBalance());
        return convertView;
    }
}
