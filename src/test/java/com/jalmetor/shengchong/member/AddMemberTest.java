/*
 * Fills the add-member form against the stub gateway and checks both the screen's reaction and the
 * stored member. The first test reaches the form from the member list, pauses the list while the
 * form is in front, and resumes it afterwards so that it reloads and shows the new member first.
 * The other two tests check a missing name, refused before anything is stored, and a phone already
 * registered, refused by the gateway with the form kept open.
 */
package com.jalmetor.shengchong.member;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.AddMemberActivity;
import com.jalmetor.shengchong.activity.member.MemberListActivity;
import com.jalmetor.shengchong.network.cashier.GetMemberLevelListEvent;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.member.GetMemberTagListEvent;
import com.jalmetor.shengchong.network.member.PostAddMemberEvent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubgateway.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddMemberTest extends MemberTestBase {

    @Test
    public void aNewMemberIsSavedAndTheListShowsItFirst() {
        login();
        // Keeps the controller so the list can be paused and resumed around the form.
        ActivityController<MemberListActivity> listScreen = controller(MemberListActivity.class, null);
        await(GetMemberListEvent.class);
        click(listScreen.get().findViewById(R.id.add_iv));
        // The form is started with the intent the add button produced.
        AddMemberActivity add = start(AddMemberActivity.class, nextStarted());
        // Pausing the list mirrors it going behind the form; the later resume is what sends it
        // back to the gateway.
        listScreen.pause();
        // Tags and levels must be loaded before the flow layouts have children to click.
        await(GetMemberTagListEvent.class);
        await(GetMemberLevelListEvent.class);

        ((EditText) add.findViewById(R.id.phone_et)).setText("13700001111");
        ((EditText) add.findViewById(R.id.name_et)).setText("林小雨");
        click(add.findViewById(R.id.woman_tv));
        // Tag child 1 is stored as tagIds ["2"]; the woman option is stored as sex "2".
        click(((ViewGroup) add.findViewById(R.id.flowlayout)).getChildAt(1));
        click(add.findViewById(R.id.grade_ll));
        // The level picker opens from grade_ll, and child 2 there is stored as levelId "4" once
        // confirmed.
        click(((ViewGroup) add.findViewById(R.id.level_flowlayout)).getChildAt(2));
        click(add.findViewById(R.id.level_confirm_tv));
        click(add.findViewById(R.id.finish));
        assertEquals(0, await(PostAddMemberEvent.class).status);
        assertEquals("会员添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        JsonObject m = record("members", "mobile", "13700001111");
        assertEquals("林小雨", Store.str(m, "memberName"));
        assertEquals("2", Store.str(m, "sex"));
        assertEquals("4", Store.str(m, "levelId"));
        assertEquals("[\"2\"]", m.get("tagIds").toString());

        // Resuming reloads the list, and the new member must come first at row 0.
        listScreen.resume();
        await(GetMemberListEvent.class);
        assertEquals("林小雨", rowText((ListView) listScreen.get().findViewById(R.id.listview), 0, R.id.member_name_tv));
    }

    @Test
    public void anEmptyNameIsRefused() {
        login();
        AddMemberActivity add = start(AddMemberActivity.class, null);
        ((EditText) add.findViewById(R.id.phone_et)).setText("13700002222");
        click(add.findViewById(R.id.man_tv));
        click(add.findViewById(R.id.finish));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Idling lets any posted work run before checking that no member with this phone was
        // stored.
        idle();
        assertNull(record("members", "mobile", "13700002222"));
    }

    @Test
    public void aPhoneThatIsAlreadyAMemberIsRefusedAndTheFormStays() {
        login();
        AddMemberActivity add = start(AddMemberActivity.class, null);
        ((EditText) add.findViewById(R.id.phone_et)).setText("13912340002");
        ((EditText) add.findViewById(R.id.name_et)).setText("刘强二号");
        click(add.findViewById(R.id.man_tv));
        click(add.findViewById(R.id.finish));
        // Status 1 is the gateway's refusal; the form stays open for correction.
        assertEquals(1, await(PostAddMemberEvent.class).status);
        assertEquals("该手机号已是会员", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The existing member keeps the name 刘强, so the refused request changed nothing.
        assertEquals("刘强", Store.str(record("members", "mobile", "13912340002"), "memberName"));
    }
}
