/*
 * Exercises MemberListActivity in two modes. In normal use it loads members ten at a time, pulls
 * up to load the last two and pulls down to reload page one. A row click starts
 * MemberDetailActivity with the member's id, and the add and search icons start their own screens.
 * When started for a result by another activity, a row click instead finishes the list with result
 * code 111, the caller's request code, and hands back the member's id, name and phone.
 */
package com.jalmetor.shengchong.member;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.AddMemberActivity;
import com.jalmetor.shengchong.activity.member.MemberDetailActivity;
import com.jalmetor.shengchong.activity.member.MemberListActivity;
import com.jalmetor.shengchong.activity.member.MemberSearchActivity;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberListTest extends MemberTestBase {

    @Test
    public void pagesOfMembersAndATapOpensTheDetail() {
        login();
        MemberListActivity list = start(MemberListActivity.class, null);
        await(GetMemberListEvent.class);
        ListView lv = list.findViewById(R.id.listview);
        assertEquals(10, rows(lv));
        assertEquals("许杰", rowText(lv, 0, R.id.member_name_tv));

        // pull up at the end of the list: page 2 holds the last two members
        lv.setSelection(9);
        idle();
        pull(list.findViewById(R.id.ptrframe), false);
        await(GetMemberListEvent.class);
        assertEquals(12, rows(lv));
        assertEquals("张美丽", rowText(lv, 11, R.id.member_name_tv));

        // pull down: page 1 again
        lv.setSelection(0);
        idle();
        pull(list.findViewById(R.id.ptrframe), true);
        await(GetMemberListEvent.class);
        assertEquals(10, rows(lv));

        clickRow(lv, 0);
        Intent next = nextStarted();
        assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 carries id 12, and row 1 carries id 11 in the result test below.
        assertEquals("12", next.getStringExtra("id"));

        click(list.findViewById(R.id.add_iv));
        assertEquals(AddMemberActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(list.findViewById(R.id.search));
        assertEquals(MemberSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startedForAResultTheTappedMemberIsHandedBack() {
        login();
        Activity reserve = start(Activity.class, null);
        // A plain Activity acts as the caller; Robolectric records its request with code 111, and
        // that recorded intent starts the list.
        reserve.startActivityForResult(new Intent(reserve, MemberListActivity.class), 111);
        Intent started = shadowOf(reserve).getNextStartedActivityForResult().intent;
        MemberListActivity list = start(MemberListActivity.class, started);
        // The calling activity is set on the list's shadow, since starting the list through the
        // controller does not link it to the caller.
        shadowOf(list).setCallingActivity(reserve.getComponentName());
        await(GetMemberListEvent.class);

        clickRow((ListView) list.findViewById(R.id.listview), 1);
        assertTrue(list.isFinishing());
        // The result code asserted is the request code 111, not RESULT_OK.
        assertEquals(111, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("11", result.getStringExtra("id"));
        assertEquals("何静", result.getStringExtra("name"));
        assertEquals("13912340011", result.getStringExtra("phone"));
    }
}
