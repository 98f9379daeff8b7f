/*
 * Holds a lazily created singleton whose only method does nothing.
 */
package com.cyririx.lib.share;

import android.content.Context;

@Deprecated
public class Google extends Share {
    private volatile static Google singleton = null;

    public static Google get() {
        if (singleton == null) {
            synchronized (Google.class) {
                if (singleton == null) {
                    singleton = new Google();
                }
            }
        }
        return singleton;
    }

    /**
     * Empty body: neither context nor url is used, so a call shares nothing.
     */
    public void shareTo(Context context, String url) {
    }
}
