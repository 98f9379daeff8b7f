/*
 * Builds a Facebook link-share payload once the Facebook app is confirmed installed. It copies the
 * title, text and URL to the clipboard, then wraps only the URL in a ShareLinkContent for the
 * caller to pass to a share dialog.
 */
package com.cyririx.lib.share;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.cyririx.lib.R;

import com.facebook.share.model.ShareLinkContent;

public class FaceBook extends Share {
    public static final String packageName = "com.facebook.katana";
    private volatile static FaceBook singleton = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static FaceBook get() {
        if (singleton == null) {
            synchronized (FaceBook.class) {
                if (singleton == null) {
                    singleton = new FaceBook();
                }
            }
        }
        return singleton;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns (true, content) on success, or (false, null) when the app is missing or any step
     * throws.
     */
    public Pair<Boolean, ShareLinkContent> shareTo(Context context, String title, String content, String url) {
        try {
            if (verify(context, packageName, R.string.share_facebook)) {
                copyLink(context, title, content, url);
                ShareLinkContent.Builder builder = (ShareLinkContent.Builder) new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(url));
                ShareLinkContent t = builder.build();
                return new Pair<>(true, t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, null);
    }

}
