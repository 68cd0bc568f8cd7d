/*
 * Opens MemberDetailActivity for member 1 and checks the header figures, the first page of orders
 * and the pull-up page after it. It then clicks each tile and a pet tag and inspects the intent
 * each one launches. assertOpened reads the next started intent and compares its class and one
 * string extra. The edit tile is checked on its own because it passes the member as a Serializable
 * DataBean inside a bundle extra named data, not as a string.
 */
package com.jalmetor.shengchong.member;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.CardListActivity;
import com.jalmetor.shengchong.activity.member.CouponListActivity;
import com.jalmetor.shengchong.activity.member.EditMemberActivity;
import com.jalmetor.shengchong.activity.member.MemberDetailActivity;
import com.jalmetor.shengchong.activity.member.PetInfoActivity;
import com.jalmetor.shengchong.network.member.GetMemberOrderEvent;
import com.jalmetor.shengchong.network.member.MemberDetailGetEvent;
import com.jalmetor.shengchong.network.member.MemberDetailGetResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MemberDetailTest extends MemberTestBase {

    @Test
    public void theDetailShowsTheMemberAndItsOrdersAndItsTilesOpenTheirScreens() {
        login();
        MemberDetailActivity detail = start(MemberDetailActivity.class, intent(MemberDetailActivity.class, "id", "1"));
        await(MemberDetailGetEvent.class);
        await(GetMemberOrderEvent.class);
        assertEquals("张美丽", text(detail, R.id.name));
        assertEquals("900", text(detail, R.id.num1));
        assertEquals("2", text(detail, R.id.num2));
        assertEquals("120", text(detail, R.id.num3));
        assertEquals("2", text(detail, R.id.num4));
        ListView orders = detail.findViewById(R.id.listview);
        assertEquals(10, rows(orders));

        // the orders page on when pulled up at the end
        orders.setSelection(10);
        idle();
        pull(detail.findViewById(R.id.ptrframe), false);
        await(GetMemberOrderEvent.class);
        assertEquals(13, rows(orders));

        ViewGroup pets = detail.findViewById(R.id.flowlayout);
        assertEquals(2, pets.getChildCount());
        // The second pet tag opens PetInfoActivity with pet id 2 as a string extra.
        click(pets.getChildAt(1));
        assertOpened(PetInfoActivity.class, "id", "2");
        click(detail.findViewById(R.id.rl3));
        assertOpened(CouponListActivity.class, "id", "1");
        click(detail.findViewById(R.id.rl4));
        assertOpened(CardListActivity.class, "id", "1");
        click(detail.findViewById(R.id.member_ll));
        Intent edit = nextStarted();
        assertEquals(EditMemberActivity.class.getName(), edit.getComponent().getClassName());
        // The data bundle holds the loaded detail bean under the same key, and its mobile number
        // shows the edit screen receives the member already fetched.
        assertEquals("13912340001", ((MemberDetailGetResponse.DataBean) edit.getBundleExtra("data").getSerializable("data")).getMobile());
    }

    /**
     * Casts the view to TextView, so an id naming another kind of view throws ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call checks the launch made by the click just before it, so calls must follow their
     * clicks in order.
     */
    private static void assertOpened(Class<?> type, String key, String value) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }
}
