/*
 * Downloads one URL into a file under the external storage root, using the shared Retrofit API
 * service. setFilePath must be called first. downloadFile then either reports an already-present
 * file as finished, or creates an empty file and enqueues the request; on a successful response it
 * streams the body to disk on a new thread. Progress, finish, cancel and failure go to the
 * caller's DownloadListener. cancelDownload shares the call, the thread and the cancel flag with
 * that writer thread.
 */
package com.ralnodor.tmc.utils.download;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.ralnodor.tmc.network.http.RetrofitUtils;
import com.ralnodor.tmc.network.interf.ApiService;
import com.jiongbull.jlog.JLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtil {

    private static final String TAG = "DownloadUtil";

    private ApiService apiService;

    /**
     * External storage root with a trailing separator; setFilePath appends the file name to it.
     */
    public static final String PATH = Environment.getExternalStorageDirectory() + File.separator;

    //下载完成返回的File
    private File mFile;
    //请求call
    private Call<ResponseBody> mCall;
    //文件存储路径
    private String filePath;
    /**
     * Writer thread, created only once a successful response has arrived.
     */
    private Thread mThread;
    /**
     * Set by cancelDownload and polled by the write loop on the writer thread.
     */
    private boolean isCancel;

    /**
     * Takes the API service from the shared RetrofitUtils instance.
     */
    public DownloadUtil() {
        if (null == apiService) {
            apiService = RetrofitUtils.getInstance().getApiService();
        }
    }


    public void downloadFile(String url, DownloadListener downloadListener) {
        // Without a path from setFilePath, the call returns without notifying the listener.
        if (TextUtils.isEmpty(filePath)) {
            JLog.e(TAG, "downloadVideo: 存储路径为空了");
            return;
        }
        mFile = new File(filePath);
        // Three outcomes. If the file didn't exist and was created, it is fetched. If it already
        // exists, onFinish is reported at once with no request. If it couldn't be created,
        // onFailure is reported.
        if (!FileUtils.isFileExists(mFile) && (FileUtils.createOrExistsFile(mFile))) {
            if (apiService == null) {
                JLog.e(TAG, "downloadVideo: 下载接口为空了");
                return;
            }

            mCall = apiService.downloadFile(url);

            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // An error status or a missing body deletes the placeholder file before
                    // reporting failure.
                    if (!response.isSuccessful() || response.body() == null) {
                        FileUtils.delete(mFile);
                        downloadListener.onFailure();
                        return;
                    }
                    //开启线程下载文件
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Reading the body and writing to disk run on this separate thread,
                            // off the Retrofit callback thread.
                            writeFile2Disk(response, mFile, downloadListener);
                        }
                    };
                    mThread.start();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network error or a cancelled call also ends here, deleting the placeholder
                    // file before reporting failure.
                    FileUtils.delete(mFile);
                    downloadListener.onFailure();
                }
            });
        } else if (FileUtils.isFileExists(mFile)) {
            downloadListener.onFinish(filePath);
        } else {
            downloadListener.onFailure();
        }
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        // Acts only once downloadFile has issued a request; before that it does nothing.
        if (mCall != null) {
            mCall.cancel();
            // The flag stops the writer loop at its next check.
            isCancel = true;
            // the download thread only exists once a response has arrived
            if (mThread != null) {
                mThread.interrupt();
            }
            JLog.e("Base-Library", "---cancelDownload---");
        }
    }

    /**
     * 写入文件到磁盘
     *
     * @param response
     * @param file
     */
    private void writeFile2Disk(Response<ResponseBody> response, File file, DownloadListener downloadListener) {
        // Called on the writer thread, as are all the listener calls below.
        downloadListener.onStart();

        long currentLength = 0;
        boolean done = false;
        OutputStream os = null;
        InputStream is = response.body().byteStream();
        // OkHttp reports -1 when the length is unknown, which turns off percentage progress.
        long totalLength = response.body().contentLength();
        try {
            os = new FileOutputStream(file);
            int len;
            byte[] buff = new byte[1024];
            // The flag is checked after each read, so a cancel caught here ends the loop without
            // onCancel; the finally block still deletes the file.
            while ((len = is.read(buff)) != -1 && !isCancel) {
                os.write(buff, 0, len);
                currentLength += len;
                // Each read is up to 1024 bytes, and the percentage is computed in long arithmetic
                // before the cast. With totalLength 2048, the first 1024 bytes give 100*1024/2048
                // = 50; the next 1024 give 100, which also reports onFinish inside the loop.
                if (totalLength > 0) {
                    downloadListener.onProgress((int) (100 * currentLength / totalLength));
                    if ((int) (100 * currentLength / totalLength) == 100) {
                        downloadListener.onFinish(filePath);
                    }
                }
                // A cancel caught after a write reports onCancel with the path and stops.
                if (isCancel) {
                    downloadListener.onCancel(filePath);
                    break;
                }
            }
            // done stays false after a cancel or an exception, which makes the finally block
            // delete the partial file.
            done = !isCancel;
            // With an unknown length no percentage ever reaches 100, so completion is reported
            // here instead.
            if (done && totalLength <= 0) {
                downloadListener.onFinish(filePath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Errors raised after a cancel are not reported as failure.
            if (!isCancel) {
                downloadListener.onFailure();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (!isCancel) {
                downloadListener.onFailure();
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!done) {
                FileUtils.delete(file);
            }
        }
    }


    public String getFilePath() {
        return filePath;
    }

    /**
     * Takes a bare file name and joins it to PATH; if the directory can't be created, the previous
     * path stays in place.
     */
    public void setFilePath(String fileName) {
        if (FileUtils.createOrExistsDir(PATH)) {
            this.filePath = PATH + fileName;
        }
    }
}
