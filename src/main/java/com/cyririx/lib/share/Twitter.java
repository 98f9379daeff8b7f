/*
 * Opens the Twitter share page for one link through a single shared instance: shareTo URL-encodes
 * the link into the page's url parameter and hands the address to whichever activity handles
 * ACTION_VIEW, printing any failure instead of throwing.
 */
package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

// 该类已废弃
@Deprecated
public class Twitter extends Share {

    private static volatile Twitter singleton = null;

    public static Twitter get() {
        if (singleton == null) {
            synchronized (Twitter.class) {
                if (singleton == null) {
                    singleton = new Twitter();
                }
            }
        }
        return singleton;
    }

    /*
     *  通过 Twitter 的分享页面分享链接
     */
    public void shareTo(Context context, String linkUrl) {
        try {
            // Encoding keeps the link's own ?, & and = from splitting the outer query, e.g.
            // a=1&b=2 becomes a%3D1%26b%3D2.
            String tweetUrl = URLEncoder.encode(linkUrl, "utf-8");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("http://twitter.com/share?url=" + tweetUrl);
            intent.setData(uri);
            context.startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
