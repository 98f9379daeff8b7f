package com.cyririx.lib.utils;

import android.view.Gravity;
import android.view.View;

import com.cyririx.lib.Sera;
import com.cyririx.lib.views.container.TextContainer;

/**
 * Two kinds of toast: "single" variants reuse one shared instance so a new message replaces the
 * visible one, the others create a fresh toast each time.
 */
public class Toast {
  private static android.widget.Toast mToast;

  public static void centerToast(int i) {
    // Gravity set here stays on the shared toast, so later single toasts also appear centred.
    android.widget.Toast singleToast = getSingleToast(i, android.widget.Toast.LENGTH_LONG);
    singleToast.setGravity(Gravity.CENTER, 0, 0);
    singleToast.show();
  }

  private static android.widget.Toast getSingleToast(int i, int i2) {
    // Throws if the resource id does not exist; only some public callers catch this.
    return getSingleToast(Sera.mContext.getResources().getText(i).toString(), i2);
  }

  private static android.widget.Toast getToast(int i, int i2) {
    return getToast(Sera.mContext.getResources().getText(i).toString(), i2);
  }

  public static void longToast(int i) {
    try {
      getToast(i, android.widget.Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void showText(final TextContainer textContainer, String str) {
    try {
      textContainer.setText(str);
      textContainer.setVisibility(View.VISIBLE);
      Timer timer = new Timer();
      // Hides the container once the five second countdown reaches 0; each call starts a new
      // Timer, so an earlier one can still hide text shown later.
      timer.start(5, l -> {
        if (l == 0) {
          textContainer.setVisibility(View.GONE);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void singleLongToast(int i) {
    getSingleToast(i, android.widget.Toast.LENGTH_LONG).show();
  }

  public static void singleToast(int i) {
    getSingleToast(i, android.widget.Toast.LENGTH_SHORT).show();
  }

  public static void toast(int i) {
    try {
      getToast(i, android.widget.Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void topToast(int i) {
    android.widget.Toast toast = getToast(i, android.widget.Toast.LENGTH_LONG);
    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    toast.show();
  }

  private static android.widget.Toast getSingleToast(String str, int i) {
    // The first call fixes the context and creates the toast; later calls only swap the text,
    // keeping the duration and gravity of earlier calls.
    if (mToast == null) {
      mToast = android.widget.Toast.makeText(Sera.mContext, str, i);
    } else {
      mToast.setText(str);
    }
    return mToast;
  }

  private static android.widget.Toast getToast(String str, int i) {
    return android.widget.Toast.makeText(Sera.mContext, str, i);
  }

  public static void singleLongToast(String str) {
    getSingleToast(str, android.widget.Toast.LENGTH_LONG).show();
  }

  public static void singleToast(String str) {
    getSingleToast(str, android.widget.Toast.LENGTH_SHORT).show();
  }

  public static void longToast(String str) {
    try {
      getToast(str, android.widget.Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void toast(String str) {
    try {
      getToast(str, android.widget.Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void centerToast(String str) {
    android.widget.Toast singleToast = getSingleToast(str, android.widget.Toast.LENGTH_LONG);
    singleToast.setGravity(Gravity.CENTER, 0, 0);
    singleToast.show();
  }

  public static void topToast(String str) {
    android.widget.Toast toast = getToast(str, android.widget.Toast.LENGTH_LONG);
    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    toast.show();
  }
}
