package com.cyririx.lib.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.cyririx.lib.R;

import java.io.File;
import java.net.URLEncoder;

public class Line extends Share {
    /**
     * Other reads this through getPackageName to keep LINE out of its generic chooser.
     */
    private final String packageName = "jp.naver.line.android";
    private volatile static Line singleton = null;

    public Line() {
    }

    /**
     * Same double-checked locking as the other sharers.
     */
    public static Line get() {
        if (singleton == null) {
            synchronized (Line.class) {
                if (singleton == null) {
                    singleton = new Line();
                }
            }
        }
        return singleton;
    }

    public String getPackageName() {
        return packageName;
    }

    @Deprecated
    public void shareTo(Context context, String path) {
        try {
            if (verify(context, packageName, R.string.share_line)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("line://msg/image" + Uri.parse(path)));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareTo(Context context, String title, String excerpt, String url) {
        try {
            if (verify(context, packageName, R.string.share_line)) {
                copyLink(context, title, excerpt, url);
                // The whole message is URL-encoded as UTF-8 so that newlines and spaces can sit
                // inside the URI path; for example "A B\nC" becomes "A+B%0AC", because URLEncoder
                // turns spaces into '+'.
                String text = URLEncoder.encode(title + "\n" + excerpt + "\n" + url, "utf-8");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("line://msg/text/" + text));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void sendTo(Context context, String title, String excerpt, String filePath, String url) {
        try {
            if (verify(context, packageName, R.string.share_line)) {
                copyLink(context, title, excerpt, url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // getUriForFile needs authority to match a declared FileProvider and filePath to
                // lie under its configured paths; otherwise it throws and the catch below ends the
                // share.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authority, new File(filePath)));
                intent.setType(IMAGE);
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, excerpt + "\n" + url);
                // Unlike shareTo, these paths pin a specific LINE activity through toLines instead
                // of opening a URI.
                toLines(context, title, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void sendTo(Context context, String title, String excerpt, String url) {
        try {
            if (verify(context, packageName, R.string.share_line)) {
                copyLink(context, title, excerpt, url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType(TEXT);
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, excerpt + "\n" + url);
                toLines(context, title, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Line versions below 8 use SelectChatActivity; otherwise the launch activity is used.
    private void toLines(Context context, String title, Intent intent) {
        ComponentName componentName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                // A versionName of "7.16.1" splits to ["7","16","1"], and 7 < 8 selects
                // SelectChatActivity; "10.2" leaves componentName null, so the launch activity
                // below is used. A non-numeric first segment throws NumberFormatException, which
                // this catch does not handle, so it ends the caller's share.
                String[] versions = packageInfo.versionName.split("\\.");
                boolean before8 = versions.length > 0 && Integer.parseInt(versions[0]) < 8;
                if (before8) {
                    componentName = new ComponentName(packageName, "jp.naver.line.android.activity.selectchat.SelectChatActivity");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged; componentName stays null and the fallback below
            // applies.
            e.printStackTrace();
        }
        if (componentName == null) {
            componentName = new ComponentName(packageName, "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity");
        }
        intent.setComponent(componentName);
        // The chooser wraps the component-pinned intent and uses title as its header.
        context.startActivity(Intent.createChooser(intent, title));
    }
}
