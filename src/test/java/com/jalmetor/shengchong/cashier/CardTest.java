/*
 * Drives the count-card and stored-value flows screen by screen under Robolectric against the test
 * gateway, then checks both what the screens show and what the gateway's store holds afterwards.
 * Each test logs in and opens the payment screen for a seeded member through the base class. It
 * then clicks a tab and a row, and follows each started screen with next, which asserts the class
 * and starts it from the recorded intent. Network events are awaited in the order the screens send
 * their requests. Afterwards record and lastOrder read the store to confirm the changed cards,
 * balances and orders.
 */
package com.jalmetor.shengchong.cashier;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.PaymentActivity;
import com.jalmetor.shengchong.activity.cashier.card.CardPaymentActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.ChargeCardDetailActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.ChargeCardListActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.ChargeMemberActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.CreateCardActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.CreateCardListActivity;
import com.jalmetor.shengchong.custom.wheelview.WheelViewCoupon;
import com.jalmetor.shengchong.network.cashier.GetBaseCardListEvent;
import com.jalmetor.shengchong.network.cashier.GetMemberLevelListEvent;
import com.jalmetor.shengchong.network.cashier.GetServerListEvent;
import com.jalmetor.shengchong.network.cashier.PostCardExpiredEvent;
import com.jalmetor.shengchong.network.cashier.PostCardOrderEvent;
import com.jalmetor.shengchong.network.cashier.PostCreateCardEvent;
import com.jalmetor.shengchong.network.cashier.PostMemberChargeEvent;
import com.jalmetor.shengchong.network.member.GetMemberCardListEvent;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.jalmetor.shengchong.PAApp;
import com.lorveto.common.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Count cards and stored value, reached from the payment screen's card tabs. */
public class CardTest extends CashierTestBase {

