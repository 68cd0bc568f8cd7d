/*
 * Checks the profile screens against the stub gateway's store: the avatar upload, the name change,
 * and the password change with its two refusals. Each test logs in, drives one screen, and then
 * reads the stored account through boss(). The avatar flow answers the photo picker's result by
 * hand, which starts the upload, and then waits for the photo event before reading the upload
 * record.
 */
package com.jalmetor.shengchong.core;

import com.jalmetor.shengchong.GatewayTest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.mine.MineInfoActivity;
import com.jalmetor.shengchong.activity.mine.NickModifyActivity;
import com.jalmetor.shengchong.activity.mine.PasswordModifyActivity;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.events.RefreshUserInfoEvent;
import com.jalmetor.shengchong.events.RefreshUserPhotoEvent;
import com.jalmetor.shengchong.network.account.AccountPasswordUpdateEvent;
import com.lorveto.common.activity.PickupPhotoActivity;
import com.qiniu.android.common.FixedZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubgateway.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine: the avatar (picked photo → upload token → storage upload → account.info.update), the name, the password. */
public class MineTest extends GatewayTest {

    /**
     * The stub store's account row for BOSS, looked up anew on each call so that assertions see
     * the latest writes.
     */
    private JsonObject boss() {
        return gateway.store().find("accounts", "username", BOSS);
    }

    @Test
    public void avatarIsUploadedToTheStorageAndSaved() throws Exception {
        login();
        // Points the upload client's zone at the stub gateway on loopback, so the storage upload
        // lands in the store's "uploads" list.
        AppConfig.uploadZone = new FixedZone(new String[]{"127.0.0.1:" + gateway.port()});
        MineInfoActivity activity = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        click(activity, R.id.avatar_rl);
        // Tapping the avatar row starts PickupPhotoActivity for a result; that request intent is
        // used again below when the result is delivered.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PickupPhotoActivity.class.getName(), pick.getComponent().getClassName());

        // A five-byte temp file; the upload record's size must come out as 5.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        // The picked file's path goes under "photo"; from there the screen gets a token, uploads
        // the file, and saves the key.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photo", photo.getPath()));
        await(RefreshUserPhotoEvent.class);

        JsonObject upload = gateway.store().list("uploads").get(0).getAsJsonObject();
        assertEquals(5, upload.get("size").getAsInt());
        // The uploaded key must be stored both on the gateway's account and on the app's cached
        // account.
        assertEquals(Store.str(upload, "key"), Store.str(boss(), "headImage"));
        assertEquals(Store.str(upload, "key"), app().getAccount().getHeadImage());
    }

    @Test
    public void nameIsChanged() {
        login();
        NickModifyActivity activity = Robolectric.buildActivity(NickModifyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_et)).setText("王老板");
        click(activity, R.id.finish);
        await(RefreshUserInfoEvent.class);
        assertEquals("王老板", Store.str(boss(), "realName"));
        assertEquals("王老板", app().getAccount().getRealName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordIsChanged() {
        login();
        // The current password, then an 8-character new one entered twice.
        PasswordModifyActivity activity = fillPassword(PASSWORD, "abcdefgh", "abcdefgh");
        click(activity, R.id.finish);
        assertEquals(0, await(AccountPasswordUpdateEvent.class).status);
        assertEquals("abcdefgh", Store.str(boss(), "password"));
    }

    @Test
    public void shortNewPasswordIsRefused() {
        login();
        // A 3-character new password is below the minimum given in the toast; the stored password
        // must stay as it was.
        click(fillPassword(PASSWORD, "abc", "abc"), R.id.finish);
        assertEquals("新密码为8位以上数字或字母", ShadowToast.getTextOfLatestToast());
        assertEquals(PASSWORD, Store.str(boss(), "password"));
    }

    @Test
    public void mismatchedNewPasswordIsRefused() {
        login();
        click(fillPassword(PASSWORD, "abcdefgh", "abcdefgx"), R.id.finish);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(PASSWORD, Store.str(boss(), "password"));
    }

    /**
     * Builds a fresh screen and fills the three fields without submitting.
     */
    private PasswordModifyActivity fillPassword(String old, String new1, String new2) {
        PasswordModifyActivity activity = Robolectric.buildActivity(PasswordModifyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.oldpassword)).setText(old);
        ((EditText) activity.findViewById(R.id.newpassword1)).setText(new1);
        ((EditText) activity.findViewById(R.id.newpassword2)).setText(new2);
        return activity;
    }

    private static com.jalmetor.shengchong.PAApp app() {
        return (com.jalmetor.shengchong.PAApp) com.lorveto.common.App.getInstance();
    }
}
