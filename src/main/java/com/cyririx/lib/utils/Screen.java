/*
 * Gives the display size in pixels and converts dp to pixels using the display metrics of the
 * context in Sera.mContext. Those metrics are fetched again on every call, so a change of density
 * or size is picked up. Status and navigation bar heights come from the system dimension resources
 * of the context the caller passes. One shared instance is created lazily by get.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.cyririx.lib.Sera;

/**
 * Screen size and dp conversion from the application's display metrics.
 */
public class Screen {

    private static volatile Screen instance;

    /**
     * Double-checked locking: the volatile field lets other threads see the finished instance, and
     * the lock ensures only one instance is built.
     */
    public static Screen get() {
        if (instance == null) {
            synchronized (Screen.class) {
                if (instance == null) {
                    instance = new Screen();
                }
            }
        }
        return instance;
    }

    private DisplayMetrics metrics() {
        return Sera.mContext.getResources().getDisplayMetrics();
    }

    public float dpToPx(float dp) {
        return dp * metrics().density;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public int dpToPxInt(float dp) {
        // Example: 10.3dp at density 1.5 is 15.45px, which rounds to 15.
        return Math.round(dpToPx(dp));
    }

    public int dpToPxInt(int dp) {
        return dpToPxInt((float) dp);
    }

    public int getWidth() {
        return metrics().widthPixels;
    }

    public int getHeight() {
        return metrics().heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    /**
     * 0 when the system has no such dimension.
     */
    private int systemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
