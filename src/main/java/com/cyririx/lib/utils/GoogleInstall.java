/*
 * Works out where an install came from and reports it to SeraAnalytics.安装. init checks stored
 * state and either queries the Play install referrer or resumes from a stored InstallGoogle. The
 * referrer is parsed into key-value pairs by Sera.getC and mapped to an InstallGoogle whose utm
 * fields depend on which keys are present. That object is saved in SP under a fixed key before
 * reporting. Installs from the Facebook app take an extra server call, 解析FaceBook, which attaches
 * returned fb details first. The referrerClient field is shared between the connection callback
 * and end, which closes it after a successful read.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.gson.Gson;
import com.cyririx.lib.Hare;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.InstallFaceBook;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.statistics.SeraAnalytics;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;

public class GoogleInstall {
    /**
     * Held so that end can close the connection opened in initGoogleInstall; each
     * initGoogleInstall call replaces it.
     */
    private InstallReferrerClient referrerClient;
    private static volatile GoogleInstall singleton;

    private GoogleInstall() {
    }

    public static GoogleInstall get() {
        if (singleton == null) {
            synchronized (GoogleInstall.class) {
                if (singleton == null) {
                    singleton = new GoogleInstall();
                }
            }
        }
        return singleton;
    }


    /**
     * Once true, init does nothing. Within this class it is set only when the referrer yields no
     * usable source.
     */
    public boolean isPosted() {
        return SP.get().getBoolean("注册信息已上报", false);
    }

    public void posted() {
        SP.get().putBoolean("注册信息已上报", true);
    }

    public InstallGoogle getInstallInfo() {
        return SP.get().getObject("注册安装信息", InstallGoogle.class);
    }

    public void setInstallInfo(InstallGoogle info) {
        SP.get().putObject("注册安装信息", info);
    }

    private void end() {
        try {
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in this order: skip when the flag is set; query the referrer when nothing is
     * stored or the stored utm_source is empty; resolve Facebook details first when fb is still
     * null and a source is present; otherwise report the stored info directly. The params map is
     * handed on to 解析FaceBook.
     */
    public void init(Context context, HashMap<String, Object> params) {
        try {
            if (!isPosted()) {
                InstallGoogle install_info = getInstallInfo();
                if (install_info == null) {
                    initGoogleInstall(context, params);
                } else {
                    if (TextUtils.isEmpty(install_info.utm_source)) {
                        initGoogleInstall(context, params);
                    } else {
                        if (install_info.fb == null && install_info.source != null) {
                            解析FaceBook(params, install_info);
                        } else {
                            SeraAnalytics.get().安装(install_info);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds site, version code and the stored source's data and nonce to the caller's params map,
     * mutating it, then GETs the parse API. A null source makes these puts throw, and the outer
     * catch reports the info unchanged.
     */
    private void 解析FaceBook(HashMap<String, Object> params, InstallGoogle install_info) {
        try {
            params.put("site", App.get().getSite());
            params.put("v", App.get().getVersionCode());
            params.put("data", install_info.source.data);
            params.put("nonce", install_info.source.nonce);
            new Http().get(Api.安装来源信息解析(), params, new HttpCallBack() {
                @Override
                public void onResult(String res) {
                    super.onResult(res);
                    try {
                        Log.e("zzs", "FaceBook来源信息 解析结果： " + res);
                        JSONObject jsonObject = new JSONObject(res);
                        int error = jsonObject.optInt("error");
                        // Only error 0 with a data object stores and reports fb. Any other
                        // response, or an exception while parsing, falls through to the plain
                        // report at the end of the callback.
                        if (error == 0) {
                            JSONObject fb扩展 = jsonObject.optJSONObject("data");
                            if (fb扩展 != null) {
                                String data = fb扩展.optString("data");
                                // The inner data field is itself a JSON string, decoded with Gson
                                // into InstallFaceBook.
                                InstallFaceBook fb = new Gson().fromJson(data, InstallFaceBook.class);
                                install_info.fb = fb;
                                setInstallInfo(install_info);
                                SeraAnalytics.get().安装(install_info);
                                return;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    SeraAnalytics.get().安装(install_info);
                }
            });
        } catch (Exception e) {
            SeraAnalytics.get().安装(install_info);
        }
    }

    private void initGoogleInstall(Context context, HashMap<String, Object> params) {
        try {
            // A new client is built on each call; the listener runs asynchronously once the Play
            // referrer service answers.
            referrerClient = InstallReferrerClient.newBuilder(context).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // Only the OK case reads the referrer and calls end; the other
                            // response codes only log.
                            if (referrerClient != null) {
                                try {
                                    // Connection established.
                                    ReferrerDetails response = referrerClient.getInstallReferrer();
                                    String referrer = response.getInstallReferrer();
                                    String installVersion = response.getInstallVersion();
                                    解析referrer(referrer, installVersion);
                                    end();
                                } catch (Exception ex) {
                                    Log.d("zzs", "Exception：" + ex.getMessage());
                                }
                            }
                            break;

                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // API not available on the current Play Store app.
                            Log.d("zzs", "FEATURE_NOT_SUPPORTED");
                            break;

                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // Connection couldn't be established.
                            Log.d("zzs", "SERVICE_UNAVAILABLE");
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }

                private void 解析referrer(String referrer, String installVersion) {
                    Log.d("zzs", "安装回调信息 转码前：" + referrer);

                    // For the four listed package names, the raw referrer goes to SeraAnalytics
                    // and Hare without 转码, and only utm_source and utm_medium are stored. Nothing
                    // reaches 安装 from this branch, and the posted flag is set only for an empty
                    // referrer.
                    String packageName = App.get().getPackageName();
                    if (TextUtils.equals("com.shushan.manhua", packageName) ||
                            TextUtils.equals("com.bravifen.weread", packageName) ||
                            TextUtils.equals("com.xiaoshuo.beststory", packageName) ||
                            TextUtils.equals("com.read.novel.topnovel", packageName)) {
                        SeraAnalytics.get().安装来源(referrer);
                        Hare.get().上报Referrer(referrer);
                        try {
                            HashMap<String, String> maps = (HashMap<String, String>) Sera.getC(referrer);
                            InstallGoogle install_info = new InstallGoogle();
                            install_info.utm_source = maps.get("utm_source");
                            install_info.utm_medium = maps.get("utm_medium");
                            setInstallInfo(install_info);
                        } catch (Exception e) {
                        }
                        if (TextUtils.isEmpty(referrer)) {
                            GoogleInstall.this.posted();
                        }
                        return;
                    }

                    // Other packages decode the referrer first; an empty result sets posted so
                    // that init stops querying.
                    referrer = 转码(referrer);
                    Log.d("zzs", "安装回调信息 转码后：" + referrer);
                    SeraAnalytics.get().安装来源(referrer);
                    if (TextUtils.isEmpty(referrer)) {
                        GoogleInstall.this.posted();
                    } else {
                        HashMap<String, String> maps = (HashMap<String, String>) Sera.getC(referrer);
                        // A referrer containing the text "scene" anywhere takes the scene branch,
                        // keyed on the scene value; every other referrer is read as utm
                        // parameters.
                        if (referrer.contains("scene")) {
                            String scene = maps.get("scene");
                            if (TextUtils.isEmpty(scene)) {
                                GoogleInstall.this.posted();
                            } else {
                                InstallGoogle install_info = new InstallGoogle();
                                // TTT, kaishou and any unlisted scene store only utm_source.
                                // landpage also builds a deep link and gives it to Hare:
                                // activate=read, book_id=12, chapter_order=3 gives Sera.deeplink +
                                // "/read?book_id=12&chapter_order=3" and utm_content "12_3".
                                // Without chapter_order the link drops that part and the content
                                // becomes "12_null".
                                switch (scene) {
                                    case "TTT":
                                        break;
                                    case "kaishou":
                                        break;
                                    case "landpage":
                                        String appname = maps.get("appname");
                                        if (appname != null) {
                                            if (TextUtils.equals(appname.toLowerCase(), App.get().getName().toLowerCase())) {

                                            }
                                        }
                                        String url = Sera.deeplink + "/" + maps.get("activate") + "?" + "book_id=" + maps.get("book_id");
                                        if (maps.get("chapter_order") != null) {
                                            url = url + "&" + "chapter_order=" + maps.get("chapter_order");
                                        }
                                        Log.e("zzs", "安装回调信息 落地页 深链 --> " + url);
                                        Hare.get().官网深度链接(url);
                                        install_info.utm_medium = appname;
                                        install_info.utm_campaign = maps.get("activate");
                                        install_info.utm_content = maps.get("book_id") + "_" + maps.get("chapter_order");
                                        break;
                                }
                                install_info.utm_source = scene;
                                setInstallInfo(install_info);
                                SeraAnalytics.get().安装(install_info);
                            }
                        } else {
                            // A nested referrer parameter is decoded and parsed as well; putAll
                            // lets its pairs overwrite outer keys of the same name, so an inner
                            // utm_source wins.
                            try {
                                if (!TextUtils.isEmpty(maps.get("referrer"))) {
                                    maps.putAll(Sera.getC(转码(maps.get("referrer"))));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String utm_source = maps.get("utm_source");

                            if (TextUtils.isEmpty(utm_source)) {
                                GoogleInstall.this.posted();
                            } else {
                                // utm_content may hold an InstallGoogle as JSON, and invalid JSON
                                // falls back to an empty one. The utm fields and install version
                                // are then overwritten from the map, the info is saved, and
                                // 解析FaceBook resolves fb before reporting.
                                if (TextUtils.equals(utm_source, "apps.facebook.com")) {
                                    InstallGoogle install_info;
                                    if (TextUtils.isEmpty(maps.get("utm_content"))) {
                                        install_info = new InstallGoogle();
                                    } else {
                                        try {
                                            install_info = new Gson().fromJson(maps.get("utm_content"), InstallGoogle.class);
                                        } catch (Exception e) {
                                            install_info = new InstallGoogle();
                                        }
                                    }
                                    install_info.utm_source = utm_source;
                                    install_info.utm_medium = maps.get("utm_medium");
                                    install_info.utm_campaign = maps.get("utm_campaign");
                                    install_info.utm_content = maps.get("utm_content");
                                    install_info.install_version = installVersion;
                                    setInstallInfo(install_info);
                                    解析FaceBook(params, install_info);
                                } else {
                                    // A utm_source containing E_C_P_ is stored as source TikTok
                                    // with no medium; any other source keeps its own name and
                                    // medium.
                                    if (utm_source.contains("E_C_P_")) {
                                        InstallGoogle install_info = new InstallGoogle();
                                        install_info.utm_source = "TikTok";
                                        setInstallInfo(install_info);
                                        SeraAnalytics.get().安装(install_info);
                                    } else {
                                        InstallGoogle install_info = new InstallGoogle();
                                        install_info.utm_source = utm_source;
                                        install_info.utm_medium = maps.get("utm_medium");
                                        setInstallInfo(install_info);
                                        SeraAnalytics.get().安装(install_info);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * 转码
     */
    private String 转码(String arg) {
        // Returns an empty string for null or empty input. The bytes are re-encoded with the
        // platform charset and read back as UTF-8, which leaves the text unchanged when that
        // charset is UTF-8. URLDecoder then turns %XX escapes and + into characters, so
        // utm_source%3Dabc%26x%3Dy becomes utm_source=abc&x=y. On a decoding error the value from
        // before URL decoding is returned.
        String res = "";
        if (TextUtils.isEmpty(arg)) {
            return res;
        }
        try {
            res = arg;
            res = new String(res.getBytes(), StandardCharsets.UTF_8);
            res = URLDecoder.decode(res, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

}
