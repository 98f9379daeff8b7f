/*
 * Keeps one lazily created ViewUtil, built under double-checked locking on a volatile field. Its
 * measure method waits for a view's next global layout pass and removes its listener so it reports
 * only once. It reports the measured width and height with code 0.
 */
package com.cyririx.lib.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyririx.lib.callback.OnSeraCallBack;

public class ViewUtil {
  private static volatile ViewUtil instance;

  public static ViewUtil get() {
    if (instance == null) {
      synchronized (ViewUtil.class) {
        if (instance == null) {
          instance = new ViewUtil();
        }
      }
    }
    return instance;
  }

  public void measure(final View view, final OnSeraCallBack<Integer> onSeraCallBack) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        onSeraCallBack.onResult(0, view.getMeasuredWidth(), view.getMeasuredHeight());
      }
    });
  }
}
