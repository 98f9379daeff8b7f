package com.cyririx.lib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for an Activity, built on StatusBarUtil.
 */
public class StatusBar {

    /**
     * Makes the status bar transparent with the content laid out beneath it.
     */
    public static void 透明化状态栏(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag has to be cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The content is laid out under the status bar, so the page must leave room for it itself.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * dark true gives dark status bar icons and text, false light ones.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        StatusBarUtil.状态栏颜色(activity.getWindow(), dark);
    }

    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        setStatusBarMode(activity, dark);
    }
}
