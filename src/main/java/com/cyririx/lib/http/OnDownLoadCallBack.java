/*
 * Callback contract for a download: a start with the content length, progress with the length
 * loaded so far, completion, and errors.
 */
package com.cyririx.lib.http;

import android.util.Log;

public interface OnDownLoadCallBack {

    /**
     * 启动
     */
    void onStart(long contentLength);

    /**
     * 正在下载
     *
     * @param downLoadLength
     */
    void onLoading(long downLoadLength);

    /**
     * 下载完成
     *
     */
    void onComplete();

    /**
     * 下载错误
     *
     * @param e
     */
    default void onError(Throwable e) {
        // The default only logs. String.valueOf turns a null message into the text null instead of
        // failing.
        Log.e("zzs",String.valueOf(e.getMessage()), e);
    }
}
