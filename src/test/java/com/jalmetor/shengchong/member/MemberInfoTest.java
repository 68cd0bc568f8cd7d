package com.jalmetor.shengchong.member;

import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.MemberInfoActivity;
import com.jalmetor.shengchong.network.member.MemberDetailGetEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MemberInfoTest extends MemberTestBase {

    @Test
    public void theMemberOfTheIdIsShown() {
        login();
        MemberInfoActivity info = start(MemberInfoActivity.class, intent(MemberInfoActivity.class, "id", "2"));
        await(MemberDetailGetEvent.class);
        assertEquals("NO0002", text(info, R.id.text1));
        assertEquals("刘强", text(info, R.id.text2));
        assertEquals("男", text(info, R.id.text5));
        assertEquals("金卡会员", text(info, R.id.text8));
    }

    private static String text(MemberInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
