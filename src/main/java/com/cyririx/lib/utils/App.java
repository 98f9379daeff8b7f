package com.cyririx.lib.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyririx.lib.Sera;

/**
 * Facts about the installed app, read from the application context.
 */
public class App {

    private static volatile App instance;

    /**
     * Platform code the server knows the app by (sent as "site" and "pt"); 1 is Android.
     */
    private final int site = 1;

    public static App get() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    private Context context() {
        return Sera.mContext;
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    public int getSite() {
        return site;
    }

    private PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The app's label, as the launcher shows it.
     */
    public String getName() {
        Context context = context();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * True when the package is installed.
     */
    public boolean isAvailable(String packageName) {
        try {
            context().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Authority of the app's FileProvider.
     */
    public String getProvider() {
        return getPackageName() + ".fileprovider";
    }

    /**
     * Opens activity className of another app; nothing happens when it can't be started.
     */
    public void launch(String packageName, String className) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, className));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
