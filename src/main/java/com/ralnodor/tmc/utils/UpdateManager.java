/*
 * Drives an in-app update. checkUpdate stores the update description, derives the APK path, and
 * compares the update's version code with the installed one. It then shows either an update prompt
 * or, if asked, an already-latest notice. Confirming the prompt posts a message that opens a
 * progress dialog, deletes any earlier APK at that path and starts DownloadUtil with this object
 * as its listener. Download callbacks are forwarded to mHandler, which updates the progress bar
 * and, once the download finishes, installs the saved APK. checkUpdate must run before a download
 * starts, because it sets both updateRes and the target file path.
 */
package com.ralnodor.tmc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import com.blankj.utilcode.util.AppUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.bean.general.update.Update;
import com.ralnodor.tmc.utils.download.DownloadListener;
import com.ralnodor.tmc.utils.download.DownloadUtil;
import com.jiongbull.jlog.JLog;
import com.library.base.utils.AppUtil;
import com.library.dialog.sweetalert.NumberProgressView;
import com.library.dialog.sweetalert.SweetAlertDialog;
import com.orhanobut.hawk.Hawk;

import java.io.File;

public class UpdateManager implements DownloadListener {

    private Context mContext;
    private Activity mActivity;

    /**
     * Last update passed to checkUpdate; its URL is read when the download dialog opens.
     */
    private Update updateRes;

    /**
     * Assigned only in onFinish, so getApkPath and the install step both see null until a download
     * has finished.
     */
    private File apkFile;
    private String fileName;

    /**
     * Message codes for mHandler: progress carries the percentage in arg1, finish triggers the
     * install, and dialog opens the download dialog.
     */
    private static final int DOWNLOAD_PROGRESS = 11;
    private static final int DOWNLOAD_FINISH = 12;
    private static final int DOWNLOAD_DIALOG = 13;


    private NumberProgressView mProgress;
    //下载util
    private DownloadUtil downloadUtil;

    /**
     * Kept as a field so onFinish can dismiss it when the download completes.
     */
    private SweetAlertDialog downloadDialog;

    /**
     * Built with the callback-only constructor, so it binds to the Looper of the thread that
     * creates this manager; download callbacks arriving on other threads reach the progress view
     * through it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_PROGRESS:
                    mProgress.upDateProgress(msg.arg1);
                    break;
                case DOWNLOAD_FINISH:
                    if (apkFile != null) {
                        AppUtils.installApp(new File(apkFile.getAbsolutePath()));
                    }
                    break;
                case DOWNLOAD_DIALOG:
                    showDownloadDialog();
                    break;
                default:
                    break;
            }

            return true;
        }
    });

    public UpdateManager(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        this.downloadUtil = new DownloadUtil();
    }


    /**
     * 检查更新
     */
    public void checkUpdate(Update updateRes, boolean isToast) {
        this.updateRes = updateRes;
        // For a file name of app this gives app.apk, and DownloadUtil joins it to the external
        // storage root; the path is set before the version check, so it exists even when no dialog
        // appears.
        fileName = updateRes.getFileName()+".apk";
        this.downloadUtil.setFilePath(fileName);
        // 新版本
        if (updateRes.getVersionCode() > AppUtil.getVersionCode(mContext)) {
            // Only a strictly higher version code counts as new; an equal or lower one shows the
            // no-update notice only when isToast is true, and otherwise nothing.
            showHasUpdateDialog(updateRes.getVersionName(),updateRes.getMessage());
        } else if (isToast) {
            showNoUpdateDialog();
        }
    }

    public File getApkPath(){
        return this.apkFile;
    }

    /**
     * 是否显示更新视图
     */
    public String checkUpdateInfo(Update updateRes) {
        // Returns the formatted update title when the version code is newer, otherwise the
        // installed version name, so the caller gets display text either way.
        if (updateRes.getVersionCode() > AppUtil.getVersionCode(mContext)) {
            return mContext.getString(R.string.update_info_title, updateRes.getVersionName());
        } else {
            return AppUtil.getVersionName(mContext);
        }
    }

