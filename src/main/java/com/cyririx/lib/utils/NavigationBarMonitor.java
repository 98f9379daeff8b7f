/*
 * Tracks the navigation bar's visibility and bottom height for one Activity and broadcasts
 * changes. start() attaches a window-insets listener on API 30+ or a global-layout listener below
 * that, both of which call checkNavigationState, and it also runs one check at once. stop()
 * detaches both and clears rootView, which the checks read. Each check picks an inset-based or
 * display-based reading by SDK level. Only when visibility or height differs from the last pair
 * does it write the height through SP under 应用虚拟键高度 and post an EventScreen on the default
 * EventBus.
 */
package com.cyririx.lib.utils;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowInsets.Type;

import com.cyririx.lib.event.EventScreen;

import java.lang.ref.WeakReference;

public class NavigationBarMonitor {
    private static final String TAG = "NavBarMonitor";

    /**
     * Set once in the constructor. Below API 35 it is true only when the activity's simple class
     * name contains "NewPayActivity"; on API 35+ it is always true. When it is false, start() just
     * calls stop().
     */
    private boolean 启用;


    // 状态变量
    private boolean lastNavBarVisible = false;
    /**
     * lastNavBarVisible and this height are the last reported pair, starting at false/0, so the
     * first check posts an event only if it reads something other than a hidden bar of height 0.
     */
    private int lastNavBarHeight = 0;
    private View rootView;
    /**
     * Guards start() against attaching twice and stop() against running when nothing is attached.
     */
    private boolean isMonitoring = false;

    /**
     * Held weakly so the monitor does not keep a finished Activity alive; each check re-reads it
     * and stops if it is gone, finishing or destroyed.
     */
    private final WeakReference<Activity> activityRef;

    /**
     * Kept in a field so stop() can remove the same instance that setupGlobalLayoutListener added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            () -> checkNavigationState();

    public NavigationBarMonitor(Activity activity) {
        activityRef = new WeakReference<>(activity);
        if(VERSION.SDK_INT < VERSION_CODES.VANILLA_ICE_CREAM){
            if(activity.getClass().getSimpleName().contains("NewPayActivity")){
                启用 = true;
            }else{
                启用 = false;
            }
        }else{
            启用 = true;
        }
    }

    // ========== 外部控制方法 ==========

    /**
     * 启动导航栏监控
     */
    public void start() {
        if(!启用){
            stop();
            return;
        }
        try {
            if(isMonitoring) {
                return;
            }

            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                android.util.Log.w(TAG, "无法启动监控 - Activity无效");
                return;
            }

            // 获取根视图
            rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

            if (rootView == null) {
                android.util.Log.e(TAG, "无法获取根视图");
                return;
            }

            // This is set before the listeners attach, so a later stop() still detaches them even
            // if the rest of start() throws inside the try.
            isMonitoring = true;

            // 设置监听
            if (VERSION.SDK_INT >= VERSION_CODES.R) {
                // The immediate check after attaching reports the current state without waiting
                // for the first callback.
                setupWindowInsetsListener();
            } else {
                setupGlobalLayoutListener();
            }

            // 立即检查一次状态
            checkNavigationState();

        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 停止监控并清理资源
     */
    public void stop() {
        try {
            if(!isMonitoring) {
                return;
            }

            if (rootView != null) {
                try {
                    ViewTreeObserver observer = rootView.getViewTreeObserver();
                    if (observer.isAlive()) {
                        // The global-layout listener is removed whichever listener was attached,
                        // since removing one that was never added has no effect; a dead observer
                        // is skipped because calls on it throw.
                        observer.removeOnGlobalLayoutListener(globalLayoutListener);
                    }

                    if (VERSION.SDK_INT >= VERSION_CODES.R) {
                        // Passing null drops the insets listener set in setupWindowInsetsListener.
                        rootView.setOnApplyWindowInsetsListener(null);
                    }

                } catch (Exception e) {
                    android.util.Log.e(TAG, "移除监听器失败", e);
                }
            }

            isMonitoring = false;
            rootView = null;

        } catch (Exception e) {
            // ignore
        }
    }

    // ========== 核心检测逻辑 ==========

    /**
     * 检查导航栏状态（分派到对应版本实现）
     */
    private void checkNavigationState() {
        // Both versions report through the same change test and event; they differ only in how the
        // height is corrected.
        if (VERSION.SDK_INT < VERSION_CODES.VANILLA_ICE_CREAM) {
            checkNavigationState14();
        } else {
            checkNavigationState15();
        }
    }

    /**
     * Android 14及以下版本实现
     */
    private void checkNavigationState14() {
        Activity activity = activityRef.get();
        // Stops monitoring once the Activity is gone, so listeners are not left on its views.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            stop();
            return;
        }

        boolean currentVisible = false;
        int currentHeight = 0;
        boolean decorFitsSystemWindows = false;

        // 优先使用WindowInsets检测（API 30+）
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            // On API 30+, visibility and height come from the root insets, and
            // decorFitsSystemWindows is true whenever the system-bars bottom inset is positive.
            WindowInsets insets = rootView.getRootWindowInsets();
            if (insets != null) {

                currentVisible = insets.isVisible(Type.navigationBars());
                decorFitsSystemWindows = insets.getInsets(Type.systemBars()).bottom > 0;
                currentHeight = insets.getInsets(Type.navigationBars()).bottom;
            }
        }

