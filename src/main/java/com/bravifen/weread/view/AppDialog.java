/*
 * Builds a two-line prompt dialog whose title and message are picked in the constructor from a
 * type code, then inflates and fills its layout in onCreate. The yes button, the no button and the
 * dialog_empty container each cancel the dialog first and then notify the ConfirmListener given to
 * setListener, if any; only the yes button leads to confirm.
 */
package com.bravifen.weread.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravifen.weread.R;
import com.bravifen.weread.util.NoDoubleClickListener;

@SuppressLint({"AppCompatCustomView"})
public class AppDialog extends Dialog {
    // Types 0, 1 and 2 each select a fixed title and message pair, and type 0 appends the app name
    // and a question mark to its message; any other type leaves messages null.
    public AppDialog(Context context, int type) {
        super(context, 2131821250);
        this.context = context;
        if (type == 0) {
            messages = new String[]{
                    context.getString(2131755192),
                    context.getString(2131755191) + context.getString(org.litepal.R.string.app_name) + "?"
            };
        } else if (type == 1) {
            messages = new String[]{
                    context.getString(2131755193),
                    context.getString(2131755189)
            };
        } else if (type == 2) {
            messages = new String[]{
                    context.getString(2131755192),
                    context.getString(2131755190)
            };
        } else {
            dismiss();
        }
    }

    // Index 0 is the title and index 1 the message; the array is read only in onCreate.
    private String[] messages;
    Context context;

    // Optional; while null, every handler still closes the dialog but notifies no one.
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void confirm();
        void cancel();
    }

    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(2131492942, null));
        LinearLayout ll =  (LinearLayout) findViewById(R.id.dialog_empty);
        TextView eTitle =  (TextView) findViewById(R.id.e_title);
        TextView eMsg =  (TextView) findViewById(R.id.e_msg);
        TextView eConfirm =  (TextView) findViewById(R.id.e_btn_yes);
        TextView eCancel =  (TextView) findViewById(R.id.e_btn_no);

        ll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AppDialog.this.cancel();
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
            }
        });
        // If messages is null, the array access throws, the exception is only logged, and both
        // views keep the text the layout gives them.
        try {
            eTitle.setText(messages[0]);
            eMsg.setText(messages[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes every touch on the title and message, so taps on the text are
        // not passed up to a parent view's click handling.
        eTitle.setOnTouchListener((v, event) -> true);
        eMsg.setOnTouchListener((v, event) -> true);

        eConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is cancelled before the callback, so it is already closing when
                // confirm runs.
                AppDialog.this.cancel();
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
            }
        });
        eCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AppDialog.this.cancel();
                if (confirmListener != null) {
                    confirmListener.cancel();
                }
            }
        });
    }

    // Handlers read this field at click time, so it can be set before or after show.
    public void setListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }
}
