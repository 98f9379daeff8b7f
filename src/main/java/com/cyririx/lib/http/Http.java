package com.cyririx.lib.http;

import android.annotation.SuppressLint;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests run on the io scheduler and answer on the main thread, so callbacks may touch views.
 * A bad url (such as "") or a failed request ends in onError.
 */
@SuppressLint("CheckResult")
public class Http {

    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * POST，参数以 JSON 作为请求体
     */
    public void json(String url, Map<String, ?> params, HttpCallBack callBack) {
        request(() -> new Request.Builder()
                .url(url)
                .post(RequestBody.create(new Gson().toJson(params), JSON))
                .build())
                .subscribe(callBack::onResult, callBack::onError);
    }

    /**
     * GET，参数作为查询参数
     */
    public void get(String url, Map<String, ?> params, HttpCallBack callBack) {
        get(url, params).subscribe(callBack::onResult, callBack::onError);
    }

    public Observable<String> get(String url, Map<String, ?> params) {
        return request(() -> {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return new Request.Builder().url(builder.build()).get().build();
        });
    }

    private Observable<String> request(Callable<Request> request) {
        return Observable.fromCallable(() -> {
                    try (Response response = client.newCall(request.call()).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        return response.body().string();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
