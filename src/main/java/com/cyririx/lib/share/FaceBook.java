package com.cyririx.lib.share;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.cyririx.lib.R_2;

import k2.f_2;

/**
 * Sharer for the Facebook app; the package name is public and static so Other can match and
 * exclude Facebook targets from its chooser.
 */
public class FaceBook extends Share {
    public static final String packageName = "com.facebook.katana";
    private volatile static FaceBook singleton = null;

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
     * Returns (true, built content) only when the app is installed and building succeeds; any
     * other outcome gives (false, null), so callers must check the flag before using the second
     * value.
     */
    public Pair<Boolean, f_2> shareTo(Context context, String title, String content, String url) {
        try {
            if (verify(context, packageName, R_2.string.share_facebook)) {
                copyLink(context, title, content, url);
                f_2.a_2 builder = (f_2.a_2) new f_2.a_2()
                        .h(Uri.parse(url));
                f_2 t = builder.n();
                return new Pair<>(true, t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, null);
    }

}
