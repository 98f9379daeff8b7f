/*
 * Dialog base whose constructor removes the title, makes the window transparent with no dimming,
 * lets touches outside reach windows behind it, inflates the subclass binding and sizes the
 * window. Because inflate is called from the constructor, subclass fields are not yet initialized
 * when it runs. A callback of type TL can be stored for subclasses to use.
 */
package com.cyririx.lib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyririx.lib.utils.Screen;

/**
 * Dialog基类
 * 1.弹窗撑满全屏
 * 2.可以弹在第一层 弹窗
 * 3.背景全透明
 */
public abstract class BaseDialog<T extends ViewBinding, TL> extends Dialog {
    @NonNull
    protected T mBinding;
    @NonNull
    protected Context mContext;
    protected TL callBack;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        Window window = getWindow();
        // Requested before setContentView, which the constructor calls further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        );
        window.setBackgroundDrawableResource(android.R.color.transparent);//背景是透明
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1f;
        wl.dimAmount = 0f;
        window.setAttributes(wl);
        View contentView = window.getDecorView();
        contentView.setPadding(0, 0, 0, 0);
        //非Activity上下文时使用系统弹窗类型
        if (!(context instanceof Activity)) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }

        setCancelable(false);//点击空白处不消失

        mBinding = inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // -1 is MATCH_PARENT for the width; the height is the screen height minus the status bar,
        // so 2400 with a 100 status bar gives 2300.
        window.setLayout(-1, Screen.get().getHeight() - Screen.get().getStatusBarHeight(context));
    }

    public void setDialogCallBack(TL callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract T inflate(LayoutInflater inflater);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
