package com.cyririx.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class FeedBack {

    /**
     * The built-in value is used only when the stored string is empty.
     */
    private static String 客服地址信息() {
        String s = SP.get().getString("FB_客服_地址信息");
        if (s.isEmpty()) {
            s = "WebRead-846104462391719####846104462391719";
        }
        return s;
    }

    private static String[] getInfos() {
        String vid = 客服地址信息();
        return vid.split("####");
    }

    /**
     * Takes index 1 of the split, so a stored value without "####" throws here; toThird's catch
     * then falls back to the browser, which needs only index 0.
     */
    private static String getPageId() {
        return getInfos()[1];
    }

    private static String getPageName() {
        return getInfos()[0];
    }

    private static String getBrowserUrl() {
        return "https://www.facebook.com/" + getPageName() + "/?modal=admin_todo_tour";
    }

    /**
     * log picks the link form. 0 reads the installed Facebook app's versionCode and uses the
     * facewebmodal href above 3002850, otherwise the page-id link; 1 always uses the page-id link;
     * any other value starts an ACTION_VIEW intent with no data. getPackageInfo throws when the
     * app is missing, and toThird catches that.
     */
    private static void toApp(Context context, int log) throws PackageManager.NameNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (log == 0) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
            if (packageInfo.versionCode > 3002850) {
                intent.setData(Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + getPageName()));
            } else {
                intent.setData(Uri.parse("fb://page/" + getPageId()));
            }
        } else if (log == 1) {
            intent.setData(Uri.parse("fb://page/" + getPageId()));
        }
        context.startActivity(intent);
    }

    /**
     * 打开Facebook浏览器页面
     */
    private static void toBrowser(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getBrowserUrl()));

        PackageManager packageManager = context.getPackageManager();
        // If anything can handle a plain Facebook https URL, the page URL is opened. Otherwise the
        // store listing for the Facebook app opens when the page intent still resolves; only when
        // neither resolves is a toast shown.
        List<ResolveInfo> list = packageManager.queryIntentActivities(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com")), 0);
        if (list.size() > 0) {
            context.startActivity(intent);
        } else {
            Intent open = intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
            if (open != null) {
                Uri uri = Uri.parse("market://details?id=com.facebook.katana");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(it);
            } else {
                Toast.makeText(context, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * isAvailable chooses the path. A failure in either branch reaches the catch, which tries the
     * browser path again and only prints a second failure.
     */
    public static void toThird(Context context, int log) {
        try {
            if (App.get().isAvailable("com.facebook.katana")) {
                toApp(context, log);
            } else {
                toBrowser(context);
            }
        } catch (Exception e) {
            try {
                toBrowser(context);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
