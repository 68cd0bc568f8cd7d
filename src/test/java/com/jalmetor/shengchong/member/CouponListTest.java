/*
 * Checks the three coupon tabs of CouponListActivity for member id 1. The default tab lists two
 * coupons with their benefit and condition, tab2 lists one with its use date, and tab3 lists one
 * expired coupon. The last part switches tabs twice in a row before any reply is awaited. It then
 * checks that only the third tab's coupon is shown, so a reply for the first tab must not replace
 * the list.
 */
package com.jalmetor.shengchong.member;

import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.CouponListActivity;
import com.jalmetor.shengchong.network.member.GetMemberCouponEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CouponListTest extends MemberTestBase {

    @Test
    public void theThreeTabsListUnusedUsedAndExpiredCoupons() {
        login();
        CouponListActivity coupons = start(CouponListActivity.class, intent(CouponListActivity.class, "id", "1"));
        await(GetMemberCouponEvent.class);
        ListView lv = coupons.findViewById(R.id.listview);
        assertEquals(2, rows(lv));
        assertEquals("¥20", rowText(lv, 0, R.id.member_coupon_benefit_tv));
        assertEquals("满100可用", rowText(lv, 0, R.id.member_coupon_condition_tv));
        assertEquals("9折", rowText(lv, 1, R.id.member_coupon_benefit_tv));

        click(coupons.findViewById(R.id.tab2));
        await(GetMemberCouponEvent.class);
        lv = coupons.findViewById(R.id.listview);
        assertEquals(1, rows(lv));
        assertEquals("使用于 2024-05-12", rowText(lv, 0, R.id.member_coupon_date_tv));

        // back to the first tab and on to the third before the first tab's reply is in: the third
        // lists its own coupons only
        clicksOn();
        coupons.findViewById(R.id.tab1).performClick();
        clicksOn();
        coupons.findViewById(R.id.tab3).performClick();
        // One coupon event is awaited for each of the two tab requests, so both replies are in
        // before the list is checked.
        await(GetMemberCouponEvent.class);
        await(GetMemberCouponEvent.class);
        // lv still holds the view found after tab2, so this check relies on the same ListView
        // serving every tab.
        assertEquals(1, rows(lv));
        assertEquals("春节红包", rowText(lv, 0, R.id.member_coupon_name_tv));
        assertEquals("已过期", rowText(lv, 0, R.id.member_coupon_state_tv));
    }
}
