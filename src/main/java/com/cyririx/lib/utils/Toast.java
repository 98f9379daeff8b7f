/*
 * Shows Android toasts built from plain text or from string resources, which the int overloads
 * resolve through Sera.mContext and pass on to the String path. getToast makes a new toast on
 * every call, while getSingleToast reuses the static mToast and only swaps its text, so the single
 * and center variants update one toast instead of queuing several. showText instead puts text in a
 * TextContainer and hides it again with a Timer.
 */
package com.cyririx.lib.utils;

import android.view.Gravity;
import android.view.View;

import com.cyririx.lib.Sera;
import com.cyririx.lib.views.container.TextContainer;

public class Toast {
  private static android.widget.Toast mToast;

  public static void centerToast(int resId) {
    android.widget.Toast singleToast = getSingleToast(resId, android.widget.Toast.LENGTH_LONG);
    // Gravity is set on the shared toast, so it stays centered for later singleToast calls too.
    singleToast.setGravity(Gravity.CENTER, 0, 0);
    singleToast.show();
  }

  private static android.widget.Toast getSingleToast(int resId, int duration) {
    return getSingleToast(Sera.mContext.getResources().getText(resId).toString(), duration);
  }

  private static android.widget.Toast getToast(int resId, int duration) {
    return getToast(Sera.mContext.getResources().getText(resId).toString(), duration);
  }

  public static void longToast(int resId) {
    try {
      getToast(resId, android.widget.Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void showText(final TextContainer textContainer, String text) {
    try {
      textContainer.setText(text);
      textContainer.setVisibility(View.VISIBLE);
      Timer timer = new Timer();
      // start(5, ...) reports 5, 4, 3, 2, 1 once a second and 0 at about five seconds, on the main
      // thread, where the container is then set to GONE.
      timer.start(5, secondsLeft -> {
        if (secondsLeft == 0) {
          textContainer.setVisibility(View.GONE);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void singleLongToast(int resId) {
    getSingleToast(resId, android.widget.Toast.LENGTH_LONG).show();
  }

  public static void singleToast(int resId) {
    getSingleToast(resId, android.widget.Toast.LENGTH_SHORT).show();
  }

  public static void toast(int resId) {
    try {
      getToast(resId, android.widget.Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void topToast(int resId) {
    android.widget.Toast toast = getToast(resId, android.widget.Toast.LENGTH_LONG);
    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    toast.show();
  }

  private static android.widget.Toast getSingleToast(String text, int duration) {
    // The duration is used only when the shared toast is first created; later calls keep that
    // first duration and change just the text.
    if (mToast == null) {
      mToast = android.widget.Toast.makeText(Sera.mContext, text, duration);
    } else {
      mToast.setText(text);
    }
    return mToast;
  }

  private static android.widget.Toast getToast(String text, int duration) {
    // A fresh toast per call means several toasts queue and show one after another.
    return android.widget.Toast.makeText(Sera.mContext, text, duration);
  }

  public static void singleLongToast(String text) {
    getSingleToast(text, android.widget.Toast.LENGTH_LONG).show();
  }

  public static void singleToast(String text) {
    getSingleToast(text, android.widget.Toast.LENGTH_SHORT).show();
  }

  public static void longToast(String text) {
    try {
      getToast(text, android.widget.Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void toast(String text) {
    try {
      getToast(text, android.widget.Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void centerToast(String text) {
    android.widget.Toast singleToast = getSingleToast(text, android.widget.Toast.LENGTH_LONG);
    singleToast.setGravity(Gravity.CENTER, 0, 0);
    singleToast.show();
  }

  public static void topToast(String text) {
    android.widget.Toast toast = getToast(text, android.widget.Toast.LENGTH_LONG);
    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    toast.show();
  }
}
