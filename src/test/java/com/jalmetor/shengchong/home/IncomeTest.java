/*
 * Checks the income detail and commission screens against orders seeded through HomeTestBase. The
 * detail tests pass a "type" extra, 2 in one and 3 for the year tab, and compare the totals after
 * each GetDetailEvent. The commission test waits for the staff list and the commission reply, then
 * picks a staff member from the popup and waits for the recomputed reply. The text helper is
 * shared with TodayOrderTest.
 */
package com.jalmetor.shengchong.home;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.home.CommissionActivity;
import com.jalmetor.shengchong.activity.home.DetailActivity;
import com.jalmetor.shengchong.network.home.GetCommissionEvent;
import com.jalmetor.shengchong.network.home.GetDetailEvent;
import com.jalmetor.shengchong.network.home.GetServerEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IncomeTest extends HomeTestBase {

    @Test
    public void detailShowsTheMonthsIncomeCardSalesAndRefunds() {
        login();
        // Inserts tkFee and a refunds array before goods, turning order 1 into a 100 sale with 20
        // refunded later that day.
        String refunded = sale("1", "100", "S_ZFFS_XJ").replace("goods:", "tkFee:'20',refunds:[{goodsId:'101',tkFee:'20',"
                + "payType:'S_ZFFS_XJ',transTime:'" + day(0) + " 11:00:00'}],goods:");
        orders(refunded, sale("2", "50.5", "S_ZFFS_CZK"));

        DetailActivity screen = start(DetailActivity.class, new Intent().putExtra("type", 2));
        await(GetDetailEvent.class);
        // Left shows the 100 taken, right the 20 refunded; text1 is 100 − 20 = 80.0, and text2 is
        // the 50.5 of order 2, the only sale paid with S_ZFFS_CZK.
        assertEquals("100", text(screen, R.id.left_money_first));
        assertEquals("20", text(screen, R.id.right_money_first));
        assertEquals("80.0", text(screen, R.id.text1));
        assertEquals("50.5", text(screen, R.id.text2));
    }

    /** A year picked on the year tab ends on its 31 December: the next year's 1 January is not in it. */
    @Test
    public void pickedYearEndsOnItsLastDay() {
        login();
        int year = Integer.parseInt(day(0).substring(0, 4));
        // Replacing today's date moves order 1 to 1 June last year and order 2 to 1 January this
        // year.
        orders(sale("1", "100", "S_ZFFS_XJ").replace(day(0), (year - 1) + "-06-01"),
                sale("2", "30", "S_ZFFS_XJ").replace(day(0), year + "-01-01"));

        DetailActivity screen = start(DetailActivity.class, new Intent().putExtra("type", 3));
        await(GetDetailEvent.class);
        // Calls the picker callback directly with last year's 1 January, skipping the dialog,
        // which triggers a second detail request.
        screen.onDateSelected(null, false, 0, 0, (year - 1) + "-01-01", "");
        await(GetDetailEvent.class);
        // Only the 100 counts; the 30 of this year's 1 January lies past last year's end.
        assertEquals("100", text(screen, R.id.left_money_first));
    }

    @Test
    public void commissionSumsAllStaffThenOneChosen() {
        login();
        orders(sale("1", "100.5", "S_ZFFS_XJ"));

        CommissionActivity screen = start(CommissionActivity.class, new Intent().putExtra("type", 3));
        await(GetServerEvent.class);
        await(GetCommissionEvent.class);
        // Type 3 opens on the year range, labelled 本年.
        assertEquals("本年", text(screen, R.id.selector_left_text));
        // 10.05 equals 100.5 × 0.1, the whole commission from the single service line, shown in
        // both text1 and text3.
        assertEquals("10.05", text(screen, R.id.text1));
        assertEquals("10.05", text(screen, R.id.text3));

        // the staff filter: 0 is "全部", then 王店长, who served nothing
        click(screen.findViewById(R.id.selector_right));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 1, 1);
        // Picking position 1 in the staff popup sends a new commission request, which must be
        // awaited before reading.
        await(GetCommissionEvent.class);
        assertEquals("王店长", text(screen, R.id.selector_right_text));
        // The chosen 王店长 served no line; the sale's service line is by 10002, so the result is
        // 0.0.
        assertEquals("0.0", text(screen, R.id.text1));
    }

    /**
     * Package-private and static so that TodayOrderTest can import it.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
