package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.cyririx.lib.R;

import java.io.File;
import java.net.URLEncoder;

public class WhatsApp extends Share {
    /**
     * Other reads this through getPackageName to exclude WhatsApp from its chooser.
     */
    private final String packageName = "com.whatsapp";
    private volatile static WhatsApp singleton = null;

    public WhatsApp() {
    }

    public static WhatsApp get() {
        if (singleton == null) {
            synchronized (WhatsApp.class) {
                if (singleton == null) {
                    singleton = new WhatsApp();
                }
            }
        }
        return singleton;
    }

    public String getPackageName() {
        return packageName;
    }

    public void sendTo(Context context, String title, String excerpt, String url) {
        try {
            if (verify(context, packageName, R.string.share_whatsapp)) {
                copyLink(context, title, excerpt, url);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Binding to the package skips the chooser; if WhatsApp cannot handle the intent,
                // startActivity throws and the catch logs it.
                intent.setPackage(packageName);
                intent.setType(TEXT);

                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, excerpt + "\n" + url);
                // The read and write URI grant flags, 1 | 2.
                intent.addFlags(3);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareTo(Context context, String title, String excerpt, String url) {
        try {
            if (verify(context, packageName, R.string.share_whatsapp)) {
                copyLink(context, title, excerpt, url);

                // Only the url is encoded and sent, so title and excerpt reach WhatsApp only
                // through the clipboard; for example "a b&c" becomes "a+b%26c".
                url = URLEncoder.encode(url, "utf-8");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("whatsapp://send?text=" + url));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void sendTo(Context context, String title, String excerpt, String filePath, String url) {
        try {
            if (verify(context, packageName, R.string.share_whatsapp)) {
                copyLink(context, title, excerpt, url);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setPackage(packageName);
                // getUriForFile throws if filePath lies outside the provider's configured paths,
                // and the catch then ends the share.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authority, new File(filePath)));
                intent.setType(IMAGE);
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, excerpt + "\n" + url);
                intent.addFlags(3);

                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
