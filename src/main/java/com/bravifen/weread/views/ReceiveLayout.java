/*
 * Shows a message about received coins that closes by itself. show sets the title from a string
 * resource id and a second line formatted with the coin count, makes the view visible and starts a
 * Timer whose callback hides it. A tap anywhere on the root also hides it.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.DialogGetCoinsBinding;
import com.cyririx.lib.utils.Timer;

public class ReceiveLayout extends FrameLayout {
    private Context mContext;
    private DialogGetCoinsBinding mBinding;

    public ReceiveLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReceiveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DialogGetCoinsBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        mBinding.getRoot().setOnClickListener(v -> hide());
        // Starts hidden, so isShow returns false until show is called.
        hide();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void show(int title, int coins) {
        mBinding.titleTv.setText(title);
        mBinding.contentTv.setText(String.format(mContext.getString(R.string.get_coins_line2), coins));
        try {
            Timer timer = new Timer();
            int time = 2;
            // The Timer is started with 2, and the callback hides the layout once the value it
            // reports drops below 1.
            timer.start(time, time1 -> {
                if (time1 < 1) hide();
            });
        } catch (Exception e) {
            hide();
        }
        setVisibility(VISIBLE);
    }
}