    /**
     * A missing id makes findViewById return null and this throws a NullPointerException; a view
     * that is not a TextView fails the cast.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Turns the picker's year wheel on by one and confirms: today's date a year on. */
    private String pickNextYear(android.support.v4.app.FragmentActivity screen) {
        // The picker must already be shown under the tag "type1", so callers click the date field
        // first; otherwise findFragmentByTag returns null and getView fails.
        android.support.v4.app.DialogFragment picker = (android.support.v4.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("type1");
        LinearLayout wheels = (LinearLayout) picker.getView().findViewById(R.id.picker_start_wheels);
        // The year wheel is taken as the first child of the start-wheel row; the other wheels are
        // left at their current items.
        WheelViewCoupon year = (WheelViewCoupon) wheels.getChildAt(0);
        // One item forward moves the year on by one from where the wheel starts, which the
        // expected string below assumes is today's year.
        year.setCurrentItem(year.getCurrentItem() + 1);
        picker.getView().findViewById(R.id.picker_confirm).performClick();
        idle();
        // The expected text comes from the test's own clock with Calendar.add, which keeps month
        // and day and clamps a day that does not exist in the target month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void usesACountCard() {
        login();
        PaymentActivity payment = payment(member("张美丽"));
        // The payment screen fetches the member's cards when it opens; waiting here makes sure the
        // card tab has rows before it is shown.
        await(GetMemberCardListEvent.class);
        click(payment, R.id.tab2_tv);
        tapRow((RecyclerView) payment.findViewById(R.id.recyclerview), 0);
        CardPaymentActivity use = next(payment, CardPaymentActivity.class);
        await(GetServerListEvent.class);
        ListView items = (ListView) use.findViewById(R.id.listview);
        // Two uses of the first item on the card.
        row(items, 0).findViewById(R.id.add_iv).performClick();
        row(items, 0).findViewById(R.id.add_iv).performClick();
        // Five taps on the second item, one more than it allows, so the displayed count must stop
        // below the number of taps.
        for (int i = 0; i < 5; i++) {
            row(items, 1).findViewById(R.id.add_iv).performClick();
        }
        // capped at the 4 uses left
        assertEquals("4", ((TextView) row(items, 1).findViewById(R.id.current_count_tv)).getText().toString());

        // Opens the staff picker; row 0 of its list holds the chip chosen next, and the
        // server_confirm_tv click closes the picker.
        click(use, R.id.server_ll);
        ListView servers = (ListView) use.findViewById(R.id.server_listview);
        chip((ViewGroup) row(servers, 0).findViewById(R.id.flowlayout), "李美容").performClick();
        click(use, R.id.server_confirm_tv);
        click(use, R.id.confirm_tv);
        // Status 0 is the gateway's success; the result dialog is then expected to be up.
        assertEquals(0, await(PostCardOrderEvent.class).status);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());

        // The store's card record shows remaining uses per item: the first item at 5 after its two
        // uses, and the second used up.
        JsonArray left = record("memberCards", "cardId", "201805200001").getAsJsonArray("cardDetailResultVos");
        assertEquals(5, left.get(0).getAsJsonObject().get("leftTimes").getAsInt());
        assertEquals(0, left.get(1).getAsJsonObject().get("leftTimes").getAsInt());
        // The order is kept under the type "cardUse", with the chosen staff name somewhere in its
        // JSON.
        JsonObject order = lastOrder("cardUse");
        assertEquals("S_ZFFS_CK", order.get("payType").getAsString());
        assertTrue(order.toString().contains("李美容"));

        // Finishing from the dialog closes both the card-use screen and the payment screen behind
        // it.
        click(done, R.id.success_finish_tv);
        assertTrue(use.isFinishing());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void topsUpStoredValue() {
        login();
        PaymentActivity payment = payment(member("陈晓红")); // no stored value, 普通会员
        click(payment, R.id.tab3_tv);
        click(payment, R.id.member_charge_ll);
        ChargeMemberActivity charge = next(payment, ChargeMemberActivity.class);
        // The charge screen sends two fetches, levels and staff, and both are awaited before it is
        // used.
        await(GetMemberLevelListEvent.class);
        await(GetServerListEvent.class);
        // The staff field is prefilled with the logged-in account's real name, the same name
        // LoginTest reads from the account.
        assertEquals("王店长", text(charge, R.id.server_name_tv));
        click(charge, R.id.regulation_ll);
        // Choosing a level fixes the charge amount: the field then reads 1000 and can no longer be
        // edited.
        chip((ViewGroup) charge.findViewById(R.id.level_flowlayout), "银卡会员").performClick();
        click(charge, R.id.level_confirm_tv);
        assertEquals("1000", text(charge, R.id.charge_money_et));
        assertFalse(charge.findViewById(R.id.charge_money_et).isEnabled());
        ((TextView) charge.findViewById(R.id.charge_present_money_et)).setText("100");
        ((TextView) charge.findViewById(R.id.actual_money_et)).setText("1000");
        // Pay type 4 is chosen; the confirm then posts the charge.
        click(charge, R.id.pay_type4_iv);
        click(charge, R.id.confirm_tv);
        assertEquals(0, await(PostMemberChargeEvent.class).status);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Once the result dialog is up, no loading dialog may still be showing.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof com.jalmetor.shengchong.custom.LoadingDialog && shown.isShowing());
        }