        // A zero inset height, including when no insets were available, switches to the
        // display-size comparison and getNavigationBarHeight.
        if (currentHeight == 0) {
            // 降级方案
            currentVisible = isNavigationBarVisibleLegacy(activity);
            currentHeight = getNavigationBarHeight(activity);
            decorFitsSystemWindows = activity.getWindow().getDecorView().getFitsSystemWindows();
        }

        // 修正状态显示
        if (decorFitsSystemWindows) {
            // Visibility is kept while the height is zeroed, e.g. a visible 126px bar with a 126px
            // system-bars inset is reported as (true, 0).
            currentHeight = 0;
        }

        // 状态变化才更新和回调
        if(currentVisible != lastNavBarVisible || currentHeight != lastNavBarHeight) {
            lastNavBarVisible = currentVisible;
            lastNavBarHeight = currentHeight;

            SP.get().putInt("应用虚拟键高度", currentHeight);

            EventBus.getDefault().post(new EventScreen(currentVisible, currentHeight));
        }
    }

    /**
     * Android 15+版本实现
     */
    private void checkNavigationState15() {
        // This is the same as checkNavigationState14 without the fits-system-windows correction,
        // so the height is reported as read.
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            stop();
            return;
        }

        boolean currentVisible = false;
        int currentHeight = 0;

        // 优先使用WindowInsets检测（API 30+）
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            WindowInsets insets = rootView.getRootWindowInsets();
            if (insets != null) {

                currentVisible = insets.isVisible(Type.navigationBars());
                currentHeight = insets.getInsets(Type.navigationBars()).bottom;
            }
        }

        if (currentHeight == 0) {
            // 降级方案
            currentVisible = isNavigationBarVisibleLegacy(activity);
            currentHeight = getNavigationBarHeight(activity);
        }


        // 状态变化才更新和回调
        if(currentVisible != lastNavBarVisible || currentHeight != lastNavBarHeight) {
            lastNavBarVisible = currentVisible;
            lastNavBarHeight = currentHeight;

            SP.get().putInt("应用虚拟键高度", currentHeight);

            EventBus.getDefault().post(new EventScreen(currentVisible, currentHeight));
        }
    }


    // ========== 辅助方法 ==========

    /**
     * 获取导航栏高度（多种方式尝试）
     */
    private static int getNavigationBarHeight(Context context) {
        // Returns 0 for a null context. On API 30+, an Activity's decor-view navigation-bar inset
        // is returned whenever insets exist, even when it is 0; otherwise the framework's
        // navigation_bar_height dimension is returned in pixels.
        if (context == null) return 0;

        // 方法1: 通过WindowInsets获取（API 30+）
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            try {
                if (context instanceof Activity) {
                    Activity act = (Activity) context;
                    WindowInsets windowInsets = act.getWindow().getDecorView().getRootWindowInsets();
                    if (windowInsets != null) {
                        return windowInsets.getInsets(Type.navigationBars()).bottom;
                    }
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "获取导航栏高度失败(WindowInsets): " + e.getMessage());
            }
        }

        // 方法2: 通过资源ID获取
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(
                    "navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the name is not found, so only a positive id is read.
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "获取导航栏高度失败(resources): " + e.getMessage());
        }

        return 0;
    }

    /**
     * 传统方式检测导航栏可见性（尺寸差异法）
     */
    private boolean isNavigationBarVisibleLegacy(Activity context) {
        // Reports visible when the full display size and the app-usable size differ in either
        // dimension, e.g. real 1080x2400 against 1080x2274 gives true; equal sizes or a failure
        // give false.
        try {
            Display display = context.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            Point size = new Point();
            display.getRealSize(realSize);
            display.getSize(size);

            // 高度差异
            if (realSize.y != size.y) {
                return true;
            }

            // 宽度差异
            if (realSize.x != size.x) {
                return true;
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "获取屏幕尺寸失败", e);
        }
        return false;
    }

    /**
     * 设置全局布局监听（用于API 29及以下）
     */
    private void setupGlobalLayoutListener() {
        try {
            // This fires on every layout pass of the tree, so the change test in the checks is
            // what keeps events from repeating.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        } catch (Exception e) {
            android.util.Log.e(TAG, "设置全局布局监听失败", e);
        }
    }

    /**
     * 设置WindowInsets监听（用于API 30+）
     */
    private void setupWindowInsetsListener() {
        try {
            // This replaces any insets listener already on the content view. Returning
            // v.onApplyWindowInsets(insets) keeps the view's own insets handling, which a listener
            // otherwise bypasses.
            rootView.setOnApplyWindowInsetsListener((v, insets) -> {
                checkNavigationState();
                return v.onApplyWindowInsets(insets);
            });
        } catch (Exception e) {
            android.util.Log.e(TAG, "设置WindowInsets监听失败", e);
        }
    }
}
