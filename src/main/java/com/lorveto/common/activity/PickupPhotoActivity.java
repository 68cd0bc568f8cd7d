/*
 * Lets the user take a photo with the camera or pick one from the gallery, then crops it and
 * returns the cropped file path. The intent extras give the tip text, the crop aspect ratio and
 * the target file path. Results pass in a fixed order: request 0 (camera) or 1 (gallery) starts
 * the crop as request 2, and the crop result sets RESULT_OK with the path under "photo" and
 * finishes. Cancel, back and success all finish with the same rise animation.
 */
package com.lorveto.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorveto.common.R;
import com.lorveto.common.util.StorageUtil;

/**
 *
 * 图片选择界面
 */
public class PickupPhotoActivity extends BaseActivity {

    private TextView cameraOption;
    private TextView galleryOption;
    private Button cancelButton;
    private TextView tipsText;

    private Uri cameraOutputUri;
    private Uri cropOutputUri;

    /**
     * The aspect defaults of 30 apply when the intent has no "aspectX" or "aspectY" extra.
     */
    private int aspectX = 30;
    private int aspectY = 30;
    private String filePath;
    private String pickPhotoTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_photo);

        Intent inIntent = getIntent();
        pickPhotoTips = inIntent.getStringExtra("pickPhotoTips");
        aspectX = inIntent.getIntExtra("aspectX",30);
        aspectY = inIntent.getIntExtra("aspectY",30);
        filePath = inIntent.getStringExtra("filePath");

        // The camera writes its photo to this file so the crop step can read it from there.
        cameraOutputUri = Uri.parse("file://" + StorageUtil.getPhotoDir() + StorageUtil.getPhotoFileName());
        if (!TextUtils.isEmpty(filePath)) {
            // The crop output goes to the caller's filePath when one is given, otherwise to
            // avatar.jpg in the photo directory.
            cropOutputUri = Uri.parse("file://" + filePath);
        } else {
            cropOutputUri = Uri.parse("file://" + StorageUtil.getPhotoDir() + "avatar.jpg");
        }

        cameraOption = (TextView) findViewById(R.id.popup_edit_user_photo_camera_tv);
        galleryOption = (TextView) findViewById(R.id.popup_edit_user_photo_gallery_tv);
        cancelButton = (Button) findViewById(R.id.popup_edit_user_photo_cancel_btn);
        tipsText = (TextView) findViewById(R.id.act_pickup_photo_tips_tv);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called after finish so that the exit uses the rise animation.
                overridePendingTransition(R.anim.rise, R.anim.rise_out);
            }
        });

        cameraOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
                startActivityForResult(intent, 0);
            }
        });

        galleryOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
            }
        });

        if (!TextUtils.isEmpty(pickPhotoTips)) {
            tipsText.setText(pickPhotoTips);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored and the screen stays open for another try.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    startCrop(cameraOutputUri);
                    break;
                case 1:
                    // The gallery returns the chosen image as the data URI of the result intent.
                    startCrop(data.getData());
                    break;
                // Reached for the crop request (2); the path returned is the one the crop wrote
                // to.
                default:
                    Intent intent = new Intent();
                    intent.putExtra("photo", cropOutputUri.getPath());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.rise, R.anim.rise_out);
            }
        }
    }


    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        // The output size is 20 times each aspect value; the defaults of 30 give 600 by 600
        // pixels.
        intent.putExtra("outputX", aspectX * 20);
        intent.putExtra("outputY", aspectY * 20);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        intent.putExtra("noFaceDetection", true);
        // With return-data false the crop writes to EXTRA_OUTPUT and does not return a bitmap in
        // the intent.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 2);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on ACTION_DOWN so the screen closes with the same animation as cancel;
        // returning true keeps the default back handling from running.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            overridePendingTransition(R.anim.rise, R.anim.rise_out);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
