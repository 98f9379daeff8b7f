/*
 * Shows a bottom-anchored, full-width bar with confirm and cancel buttons for deleting shelf
 * items. The window layout is fixed in the constructor, the buttons are wired in onCreate, and
 * both taps and the back key are passed to the DeleteOprateListener; neither button closes the
 * dialog itself, so the listener's owner has to dismiss it.
 */
package com.bravifen.weread.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravifen.weread.R;
import com.bravifen.weread.util.NoDoubleClickListener;
import com.bravifen.weread.util.ScreenUtil;

@SuppressLint("SetTextI18n")
public class BookShelfDeleteDialog extends Dialog {
    TextView selectBookNumTv;

    public BookShelfDeleteDialog(Context context) {
        super(context, 2131820790);
        Window window = this.getWindow();
        // requestWindowFeature has to run before setContentView in onCreate, which is why it is
        // called here in the constructor.
        this.requestWindowFeature(1);
        window.addFlags(263200);
        window.setBackgroundDrawableResource(android.R.color.transparent); //取消系统提供的阴影
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // -1 is MATCH_PARENT, so together with the minimum width set below, the bar spans the
        // screen; dimAmount 0 leaves the content behind it undimmed.
        lp.width = -1;
        lp.height = ScreenUtil.dp2px(61);
        lp.alpha = 1.0F;
        lp.dimAmount = 0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        window.getDecorView().setMinimumHeight(ScreenUtil.dp2px(61));
        window.setAttributes(lp);
        setCancelable(false); //不能通过返回键取消dialog
    }

    /**
     * Because the dialog is not cancelable, super does not close it; the back key only reaches the
     * listener's cancel, which decides what happens next.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (deleteOprateListener != null) {
            deleteOprateListener.cancel();
        }
    }

    private DeleteOprateListener deleteOprateListener;

    public interface DeleteOprateListener {
        void confirm();

        void cancel();
    }

    @SuppressLint({"CutPasteId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492946);
        TextView eConfirm = (TextView) findViewById(R.id.e_btn_yes);
        TextView ecancel = (TextView) findViewById(R.id.e_btn_no);

        eConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (deleteOprateListener != null) {
                    deleteOprateListener.confirm();
                }
            }
        });
        ecancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (deleteOprateListener != null) {
                    deleteOprateListener.cancel();
                }
            }
        });
    }


    /**
     * Null is allowed, in which case the buttons and the back key do nothing.
     */
    public void setListener(DeleteOprateListener deleteOprateListener) {
        this.deleteOprateListener = deleteOprateListener;
    }

    @Override
    public void show() {
        super.show();
    }

}