        GetMemberListResponse.ListBean after = member("陈晓红");
        // The member started with no stored value, so the balance of 1100 is the 1000 charged plus
        // the 100 presented, and the level has changed to the one picked.
        assertEquals("1100", after.getBalance());
        assertEquals("银卡会员", after.getLevelName());
        // The order's total is the 1000 actually paid; the presented 100 is not part of it.
        assertEquals("1000.00", lastOrder("topUp").get("totalFee").getAsString());
    }

    @Test
    public void extendsACountCard() {
        login();
        PaymentActivity payment = payment(member("张美丽"));
        await(GetMemberCardListEvent.class); // the card tab's list
        click(payment, R.id.tab3_tv);
        click(payment, R.id.card_charge_ll);
        ChargeCardListActivity cards = next(payment, ChargeCardListActivity.class);
        // The card list screen's back button must have an image set.
        assertNotNull(((ImageView) cards.findViewById(R.id.back)).getDrawable());
        await(GetMemberCardListEvent.class);
        // The first card row leads to its detail screen.
        tapRow((RecyclerView) cards.findViewById(R.id.recyclerview), 0);
        ChargeCardDetailActivity detail = next(cards, ChargeCardDetailActivity.class);
        assertEquals("洗澡10次卡", text(detail, R.id.card_name_tv));
        // The first id field reads 2018, the opening characters of the card id checked in the
        // store below.
        assertEquals("2018", text(detail, R.id.card_id1_tv));

        // Confirming before an end date is picked only toasts, and nothing is posted yet.
        click(detail, R.id.confirm_tv);
        assertEquals("请选择到期时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(detail, R.id.end_date_tv);
        String day = pickNextYear(detail);
        assertEquals(day, text(detail, R.id.end_date_tv));
        click(detail, R.id.confirm_tv);
        assertEquals(0, await(PostCardExpiredEvent.class).status);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The store keeps the new expiry as the picked day with the end-of-day time appended.
        assertEquals(day + " 23:59:59", record("memberCards", "cardId", "201805200001").get("expired").getAsString());
    }

    @Test
    public void opensACountCard() {
        login();
        GetMemberListResponse.ListBean member = member("张美丽");
        PaymentActivity payment = payment(member);
        await(GetMemberCardListEvent.class); // the card tab's list
        click(payment, R.id.tab3_tv);
        click(payment, R.id.create_card_ll);
        CreateCardListActivity list = next(payment, CreateCardListActivity.class);
        assertNotNull(((ImageView) list.findViewById(R.id.back)).getDrawable());
        // The sellable card types are listed; the first row is the card opened below.
        await(GetBaseCardListEvent.class);
        tapRow((RecyclerView) list.findViewById(R.id.recyclerview), 0);
        CreateCardActivity create = next(list, CreateCardActivity.class);
        await(GetServerListEvent.class);
        ListView items = (ListView) create.findViewById(R.id.listview);
        // The card's item shows its ten uses, and the amount to pay is prefilled with the card's
        // price.
        assertEquals("10次", ((TextView) row(items, 0).findViewById(R.id.cashier_item_times_tv)).getText().toString());
        assertEquals("260.00", text(create, R.id.actual_money_et));

        // end_date_ll opens the same picker that pickNextYear turns.
        click(create, R.id.end_date_ll);
        String day = pickNextYear(create);
        // Pay type 3 is chosen; the confirm then posts the new card.
        click(create, R.id.pay_type3_iv);
        click(create, R.id.confirm_tv);
        assertEquals(0, await(PostCreateCardEvent.class).status);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // No screen shows the member's cards at this point, so they are fetched again directly
        // with the session and the member id as a string.
        MemberManager.getInstance().getMemberCardList(((PAApp) App.getInstance()).getAccount().getSessionId(), member.getId() + "");
        List<GetMemberCardListResponse.ListBean> cards = await(GetMemberCardListEvent.class).response.getList();
        // The new card is taken as the last in the list; with the member's two existing cards the
        // list now holds three.
        GetMemberCardListResponse.ListBean opened = cards.get(cards.size() - 1);
        assertEquals(3, cards.size());
        assertEquals("洗澡10次卡", opened.getCardName());
        assertEquals(day + " 23:59:59", opened.getExpired());
        // A newly opened card has every one of its ten uses left.
        assertEquals(10, opened.getCardDetailResultVos().get(0).getLeftTimes());
        assertEquals("260.00", lastOrder("cardSale").get("totalFee").getAsString());
    }
}
