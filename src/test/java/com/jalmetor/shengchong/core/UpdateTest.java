/*
 * Drives the app update flow against the stub gateway. The first test puts a newer, forced version
 * into the gateway's app record, requests the base options, accepts the dialog, and checks that
 * UpdateService is started with the gateway's download URL. The second test starts that service
 * directly and lets it download a file that fails the check. It then expects an in-progress
 * notification, the bytes on disk, no install activity and a failure toast. Both tests build the
 * download URL by replacing "gateway" in the gateway URL with download/shengchong.apk.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.UpdateService;
import com.jalmetor.shengchong.activity.mine.AboutActivity;
import com.jalmetor.shengchong.network.app.AppBaseOptEvent;
import com.lorveto.common.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Update: a newer appVer from app.base.opt asks; OK downloads from the gateway and checks the file. */
public class UpdateTest extends GatewayTest {

    @Test
    public void newerVersionAsksAndOkStartsTheDownload() {
        // The version and forced flag are stored before login and the request, so the app.base.opt
        // reply carries them.
        gateway.store().object("app").addProperty("version", "1.0.1");
        gateway.store().object("app").addProperty("forced", true);
        login();
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ((PAApp) App.getInstance()).requestAppBaseOpt();
        await(AppBaseOptEvent.class);
        // Advances the main looper clock by three seconds so that any work posted with a delay
        // after the event has run before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // getNextStartedService takes the recorded start intent off the queue, so a second call
        // would not return it again.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        assertEquals(gateway.url().replace("gateway", "download/shengchong.apk"),
                started.getStringExtra("com.jalmetor.shengchong.update_app_url"));
    }

    @Test
    public void downloadedFileThatFailsTheCheckIsNotInstalled() throws Exception {
        String url = gateway.url().replace("gateway", "download/shengchong.apk");
        // create followed by startCommand with flags 0 and start id 1 runs the service as a single
        // system start would.
        Robolectric.buildService(UpdateService.class,
                new Intent().putExtra("com.jalmetor.shengchong.update_app_url", url)).create().startCommand(0, 1);
        android.app.NotificationManager nm = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Notification id 105 carries the in-progress ticker, which is posted when the command
        // starts.
        assertEquals("正在下载", shadowOf(nm).getNotification(105).tickerText);
        // Mirrors the service's storage choice: external storage when mounted, otherwise the app's
        // files directory, with the file named by the URL-encoded URL under mtupdate.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : RuntimeEnvironment.getApplication().getFilesDir();
        File apk = new File(dir.getPath() + "/mtupdate/" + URLEncoder.encode(url));
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the file to reach 10 bytes, the length of "not an apk" that
        // the gateway serves.
        while (!(apk.length() == 10) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // The extra 300 ms and idle let the service finish the check and post its toast after the
        // last byte is written.
        Thread.sleep(300);
        idle();
        assertEquals("not an apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // No activity started means no install screen was opened for the failed file.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("下载更新失败", ShadowToast.getTextOfLatestToast());
    }
}
