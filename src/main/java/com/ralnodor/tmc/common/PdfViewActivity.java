/*
 * Document detail screen. On creation it reads a document id from the intent, fetches the detail,
 * loads the online preview URL into a WebView, picks a file-type icon and reports one read (action
 * 0). Tapping download reports action 1. If the detail has already supplied a download path, it
 * then fetches the file with CDownload and shows the saved location in a dialog. One loading
 * dialog is shared by both network calls and by the download callbacks. Views are filled by
 * PdfViewActivity_ViewBinding, which sends back and download clicks to onViewClicked.
 */
package com.ralnodor.tmc.common;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralnodor.tmc.R;
import com.ralnodor.tmc.base.BaseActivity;
import com.ralnodor.tmc.bean.CommonBean;
import com.ralnodor.tmc.bean.DocDetailBean;
import com.ralnodor.tmc.constant.Constant;
import com.ralnodor.tmc.network.config.Transformer;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.widget.CustomProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.listener.CDownloadListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PdfViewActivity extends BaseActivity {


    /**
     * The view fields are package-private so PdfViewActivity_ViewBinding can assign them, and they
     * stay null until ButterKnife.bind runs.
     */
    WebView pdfView;
    ImageView ivBack;
    TextView toolbarTitle;
    ImageView tvSecondTitle;
    Toolbar toolbar;
    RelativeLayout layoutBottom;
    TextView tvDownload;
    ImageView ivType;

    /**
     * Both paths stay null until getDocDetail succeeds. onViewClicked relies on downloadPath being
     * null to skip the download.
     */
    private String downloadPath, onlinePath;//文件下载地址，在线预览地址
    /**
     * This loading dialog is passed to every request's scheduler transformer and is also shown and
     * dismissed by the download callbacks.
     */
    private Dialog dialog;

    /**
     * Holds the id taken from the extras, or -1 when the key is absent. That value is still sent
     * to both requests.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        // Binding must come before the toolbar and title are used below, otherwise those fields
        // are still null.
        ButterKnife.bind(this);

        ImmersionBar.setTitleBar(this, toolbar);
        toolbarTitle.setText("文档详情");
        pdfView.getSettings().setJavaScriptEnabled(true);

        dialog = CustomProgressDialog.createLoadingDialog(this, "");

        id = getIntent().getExtras().getInt("id", -1);

        // Both requests are started back to back without waiting for each other, so their
        // completion order is not fixed.
        getData(id);

        setRead(id, 0);

    }

    /**
     * Only a response whose code equals Constant.STATE_SUCCESS and that carries data updates the
     * screen, and errors are silently dropped. The type must be non-null, because switching on a
     * null String throws NullPointerException. Types outside the listed extensions leave the icon
     * unchanged, so a "txt" document keeps whatever icon the layout set.
     */
    private void getData(int id) {
        RetrofitUtils.getInstance().getApiService()
                .getDocDetail(id)
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<DocDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(DocDetailBean response) {
                        if (response.getCode() == Constant.STATE_SUCCESS) {
                            DocDetailBean.DataBean data = response.getData();
                            if (data != null) {
                                downloadPath = data.getDownload_path();
                                onlinePath = data.getOnline_path();
                                pdfView.loadUrl(onlinePath);
                                String type = data.getType();
                                switch (type) {
                                    case "doc":
                                    case "docx":
                                        ivType.setImageResource(R.mipmap.ic_list_word);
                                        break;
                                    case "pdf":
                                        ivType.setImageResource(R.mipmap.ic_list_pdf);
                                        break;
                                    case "ppt":
                                    case "pptx":
                                        ivType.setImageResource(R.mipmap.ic_list_ppt);
                                        break;
                                    case "xls":
                                    case "xlsx":
                                        ivType.setImageResource(R.mipmap.ic_list_excel);
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*
     *  action 1下载 0阅读
     * */
    private void setRead(int id, int action) {
        RetrofitUtils.getInstance().getApiService()
                .setReadTimes(id, action)
                .compose(Transformer.switchSchedulers(dialog))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(CommonBean response) {

                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reached through the debounced listeners set up in PdfViewActivity_ViewBinding. The download
     * is counted before the null check, so it is reported even when no path has arrived yet.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_download:
                setRead(id, 1);
                if (downloadPath != null)
                    downloadDoc(downloadPath);
                break;
        }
    }

    //下载文件
    private void downloadDoc(String path) {

        // Posting with zero delay to a Handler created on the click's thread runs the download
        // setup as a later message, after the click handler returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is created for the same path string that start is then called with.
                CDownload.getInstance().create(path, new CDownloadListener() {

                    @Override
                    public void onPreStart() {
                        LogUtils.e("DocLoader", "onPreStart");
                        ToastUtils.showLong("开始下载");
                        // The loading dialog shown here is dismissed by each of the complete,
                        // error and cancel callbacks.
                        dialog.show();
                    }

                    @Override
                    public void onProgress(long maxSize, long currentSize) {
                        LogUtils.e("DocLoader", "in onProgress maxSIze:" + maxSize + ";currentSize:" + currentSize);
                    }

                    @Override
                    public void onComplete(String downloadedFilePath) {
                        LogUtils.e("DocLoader", "onComplete localFilePath:" + downloadedFilePath);
                        // The path dialog is opened before the loading dialog is dismissed.
                        showDialog(downloadedFilePath
                                );
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        LogUtils.e("DocLoader", "onError errorMessage:" + errorMessage);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.e("DocLoader", "onCancel");
                        dialog.dismiss();
                    }

                });
                CDownload.getInstance().start(path);

            }
        }, 0);
    }

    /**
     * Shows the saved file path in a dialog that cannot be closed by touching outside it. Inside
     * convertView, the parameter named dialog shadows the activity's loading dialog, so the
     * confirm button closes only this path dialog.
     */
    private void showDialog(String path){
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_doc_path)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        holder.setText(R.id.tv_path, "文件保存："+path);

                        holder.setOnClickListener(R.id.tv_confirm, view -> {
                            dialog.dismiss();
                        });
                    }
                }).setDimAmount(0.3f)
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }
}
