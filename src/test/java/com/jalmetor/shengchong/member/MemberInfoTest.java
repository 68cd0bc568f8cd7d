/*
 * Follows the route from the member list to the basic-info screen. The first list row opens
 * MemberDetailActivity, and its rl1 tile opens MemberInfoActivity. That screen makes its own
 * detail request, and its text fields show the number, name, phone and sex of the first listed
 * member, id 12.
 */
package com.jalmetor.shengchong.member;

import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.MemberDetailActivity;
import com.jalmetor.shengchong.activity.member.MemberInfoActivity;
import com.jalmetor.shengchong.activity.member.MemberListActivity;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.member.MemberDetailGetEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MemberInfoTest extends MemberTestBase {

    @Test
    public void theDetailsBasicInfoRowShowsTheMember() {
        login();
        MemberListActivity list = start(MemberListActivity.class, null);
        await(GetMemberListEvent.class);
        // Row 0 is member 12, the same first row that MemberListTest opens.
        clickRow((ListView) list.findViewById(R.id.listview), 0);
        MemberDetailActivity detail = start(MemberDetailActivity.class, nextStarted());
        await(MemberDetailGetEvent.class);

        click(detail, R.id.rl1);
        MemberInfoActivity info = start(MemberInfoActivity.class, nextStarted());
        // The info screen requests the member again, so a second detail event is awaited before
        // its fields are read.
        await(MemberDetailGetEvent.class);
        assertEquals("NO0012", text(info, R.id.text1));
        assertEquals("许杰", text(info, R.id.text2));
        assertEquals("13912340012", text(info, R.id.text3));
        assertEquals("男", text(info, R.id.text5));
    }

    /**
     * Same TextView read as in the other member tests, typed to MemberInfoActivity.
     */
    private static String text(MemberInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
