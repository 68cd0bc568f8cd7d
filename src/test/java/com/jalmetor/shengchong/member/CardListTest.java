/*
 * Drives the member card list and the card detail screen against the stub gateway. After login the
 * list is started for member id 1, its RecyclerView is laid out by hand so it holds child rows,
 * and each card row's ll view is clicked to launch CardDetailActivity. Each detail's item header
 * and record rows are read through the ListView adapter. The second card's records are paged by
 * moving to the end of the list and pulling up the refresh frame.
 */
package com.jalmetor.shengchong.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.CardDetailActivity;
import com.jalmetor.shengchong.activity.member.CardListActivity;
import com.jalmetor.shengchong.network.member.GetCardRecordEvent;
import com.jalmetor.shengchong.network.member.GetMemberCardListEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CardListTest extends MemberTestBase {

    @Test
    public void theCardsOpenTheirItemsAndPagedRecords() {
        login();
        CardListActivity cards = start(CardListActivity.class, intent(CardListActivity.class, "id", "1"));
        await(GetMemberCardListEvent.class);
        RecyclerView rv = cards.findViewById(R.id.recyclerview);
        // A RecyclerView has no child views until it is measured and laid out; the 480x800 bounds
        // leave room for both card rows, so getChildCount can be checked as 2.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals(2, rv.getChildCount());
        assertEquals("洗澡10次卡", ((TextView) rv.getChildAt(0).findViewById(R.id.cardname)).getText().toString());

        // the limited card: its items with the times left, and its records
        click(rv.getChildAt(0).findViewById(R.id.ll));
        Intent first = nextStarted();
        assertEquals(CardDetailActivity.class.getName(), first.getComponent().getClassName());
        CardDetailActivity detail = start(CardDetailActivity.class, first);
        await(GetCardRecordEvent.class);
        ListView lv = detail.findViewById(R.id.listview);
        // Adapter position 0 is read without the header offset that rowText applies; that view
        // holds the card's items, and its first child shows 7 of 10 uses left.
        ViewGroup items = (ViewGroup) lv.getAdapter().getView(0, null, lv);
        assertEquals("7/10次", ((TextView) items.getChildAt(0).findViewById(R.id.num)).getText().toString());
        // This card's five records all arrive in the first load.
        assertEquals(5, rows(lv));
        assertEquals("使用1次，剩余7次", rowText(lv, 0, R.id.name));

        // the unlimited card: twelve records in two pages
        click(rv.getChildAt(1).findViewById(R.id.ll));
        detail = start(CardDetailActivity.class, nextStarted());
        await(GetCardRecordEvent.class);
        lv = detail.findViewById(R.id.listview);
        items = (ViewGroup) lv.getAdapter().getView(0, null, lv);
        assertEquals("无限次", ((TextView) items.getChildAt(0).findViewById(R.id.num)).getText().toString());
        // The first load stops at 10 of this card's 12 records.
        assertEquals(10, rows(lv));
        // Selecting position 10 puts the list at its end before the upward drag, which asks for
        // the next page and brings the count from 10 to 12.
        lv.setSelection(10);
        idle();
        pull(detail.findViewById(R.id.ptrframe), false);
        await(GetCardRecordEvent.class);
        assertEquals(12, rows(lv));
    }
}
