/*
 * Downloads a URL into a file, resuming from the file's current length, and reports progress to an
 * OnDownLoadCallBack on the Android main thread. download first makes a blocking request through
 * 总大小 on the calling thread to learn the body length. On an RxJava io thread it then requests the
 * remaining byte range and writes it at that offset with RandomAccessFile. The copy loop checks
 * the volatile flags 取消 and 暂停, set by cancel, pause and restart, between buffer reads. Byte
 * counts pass through a Flowable to a subscriber that drops repeated values.
 */
package com.cyririx.lib.http;

import android.annotation.SuppressLint;

import org.reactivestreams.Subscription;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class DownLoad {


    /**
     * Volatile so a write from another thread is seen by the io-thread loop; nothing in the class
     * sets it back to false.
     */
    private volatile boolean 取消 = false;
    private volatile boolean 暂停 = false;

    /**
     * 开发者可以在需要的地方进行调用该方法
     */
    public void cancel() {
        // The loop returns at its next read, and the finally block then deletes the whole file,
        // including bytes kept from earlier runs.
        取消 = true;
    }

    /**
     * 暂停下载
     */
    public void pause() {
        // The connection stays open while paused; the loop only sleeps.
        暂停 = true;
    }

    /**
     * 重新开启下载
     */
    public void restart() {
        暂停 = false;
    }


    /**
     * Does a full GET with a new client just to read the body length; returns 0 on a non-success
     * response or an IOException.
     */
    private long 总大小(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = new OkHttpClient().newCall(request);
        long ContentLength = 0;
        try {
            Response response = call.execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                ContentLength = body.contentLength();
                body.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ContentLength;
    }





    /**
     * @param url                    下载链接
     * @param file                   下载之后的文件
     * @param onDownLoadCallBackHttp 下载回调
     */
    public void download(String url, File file, OnDownLoadCallBack onDownLoadCallBackHttp) {
        // The resume offset: a file of 4096 bytes resumes at byte 4096, and a missing file gives
        // 0.
        long downloadLength = file.length();
        long contentLength = 总大小(url);
        onDownLoadCallBackHttp.onStart(contentLength);
        Flowable.create(new FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(FlowableEmitter<Long> emitter) throws Exception {
                long downLoadLength = 0;
                // A length of 0, which 总大小 also returns on failure, ends the work with an error
                // callback and no request.
                if (contentLength == 0) {
                    onDownLoadCallBackHttp.onError(new Throwable("包体大小为0"));
                    return;
                }
                // A file already as long as the body, such as 5000 of 5000 bytes, completes
                // without a request.
                if (downloadLength == contentLength) {
                    onDownLoadCallBackHttp.onComplete();
                    return;
                }
                // With 4096 bytes on disk and a length of 10000, the header is "bytes=4096-10000".
                Request request = new Request.Builder()
                        .header("RANGE", "bytes=" + downloadLength + "-" + contentLength)
                        .url(url)
                        .get()
                        .build();
                Call call = new OkHttpClient().newCall(request);
                Response response = call.execute();
                RandomAccessFile randomAccessFile = null;
                InputStream inputStream = null;
                try {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        inputStream = body.byteStream();
                        randomAccessFile = new RandomAccessFile(file, "rw");
                        // "rw" creates the file if needed; the seek puts new bytes after the ones
                        // already stored.
                        randomAccessFile.seek(downloadLength);
                        byte[] buffer = new byte[1024];
                        int len;
                        // Counts start at 0 for this run, so after the first 1024-byte read the
                        // value is 1024, not 4096 plus 1024.
                        emitter.onNext(downLoadLength);
                        while ((len = inputStream.read(buffer)) != -1) {
                            // Checked before the write, so the buffer just read is dropped;
                            // returning skips onComplete but still runs finally.
                            if (取消) {
                                return;
                            }
                            //暂停: waits for restart or cancel, so the bytes already read are still written
                            while (暂停 && !取消) {
                                Thread.sleep(100);
                            }
                            downLoadLength += len;
                            randomAccessFile.write(buffer, 0, len);
                            emitter.onNext(downLoadLength);
                        }
                        body.close();
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                    // Runs after both streams are closed, so the file is no longer held open.
                    if (取消) {
                        file.delete();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<Long>() {

                    long last;

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand; with BUFFER every count is queued for the main thread.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // last starts at 0, so the first emission of 0 never reaches onLoading.
                        if (last != aLong) {
                            last = aLong;
                            //保证不重复回调
                            onDownLoadCallBackHttp.onLoading(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        onDownLoadCallBackHttp.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        onDownLoadCallBackHttp.onComplete();
                    }
                });
    }


}
