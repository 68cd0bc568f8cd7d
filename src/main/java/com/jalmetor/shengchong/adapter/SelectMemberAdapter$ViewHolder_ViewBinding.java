/*
 * Binds a member row's holder to its row view: the constructor finds the circular avatar, the name
 * and the phone views by id and stores them on the holder, and unbind sets all three back to null
 * after clearing its own reference.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetor.shengchong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectMemberAdapter.ViewHolder target;

    public SelectMemberAdapter$ViewHolder_ViewBinding(SelectMemberAdapter.ViewHolder target, View source) {
        this.target = target;

        target.avatarIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.nameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.phoneTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectMemberAdapter.ViewHolder target = this.target;
        // Because target is cleared first, a repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarIv = null;
        target.nameTv = null;
        target.phoneTv = null;
    }
}
