/*
 * Starts screens directly through Robolectric that nothing in the app navigates to, and checks
 * that each comes up and responds. The network button's gateway refusal arrives as a toast. Two
 * plain screens must not finish on start. The date picker dialog confirms a day and is gone after
 * the screen is recreated. The photo pager is built from intent extras. Every test uses the stub
 * gateway and the login, click and idle helpers inherited from GatewayTest.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;

import com.jalmetor.shengchong.MainActivity;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.TestActivity;
import com.jalmetor.shengchong.activity.test.DatePickerActivity;
import com.jalmetor.shengchong.activity.test.DropSelectorActivity;
import com.lorveto.common.activity.BigPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The screens nothing in the app starts: each works when started. */
public class UnstartedScreensTest extends GatewayTest {

    @Test
    public void networkTestSendsCashCkPayAndShowsTheAnswer() throws Exception {
        login();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(screen, R.id.button);
        // its listener posts nothing; the gateway's refusal (no member 123) comes back as a toast
        long end = System.currentTimeMillis() + 10000;
        // The reply is handled off the main thread, so this polls every 50 ms for up to 10 seconds
        // and idles the main looper each time so a posted toast can show. It stops as soon as any
        // toast exists.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        // If the loop timed out, the latest toast is still null and this fails on the mismatch
        // rather than hanging.
        assertEquals("会员不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testAndDropSelectorScreensStart() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The confirm click is only checked for not finishing the screen; nothing it shows is
        // asserted.
        click(test, R.id.confir_bt);
        assertFalse(test.isFinishing());
        // For DropSelectorActivity, surviving setup without finishing is the whole check.
        assertFalse(Robolectric.buildActivity(DropSelectorActivity.class).setup().get().isFinishing());
    }

    @Test
    public void datePickerPicksADay() {
        DatePickerActivity screen = Robolectric.buildActivity(DatePickerActivity.class).setup().get();
        click(screen, R.id.button);
        // The dialog is found under the tag "year_month_day", the tag the screen shows it with;
        // the cast expects a support DialogFragment.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("year_month_day");
        // Confirms without changing any wheel, so the picker's starting selection is what the
        // toast reports.
        picker.getDialog().findViewById(R.id.picker_confirm).performClick();
        idle();
        // Only the current four-digit year must appear in the toast, so the month and day the
        // picker starts on do not matter.
        String today = new SimpleDateFormat("yyyy").format(new Date());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(today));

        // turned while open: the picker that the system rebuilds closes
        ActivityController<DatePickerActivity> turned = Robolectric.buildActivity(DatePickerActivity.class).setup();
        click(turned.get(), R.id.button);
        // Recreating destroys and rebuilds the activity while the dialog is open; after idling,
        // the new activity's fragment manager must hold nothing under that tag.
        turned.recreate();
        idle();
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("year_month_day"));
    }

    @Test
    public void bigPhotoPagesThroughThePhotos() throws Exception {
        ArrayList<CharSequence> photos = new ArrayList<>();
        // Temporary files give real local paths; they stay empty because only the number of paths
        // reaches the pager.
        photos.add(File.createTempFile("photo-a", ".jpg").getPath());
        photos.add(File.createTempFile("photo-b", ".jpg").getPath());
        // "index" 1 should open on the second photo, and "isLocalFile" true marks the entries as
        // file paths; the asserts expect a count of 2 and a current item of 1.
        Intent intent = new Intent().putCharSequenceArrayListExtra("photos", photos)
                .putExtra("index", 1).putExtra("isLocalFile", true);
        BigPhotoActivity screen = Robolectric.buildActivity(BigPhotoActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.act_big_photo_vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
