/*
 * Edits member 1 from its detail screen and checks the save end to end. The member_ll tile opens
 * EditMemberActivity, and its tag and level lists are awaited before the form is read. The name is
 * changed and the first tag is toggled, and finish must then give a successful member update and
 * tag update, a toast, and the edit screen closing. The stored member record is read back from the
 * stub store, and the detail screen shows the new name after it fetches the member again.
 */
package com.jalmetor.shengchong.member;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.EditMemberActivity;
import com.jalmetor.shengchong.activity.member.MemberDetailActivity;
import com.jalmetor.shengchong.network.cashier.GetMemberLevelListEvent;
import com.jalmetor.shengchong.network.member.GetMemberTagListEvent;
import com.jalmetor.shengchong.network.member.MemberDetailGetEvent;
import com.jalmetor.shengchong.network.member.PostUpdateMemberEvent;
import com.jalmetor.shengchong.network.member.PostUpdateMemberTagEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubgateway.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EditMemberTest extends MemberTestBase {

    @Test
    public void anEditIsSavedWithItsTagsAndTheDetailShowsIt() {
        login();
        MemberDetailActivity detail = start(MemberDetailActivity.class, intent(MemberDetailActivity.class, "id", "1"));
        await(MemberDetailGetEvent.class);
        click(detail.findViewById(R.id.member_ll));
        EditMemberActivity edit = start(EditMemberActivity.class, nextStarted());
        await(GetMemberTagListEvent.class);
        await(GetMemberLevelListEvent.class);
        assertEquals("13912340001", ((TextView) edit.findViewById(R.id.phone_tv)).getText().toString());
        ViewGroup tags = edit.findViewById(R.id.flowlayout);
        // The member starts with the third tag, index 2, selected.
        assertTrue(tags.getChildAt(2).isSelected());

        ((EditText) edit.findViewById(R.id.name_et)).setText("张美美");
        // After this click the stored tagIds become ["1","3"], which the record check below reads.
        click(tags.getChildAt(0));
        click(edit.findViewById(R.id.finish));
        // Status 0 is what these checks take as success, for both the member update and the tag
        // update.
        assertEquals(0, await(PostUpdateMemberEvent.class).status);
        assertEquals(0, await(PostUpdateMemberTagEvent.class).status);
        assertEquals("会员信息修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        JsonObject m = record("members", "id", "1");
        assertEquals("张美美", Store.str(m, "memberName"));
        assertEquals("[\"1\",\"3\"]", m.get("tagIds").toString());
        // The address was not edited, so its stored value must come through the save unchanged.
        assertEquals("幸福路1号", Store.str(m, "address"));

        // A second detail event is awaited because the detail screen loads the member again after
        // the edit.
        await(MemberDetailGetEvent.class);
        assertEquals("张美美", ((TextView) detail.findViewById(R.id.name)).getText().toString());
    }
}
