/*
 * Downloads an APK from the URL in the start intent, shows progress in notification 105 and opens
 * the system installer once the file checks out. Files live in a mtupdate directory, on external
 * storage when it is mounted and in the app's files directory otherwise, each named by its
 * URL-encoded download URL. A cached file that passes isValidApk is installed without downloading.
 * DownloadThread fetches the file, progressListener updates the shared notification, and the
 * handler gets what 0 to install or -1 to report failure.
 */
package com.jalmetor.shengchong;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.lorveto.common.util.FileDownloader;

import java.io.File;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * APP更新服务
 */
public class UpdateService extends Service {
    private String apkUrl = null;

    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private PendingIntent contentIntent = null;
    private File updateDir = null;
    private File apkFile = null;
    /**
     * Last percent pushed to the notification. It is reset on each start so throttling begins
     * again.
     */
    private int lastProgress = 0;

    /**
     * Built with the no-argument constructor while the service is created, so it uses that
     * thread's looper, normally the main one. The download thread posts results here, so toasts
     * and installation run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(getApplicationContext(), "下载更新成功", Toast.LENGTH_LONG).show();
                    installApk(apkFile);
                    break;
                case -1:
                    Toast.makeText(getApplicationContext(), "下载更新失败", Toast.LENGTH_LONG).show();
                    // Removes the progress notification after a failed download.
                    notificationManager.cancel(105);
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL, so no download starts.
        if(intent == null){
            return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
        }

        apkUrl = intent.getStringExtra("com.jalmetor.shengchong.update_app_url");

        lastProgress = 0;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            updateDir = new File(Environment.getExternalStorageDirectory()
                    .getPath() + "/mtupdate/");
            // The cache is checked only when the directory already exists. A valid cached APK is
            // installed directly, and the service stops without posting a notification.
            if (updateDir.exists()) {
                //校验sdcard缓存是否有效
                File file = new File(updateDir.getPath() + "/" + URLEncoder.encode(apkUrl));
                if(file.exists() && file.isFile() && isValidApk(file.getPath())){
                    installApk(file);
                    this.stopSelf();
                    return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
                }
            }
        } else {
            // With no internal files directory there is nowhere to store the APK, so this start is
            // abandoned.
            if(PAApp.getInstance().getFilesDir() == null){
                return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
            }
            updateDir = new File(PAApp.getInstance().getFilesDir().getPath() + "/mtupdate/");
            if (updateDir.exists()) {
                //校验内部缓存是否有效
                File file = new File(updateDir.getPath() + "/" + URLEncoder.encode(apkUrl));
                if(file.exists() && file.isFile() && isValidApk(file.getPath())){
                    installApk(file);
                    this.stopSelf();
                    return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
                }
            }
        }

        // Builds the progress notification from a custom RemoteViews layout, with a 0–100 bar at 0
        // and the text "0%".
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new NotificationCompat.Builder(getApplicationContext()).setSmallIcon(R.mipmap.ic_launcher).build();
        notification.contentView = new RemoteViews(getApplication()
                .getPackageName(), R.layout.app_upgrade_notification);
        Intent intent2 = new Intent();
        intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent2.setClass(getApplication().getApplicationContext(),
                UpdateService.class);
        contentIntent = PendingIntent.getActivity(this, R.string.app_name,
                intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.icon = R.mipmap.ic_launcher;
        notification.tickerText = "正在下载";
        notification.contentIntent = contentIntent;
        notification.contentView.setProgressBar(R.id.app_upgrade_progressbar,
                100, 0, false);
        notification.contentView.setTextViewText(
                R.id.app_upgrade_progresstext, "0%");

        // Cancelling first clears any notification left by an earlier run before posting the fresh
        // one.
        notificationManager.cancel(105);
        notificationManager.notify(105, notification);

        new DownloadThread().start();

        // If the process is killed, the system restarts the service with the same intent, so the
        // download runs again.
        return Service.START_REDELIVER_INTENT;
    }

    class DownloadThread extends Thread {

        @Override
        public void run() {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // Reuses the directory chosen in onStartCommand and computes it only if it is
                // still null.
                if (updateDir == null)
                    updateDir = new File(Environment
                            .getExternalStorageDirectory().getPath() + "/mtupdate/");

                // mkdirs also creates missing parents. If both exists and mkdirs fail, nothing is
                // downloaded and the thread just stops the service.
                if (updateDir.exists() || updateDir.mkdirs()) {
                    apkFile = new File(updateDir.getPath() + "/" + URLEncoder.encode(apkUrl));
                    // Checked again here because onStartCommand checks the cache only when the
                    // directory already existed.
                    if(apkFile.exists() && apkFile.isFile() && isValidApk(apkFile.getPath())){
                        installApk(apkFile);
                    }else{
                        try {
                            // Success is decided later in the listener's onComplete. An exception
                            // here becomes message -1.
                            FileDownloader.download(apkUrl, apkFile, false, progressListener);
                        } catch (Exception e) {
                            Message msg = handler.obtainMessage();
                            msg.what = -1;
                            handler.sendMessage(msg);
                            e.printStackTrace();
                        }
                    }
                }

            } else  if (PAApp.getInstance().getFilesDir() != null){
                if (updateDir == null)
                    updateDir = new File(PAApp.getInstance().getFilesDir()
                            .getPath() + "/mtupdate/");

                if (updateDir.exists() || updateDir.mkdirs()) {
                    apkFile = new File(updateDir.getPath() + "/" + URLEncoder.encode(apkUrl));
                    if(apkFile.exists() && apkFile.isFile() && isValidApk(apkFile.getPath())){
                        installApk(apkFile);
                    }else{
                        try {
                            FileDownloader.download(apkUrl, apkFile, false, progressListener);
                        } catch (Exception e) {
                            Message msg = handler.obtainMessage();
                            msg.what = -1;
                            handler.sendMessage(msg);
                            e.printStackTrace();
                        }
                    }
                }
            }

            // 停止自己
            stopSelf();
        }
    }

    /**
     * 下载文件的进度
     */
    private FileDownloader.DownloadListener progressListener = new FileDownloader.DownloadListener() {

        @Override
        public void onProgress(int percent) {
            // Redraws only when progress has risen by at least 5 points. With steps of 1, updates
            // fall at 5, 10, …, 100, which is 20 notifications.
            if(percent - lastProgress > 4){
                lastProgress = percent;
                notification.contentView.setProgressBar(
                        R.id.app_upgrade_progressbar, 100, percent, false);
                notification.contentView.setTextViewText(
                        R.id.app_upgrade_progresstext, percent + "%");
                notificationManager.notify(105, notification);
            }
        }

        @Override
        public void onComplete() {
            // 下载完成之后，更新通知并安装APK
            notification.contentView.setViewVisibility(
                    R.id.app_upgrade_progressblock, View.GONE);
            notification.defaults = Notification.DEFAULT_SOUND;
            notification.contentIntent = contentIntent;
            notification.contentView.setTextViewText(
                    R.id.app_upgrade_progresstext, "下载完成");
            notificationManager.notify(105, notification);
            //校验apk缓存是否有效
            if(apkFile.exists() && apkFile.isFile() && isValidApk(apkFile.getPath())){
                Message msg = handler.obtainMessage();
                msg.what = 0;
                handler.sendMessage(msg);
            } else {
                Message msg = handler.obtainMessage();
                msg.what = -1;
                handler.sendMessage(msg);
            }
            notificationManager.cancel(105);
        }
    };

    /**
     * 验证apk是否有效
     * @param filePath 文件路径
     * @return boolean 是否有效
     */
    public boolean isValidApk(String filePath) {
        // A file that cannot be parsed as a package gives null info and counts as invalid. Any
        // exception, including NameNotFoundException from hasSameSignatures, also yields false.
        boolean isValid = false;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(filePath,
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            if (info == null) {
                isValid = false;
            } else {
                isValid = hasSameSignatures(pm, info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * Signatures are compared as sets, so order and duplicates are ignored, but an extra or
     * missing signature on either side fails. An empty or absent list on either side is rejected
     * outright.
     */
    private boolean hasSameSignatures(PackageManager pm, PackageInfo archiveInfo)
            throws PackageManager.NameNotFoundException {
        if (!getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        if (own.signatures == null || own.signatures.length == 0
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        Set<Signature> ownSet = new HashSet<>(Arrays.asList(own.signatures));
        Set<Signature> archiveSet = new HashSet<>(Arrays.asList(archiveInfo.signatures));
        return ownSet.equals(archiveSet);
    }

    /**
     * 安装apk文件
     */
    public void installApk(File file) {
        // NEW_TASK is required because a service has no activity task to start into. The
        // package-archive MIME type routes the intent to the installer.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
