/*
 * Types the keyword 0004 into the member search screen and clicks its search view. It then checks
 * the single match, 王磊 with a balance of 1800, and that tapping the match starts
 * MemberDetailActivity with id 4.
 */
package com.jalmetor.shengchong.member;

import android.widget.EditText;
import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.MemberDetailActivity;
import com.jalmetor.shengchong.activity.member.MemberSearchActivity;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MemberSearchTest extends MemberTestBase {

    @Test
    public void aKeywordListsTheMatchesAndATapOpensTheDetail() {
        login();
        MemberSearchActivity search = start(MemberSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.member_search_et)).setText("0004");
        click(search.findViewById(R.id.member_search_tv));
        await(GetMemberListEvent.class);

        ListView lv = search.findViewById(R.id.member_search_lv);
        assertEquals(1, rows(lv));
        assertEquals("王磊", rowText(lv, 0, R.id.member_name_tv));
        // The balance text carries a prefix and the yuan sign, and this check fixes that exact
        // format.
        assertEquals("余额 ¥1800", rowText(lv, 0, R.id.member_balance_tv));

        // clickRow adds any header count to the row index before clicking, so index 0 is the first
        // result.
        clickRow(lv, 0);
        android.content.Intent next = nextStarted();
        assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));
    }
}
