/*
 * Keeps a "mm:ss/mm:ss" label, two weighted bars and a SeekBar in step with one position from 0 to
 * MAX. setPro is the single place that updates all three: it writes the label, splits the bar area
 * by layout weights and moves the thumb. The constructor sets MAX to 100 and shows position 0. It
 * then passes each value from a Timer callback into setPro. User drags on the SeekBar go through
 * the same method.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutProSeekBarBinding;
import com.cyririx.lib.utils.Timer;
import com.cyririx.lib.utils.ViewUtil;

/*

<com.cyririx.lib.views.ProgressSeekBar
    android:id="@+id/pro"
    android:layout_width="match_parent"
    android:layout_height="wrap_content"/>
* */

public class ProgressSeekBar extends LinearLayout {
    private LayoutProSeekBarBinding mBinding;
    private float WIDTH;
    private int MAX;
    /**
     * These are fetched once in the constructor. setPro changes their weights and reassigns them
     * so the bars are laid out again.
     */
    private LayoutParams leftParams, rightParams;
    private Context mContext;

    public ProgressSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes "05" and 42 stays "42". Values of 100
     * or more keep all their digits.
     */
    private String getS(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return i + "";
        }
    }

    /**
     * Reads both the position and MAX as seconds: position 75 with MAX 100 gives "01:15/01:40".
     */
    private String getTime(int i) {
        String s1 = getS(i / 60) + ":" + getS(i % 60);
        String s2 = getS(MAX / 60) + ":" + getS(MAX % 60);
        return s1 + "/" + s2;
    }

    private void setPro(int i) {
        mBinding.barTv.setText(getTime(i));
        // At either end one bar is GONE, so it takes no space, and the other gets weight 1 and
        // fills the whole area.
        if (i == 0) {
            mBinding.bl.setVisibility(GONE);
            rightParams.weight = 1f;
            mBinding.br.setLayoutParams(rightParams);
            mBinding.br.setVisibility(VISIBLE);
        } else if (i == MAX) {
            leftParams.weight = 1f;
            mBinding.bl.setLayoutParams(leftParams);
            mBinding.bl.setVisibility(VISIBLE);
            mBinding.br.setVisibility(GONE);
        } else {
            // Between the ends the weights are the position and the remainder: position 30 of 100
            // gives the left bar 30 parts and the right bar 70.
            leftParams.weight = i;
            mBinding.bl.setLayoutParams(leftParams);
            rightParams.weight = MAX - i;
            mBinding.br.setLayoutParams(rightParams);
            mBinding.bl.setVisibility(VISIBLE);
            mBinding.br.setVisibility(VISIBLE);
        }

        mBinding.sb.setProgress(i);
    }

    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Inflating with this as the parent attaches the layout's views directly as children of
        // this LinearLayout.
        mBinding = LayoutProSeekBarBinding.inflate(LayoutInflater.from(context), this);

        ViewUtil.get().measure(mBinding.barGroup, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int c, Integer width, Integer h) {
                setBarWidth(width);
            }
        });

        // The casts require bl and br to carry LinearLayout params, or a ClassCastException is
        // thrown here.
        leftParams = (LayoutParams) mBinding.bl.getLayoutParams();
        rightParams = (LayoutParams) mBinding.br.getLayoutParams();

        mBinding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user-driven changes are handled. setPro itself calls setProgress, and
                // skipping those events keeps it from re-entering setPro.
                if (fromUser) {
                    onUserSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // MAX must be set before setPro(0), because the label text and the bar weights both read
        // it.
        MAX = 100;
        mBinding.sb.setMax(MAX);

        setPro(0);
        // Each value the timer callback passes is cast to int and shown as the new position.
        new Timer().计时器(MAX, l -> {
            setPro((int) l);
        });
    }

    private void onUserSeek(int pos) {
        setPro(pos);
    }

    private void setBarWidth(float w) {
        WIDTH = w;
    }
}
