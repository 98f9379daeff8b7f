/*
 * Playback-speed picker: a seek bar snapped to seven stops that map to speeds from 0.5 to 2.0 in
 * steps of 0.25, with one label per stop highlighted. When the thumb is released it is snapped to
 * a stop, the matching label is highlighted and the speed goes to the callback. setCallBack
 * restores the stop from the "speed" preference without calling back. setCallBack must run before
 * the user drags, because releasing the thumb calls the callback.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutSpeedSeekBarBinding;
import com.cyririx.lib.utils.SP;

public class SpeedSeekBar extends LinearLayout {

    private Context mContext;

    /**
     * Last chosen speed, shared by the release handler, select() and setCallBack.
     */
    private float speed;
    private OnSeraCallBack<Float> callBack;

    private LayoutSpeedSeekBarBinding mBinding;

    public SpeedSeekBar(Context context) {
        this(context, null);
    }

    public SpeedSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutSpeedSeekBarBinding.inflate(LayoutInflater.from(context), this);

        mBinding.sb.setThumb(mContext.getDrawable(R.mipmap.icon_speed_btn));

        mBinding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // onProgressChanged only records the latest progress, and all snapping waits until the
            // touch ends.
            private int progress;
            private boolean fromUser;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress = progress;
                this.fromUser = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Progress is bucketed at the midpoints between the stops 0, 20, ..., 120. A
                // release at 35 falls under 50 and gives speed 1.0, label s3Tv and progress 40.
                // Any value of 110 or more maps to 2.0.
                if (progress < 10) {

                    speed = 0.5f;
                    select(mBinding.s1Tv, true);
                    // Moving the thumb to the stop fires onProgressChanged again, so the stored
                    // progress becomes the snapped value.
                    mBinding.sb.setProgress(0);

                } else if (progress < 30) {

                    speed = 0.75f;
                    select(mBinding.s2Tv, true);
                    mBinding.sb.setProgress(20);

                } else if (progress < 50) {
                    speed = 1.0f;
                    select(mBinding.s3Tv, true);
                    mBinding.sb.setProgress(40);
                } else if (progress < 70) {
                    speed = 1.25f;
                    select(mBinding.s4Tv, true);
                    mBinding.sb.setProgress(60);
                } else if (progress < 90) {
                    speed = 1.5f;
                    select(mBinding.s5Tv, true);
                    mBinding.sb.setProgress(80);
                } else if (progress < 110) {
                    speed = 1.75f;
                    select(mBinding.s6Tv, true);
                    mBinding.sb.setProgress(100);
                } else {
                    speed = 2.0f;
                    select(mBinding.s7Tv, true);
                    mBinding.sb.setProgress(120);
                }

            }
        });
    }

    /**
     * Resets every label to the default color and paints the given one as selected; save decides
     * whether the current speed is reported to the callback.
     */
    private void select(TextView tv, boolean save) {
        mBinding.s1Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s2Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s3Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s4Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s5Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s6Tv.setTextColor(Color.parseColor("#333333"));
        mBinding.s7Tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextColor(Color.parseColor("#EF563F"));

        if (save) {
            callBack.onResult(0, speed);
        }
    }

    public void setCallBack(OnSeraCallBack<Float> callBack) {
        this.callBack = callBack;

        // Falls back to 1.0 when nothing is stored.
        speed = SP.get().getFloat("speed", 1f);

        // Floats are compared exactly, so a stored value outside the seven speeds highlights no
        // label and leaves the thumb where it was.
        if (speed == 0.5f) {
            select(mBinding.s1Tv, false);
            mBinding.sb.setProgress(0);
        } else if (speed == 0.75f) {
            mBinding.sb.setProgress(20);
            select(mBinding.s2Tv, false);
        } else if (speed == 1.0f) {
            mBinding.sb.setProgress(40);
            select(mBinding.s3Tv, false);
        } else if (speed == 1.25f) {
            mBinding.sb.setProgress(60);
            select(mBinding.s4Tv, false);
        } else if (speed == 1.5f) {
            mBinding.sb.setProgress(80);
            select(mBinding.s5Tv, false);
        } else if (speed == 1.75f) {
            mBinding.sb.setProgress(100);
            select(mBinding.s6Tv, false);
        } else if (speed == 2.0f) {
            mBinding.sb.setProgress(120);
            select(mBinding.s7Tv, false);
        }

    }
}