    /**
     * 软件更新弹框
     */
    private void showHasUpdateDialog(CharSequence versionName, CharSequence message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.Type.WARNING);
        sweetAlertDialog.setTitleText(mContext.getString(R.string.update_info_title, versionName));
        sweetAlertDialog.setContentText(message, Gravity.START|Gravity.LEFT);
        sweetAlertDialog.setCancelText(mContext.getString(R.string.update_left))
                .setConfirmText(mContext.getString(R.string.update_right))
                .showCancelButton(true);
        sweetAlertDialog.setCancelClickListener(Dialog::dismiss);
        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
                sweetAlertDialog1.dismiss();
                // The download dialog opens from the handler's queue rather than inside this click
                // callback.
                mHandler.sendEmptyMessage(DOWNLOAD_DIALOG);
        });
        sweetAlertDialog.show();
    }

    /**
     * 开始下载
     */
    private void showDownloadDialog() {
        downloadDialog = new SweetAlertDialog(mContext, SweetAlertDialog.Type.NUMBER_PROGRESS);
        downloadDialog.setTitleText(mContext.getString(R.string.update_download_title));
        downloadDialog.setCancelText(mContext.getString(R.string.cancel));
        // Back press and outside taps can't close it, so the cancel button, which also cancels the
        // download, is the only way out.
        downloadDialog.setCancelable(false);
        downloadDialog.setCancelClickListener(sweetAlertDialog -> {
            downloadUtil.cancelDownload();
            sweetAlertDialog.dismiss();
        });
        downloadDialog.show();

        // The progress view is fetched after show() and reset to 0 before any progress message
        // uses it.
        mProgress = downloadDialog.getNumberProgressView();
        mProgress.upDateProgress(0);

        // An earlier file at the path is removed; otherwise DownloadUtil would report it as
        // finished and skip the request.
        if (FileUtil.isFileExist(downloadUtil.getFilePath())) {
            FileUtil.deleteFile(downloadUtil.getFilePath());
        }
        if(null != updateRes) {
            JLog.e("Base-Library", "---"+updateRes.getUrl());
            downloadUtil.downloadFile(updateRes.getUrl(), this);
        }
    }

    /**
     * 已经是最新版本的通知
     */
    private void showNoUpdateDialog() {
        SweetAlertDialog mDialog = new SweetAlertDialog(mContext);
        mDialog.setContentText(mContext.getString(R.string.update_no_title));
        mDialog.setCancelable(true);
        mDialog.show();
    }

    @Override
    public void onStart() {
        JLog.e("Base-Library", "---onStart---");
    }

    @Override
    public void onProgress(int progress) {
        JLog.e("Base-Library", "---onProgress---" + progress + "---");

        // Progress may arrive from the download thread, so it is posted to mHandler instead of
        // touching the view here.
        Message msg = mHandler.obtainMessage();
        msg.arg1 = progress;
        msg.what = DOWNLOAD_PROGRESS;
        mHandler.sendMessage(msg);

    }

    @Override
    public void onFinish(String path) {
        JLog.e("Base-Library", "---onFinish---" + path + "---");

        // Records the path for getApkPath and under the Hawk key apkPath, closes the progress
        // dialog, and then queues the install.
        apkFile = new File(path);
        Hawk.put("apkPath",apkFile.getAbsolutePath());
        downloadDialog.dismiss();
        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
    }

    @Override
    public void onFailure() {
        // Failure is only logged here.
        JLog.e("Base-Library", "---onFailure---");
    }

    @Override
    public void onCancel(String path) {
        JLog.e("Base-Library", "---onCancel---");

        // Removes the partial file left by the cancelled download.
        FileUtil.deleteFile(path);
    }
}
