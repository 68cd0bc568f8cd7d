/*
 * Checks the coupon manager and the multi-member picker against the coupons and members seeded in
 * the stub gateway. The first test waits for both coupon list replies, opens a red-packet row, and
 * follows its share and pick-members buttons to the intents they start. The second test picks one
 * member, sends coupon 202, and reads the gateway store back to confirm the remaining count, the
 * member coupon record and its status.
 */
package com.jalmetor.shengchong.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.home.CouponManagerActivity;
import com.jalmetor.shengchong.activity.member.MemberListMultiActivity;
import com.jalmetor.shengchong.network.app.SemCouponListGetEventHb;
import com.jalmetor.shengchong.network.app.SemCouponListGetEventZk;
import com.jalmetor.shengchong.network.home.SendCouponEvent;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;

import org.junit.Test;

import stubgateway.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponTest extends HomeTestBase {

    @Test
    public void sharesARedPacketAndPicksMembersForIt() {
        login();
        CouponManagerActivity screen = start(CouponManagerActivity.class, new Intent());
        // Both list replies must be in before the fragments are read; fragment 1 holds the
        // discount list and fragment 0 the red packets.
        await(SemCouponListGetEventHb.class);
        await(SemCouponListGetEventZk.class);
        View discounts = screen.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(1, ((ListView) discounts.findViewById(R.id.listvew)).getAdapter().getCount());
        View redPackets = screen.getSupportFragmentManager().getFragments().get(0).getView();
        ListView rows = (ListView) redPackets.findViewById(R.id.listvew);
        assertEquals(2, rows.getAdapter().getCount());
        // getView builds row 0 afresh, and clicking it shows the bg overlay on the red-packet
        // fragment.
        rows.getAdapter().getView(0, null, rows).performClick();
        assertEquals(View.VISIBLE, redPackets.findViewById(R.id.bg).getVisibility());

        click(redPackets.findViewById(R.id.wechat));
        // Sharing goes through a chooser, so the actual send intent is the EXTRA_INTENT of the
        // started one; its text ending in /coupon/201/detail shows that row 0 is coupon 201.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/coupon/201/detail"));

        click(redPackets.findViewById(R.id.huiyuan));
        // The picker receives the coupon id and rest 50, the count still left to hand out for
        // coupon 201.
        Intent pick = nextStarted();
        assertEquals(MemberListMultiActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("201", pick.getStringExtra("couponId"));
        assertEquals(50, pick.getIntExtra("rest", 0));
    }

    @Test
    public void sendsTheCouponToThePickedMember() {
        login();
        // rest 1 limits the picker to a single member.
        MemberListMultiActivity screen = start(MemberListMultiActivity.class, new Intent().putExtra("couponId", "202").putExtra("rest", 1));
        await(GetMemberListEvent.class);
        ListView rows = (ListView) screen.findViewById(R.id.listview);
        // Picks the second row (position 1); its item text splits on two spaces, with the mobile
        // number second.
        rows.performItemClick(null, 1, 1);
        String mobile = rows.getAdapter().getItem(1).toString().split("  ")[1];
        screen.findViewById(R.id.finish).performClick();
        // Status 0 is success, after which the picker finishes itself.
        assertEquals(0, await(SendCouponEvent.class).status);
        assertTrue(screen.isFinishing());

        // The one remaining coupon is used up, so leftCount reaches 0.
        assertEquals("0", Store.str(record("coupons", "couponId", "202"), "leftCount"));
        JsonObject sent = record("memberCoupons", "couponId", "202");
        // The new member coupon must point at the member whose mobile was picked, found by looking
        // that member up in the store.
        assertEquals(Store.str(record("members", "mobile", mobile), "id"), Store.str(sent, "memberId"));
        assertEquals("S_HYYHQZT_WSY", Store.str(sent, "couponStatus"));
    }
}
