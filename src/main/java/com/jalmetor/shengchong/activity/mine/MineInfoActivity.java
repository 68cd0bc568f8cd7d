/*
 * Shows the signed-in user's avatar, real name and position, and lets the user replace the avatar
 * or open the name and password screens. An avatar change runs as a chain: pickPhoto opens the
 * picker, onActivityResult stores the chosen path, ensureUploadToken either confirms the cached
 * upload token or requests a new one, and uploadPhoto then sends the file and asks for the account
 * to be updated with the returned key. The token reply and the update result both arrive as
 * EventBus events, so the bus registration in onCreate must be in place before the chain starts.
 * The loading indicator shown in ensureUploadToken stays up until a failure point or the update
 * event hides it.
 */
package com.jalmetor.shengchong.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorveto.common.activity.PickupPhotoActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.entity.Account;
import com.jalmetor.shengchong.events.RefreshUserInfoEvent;
import com.jalmetor.shengchong.events.RefreshUserPhotoEvent;
import com.jalmetor.shengchong.network.account.AccountInfoUpdateEvent;
import com.jalmetor.shengchong.network.account.AccountManager;
import com.jalmetor.shengchong.network.app.AppManager;
import com.jalmetor.shengchong.network.app.AppUptokenGetEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class MineInfoActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate. Clicks on back, avatarRl, nicknameRl and passwordRl
     * are routed to onViewClicked.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.avatar_rl)
    RelativeLayout avatarRl;
    @BindView(R.id.arrow1)
    ImageView arrow1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.nickname_rl)
    RelativeLayout nicknameRl;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.password_rl)
    RelativeLayout passwordRl;
    @BindView(R.id.text3)
    TextView text3;

    /**
     * Read once in onCreate. refreshViews draws from this reference, while the update handler
     * writes the new head image through app.getAccount().
     */
    private Account account;

    /**
     * Storage key taken from a successful upload response. Once it is non-empty, a successful info
     * update copies it into the account.
     */
    private String headImageKey;
    /**
     * Path of the photo returned by the picker. uploadPhoto reads it, including when the upload is
     * resumed later from the token event.
     */
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        ButterKnife.bind(this);

        // Without registration, neither the token reply nor the update result would reach the two
        // onEvent methods. onDestroy removes the registration.
        EventBus.getDefault().register(this);

        account = app.getAccount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws on every resume, not only on create, so the screen shows the account as it
        // stands when the user returns from a child screen.
        refreshViews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reply to the token request made in ensureUploadToken. Status 0 resumes the upload with the
     * stored photoPath; any other status ends the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppUptokenGetEvent event) {
        if (0 == event.status) {
            uploadPhoto();
        } else {
            hideLoading();
        }
    }

    /**
     * Hides loading before checking the status, so a failed update also clears the indicator.
     * While NickModifyActivity is open this activity is still registered, so it can also receive
     * the event caused by a name change there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountInfoUpdateEvent event) {
        hideLoading();

        if (0 == event.status) {
            app.showToast("修改完成");

            // Only an avatar upload sets headImageKey. In that case the account gets the new key,
            // and a separate photo refresh event is posted alongside the general info refresh.
            if (!TextUtils.isEmpty(headImageKey)) {
                app.getAccount().setHeadImage(headImageKey);
                EventBus.getDefault().post(new RefreshUserPhotoEvent());
            }
            EventBus.getDefault().post(new RefreshUserInfoEvent());

            refreshViews();
        }
    }

    private void refreshViews() {
        title.setText("个人信息");
        // The URL is pUrl followed directly by the head image key, with no separator inserted. The
        // placeholder shows while loading, and dontAnimate sets the image without a transition.
        Glide.with(this)
                .load(account.getpUrl() + account.getHeadImage())
                .placeholder(R.drawable.avatar)
                .dontAnimate()
                .into(avatar);
        text1.setText(account.getRealName());
        text3.setText(account.getPositionName());
    }

    @OnClick({R.id.back, R.id.avatar_rl, R.id.nickname_rl, R.id.password_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.avatar_rl:
                // Starts the avatar chain that continues in onActivityResult.
                pickPhoto();
                break;
            case R.id.nickname_rl:
                startActivity(new Intent(this, NickModifyActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.password_rl:
                startActivity(new Intent(this, PasswordModifyActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }

    /**
     * Request code 481 must match the case checked in onActivityResult, or the picked photo is
     * ignored.
     */
    public void pickPhoto() {
        Intent intent = new Intent(this, PickupPhotoActivity.class);
        startActivityForResult(intent, 481);
        overridePendingTransition(R.anim.rise, R.anim.rise_out);
    }

    /**
     * Builds a fresh upload manager for the configured zone on each call. It needs both the stored
     * path and the app's upload token.
     */
    private void uploadPhoto() {
        Configuration config = new Configuration.Builder()
                .zone(com.jalmetor.shengchong.api.AppConfig.uploadZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String filePath = photoPath;
        String token = app.getUploadToken();
        // Returns without uploading when either value is empty.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(token))
            return;

        try {
            // A null key and null options are passed, so the storage key is read back from the
            // response instead.
            uploadManager.put(filePath, null, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    Log.e("uploadManager", key + "-" + info + "-" + response);
                    if (info.isOK()) {
                        try {
                            // The key field of the JSON response becomes the new head image key
                            // sent in the update below.
                            headImageKey = response.getString("key");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sends the current real name unchanged, together with the new key and the
                        // session id. A false return hides loading here; otherwise loading stays
                        // up until AccountInfoUpdateEvent arrives.
                        boolean ret = AccountManager.getInstance().accountInfoUpdate(app.getAccount().getRealName(),
                                headImageKey, app.getAccount().getSessionId());
                        if (!ret) {
                            hideLoading();
                        }
                    } else {
                        // Upload failure ends the loading state, and no account update is sent.
                        hideLoading();
                    }
                }
            }, null);
        } catch (Exception ex) {
            app.showToast("上传图片异常");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 481 is handled. The result must be RESULT_OK and carry a non-empty "photo"
        // extra before the upload chain continues.
        switch (requestCode) {
            case 481:
                if (Activity.RESULT_OK == resultCode) {
                    String path = data.getStringExtra("photo");
                    if (!TextUtils.isEmpty(path)) {
                        photoPath = path;
                        // With a usable cached token the upload starts at once. Otherwise it
                        // starts later from the AppUptokenGetEvent handler.
                        if (ensureUploadToken()) {
                            uploadPhoto();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows loading first, so both outcomes start with the indicator visible. Returns true only
     * when the cached token can be used now.
     */
    private boolean ensureUploadToken() {
        boolean ret = false;

        showLoading();
        // The token counts as stale when its expiry is 0, when the expiry is earlier than the
        // current epoch milliseconds (for example 1000 against a current time of 2000), or when
        // the token is empty.
        if (0 == app.getUploadTokenExpire() || app.getUploadTokenExpire() < System.currentTimeMillis() || TextUtils.isEmpty(app.getUploadToken())) {
            AppManager.getInstance().appUptokenGet(app.getAccount().getSessionId());
            ret = false;
        } else {
            ret = true;
        }

        return ret;
    }
}
