/*
 * Sets up process-wide state in onCreate, in an order the later steps depend on.
 */
package com.bravifen.weread;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cyririx.lib.EnvConfig;
import com.cyririx.lib.Sera;

import org.litepal.LitePal;

import app.reader.core.AppConfig;
import perfect.planet.pay.PayChannelHelper;

/**
 * 应用入口: 先指定接口域名(WeReadApi 在类加载时拼好全部地址), 再交出全局 Context
 */
public class WeReadApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // A JVM system property named api_host wins over the manifest value; apiHost may return
        // null, which is passed on as is.
        EnvConfig.init(System.getProperty("api_host", apiHost()));
        // Assigned ahead of everything that follows, so any later code that reads Sera.mContext
        // finds it set.
        Sera.mContext = this;
        LitePal.initialize(this);
        // 按类名打开的页面都在运行中的包名下
        AppConfig.appPackage = getPackageName();
        // 阅读器出错/加载中的图
        AppConfig.INSTANCE.setLaunchFlags(R.mipmap.page_err);
        AppConfig.INSTANCE.setLaunchCount(R.mipmap.page_loading);
        PayChannelHelper.INSTANCE.initPaySdk(this, getString(R.string.pay_app_id), getString(R.string.pay_iv), getString(R.string.pay_key));
    }

    /**
     * 接口域名, 取自清单的 meta-data "api_host"
     */
    private String apiHost() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Null when the manifest has no meta-data block or no api_host key; a missing package
            // also yields null.
            return info.metaData == null ? null : info.metaData.getString("api_host");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
