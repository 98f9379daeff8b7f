/*
 * Styles a Window's system bars: one method paints both bars one color, one chooses light or dark
 * status bar icons, and one lays content out full screen with optional hidden bars. The last two
 * pass setSystemUiVisibility a whole flag set, which replaces the current flags, so each undoes
 * the other.
 */
package com.cyririx.lib.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("unused")
public class StatusBarUtil {

  /**
   * 设置status bar和navigation bar颜色
   *
   * @param color  颜色
   */
  public static void 状态栏背景颜色(Window window, int color) {
    // setStatusBarColor and setNavigationBarColor only take effect while the window draws its own
    // system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(color);
    window.setNavigationBarColor(color);
  }

  /**
   * 设置状态栏字体颜色
   *
   * @param darkMode 状态栏字体是否深色
   */
  public static void 状态栏颜色(Window window, boolean darkMode) {
    View decorView = window.getDecorView();
    if (darkMode) {
      decorView.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    } else {
      // We want to change tint color to white again.
      decorView.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
  }

  /**
   * 全屏
   *
   * @param showStatusBar     显示 StatusBar
   * @param showNavigationBar 显示 NavigationBar
   */
  public static void 全屏(Window window, boolean showStatusBar, boolean showNavigationBar) {
    int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
      View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
      View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    if (!showStatusBar) {
      // The starting flags never hold SYSTEM_UI_FLAG_FULLSCREEN, so the XOR sets it.
      flags ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    if (!showNavigationBar) {
      flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    window.getDecorView().setSystemUiVisibility(flags);
  }
}
