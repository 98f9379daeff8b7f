/*
 * Single-choice list of nine timer options. A click on any row highlights that row's text and
 * check icon, hides the other icons, and reports the row's gear value through the callback.
 * setCallBack stores the callback and then restores the saved choice from the "time_shutdown_end"
 * preference by performing a click on the matching row, so restoring also reports the value. The
 * callback has to be set before any row is clicked, because every click calls it.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.databinding.LayoutTimeGearSelectorBinding;
import com.cyririx.lib.utils.SP;

public class TimeGearSelector extends LinearLayout {

    private Context mContext;

    private OnSeraCallBack<Integer> callBack;

    private LayoutTimeGearSelectorBinding mBinding;

    public TimeGearSelector(Context context) {
        this(context, null);
    }

    public TimeGearSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutTimeGearSelectorBinding.inflate(LayoutInflater.from(context), this);

        // Gear 0 is the off row, and each numbered row carries its own number.
        setView(mBinding.offBtn, mBinding.offTv, mBinding.offIv, 0);
        setView(mBinding.g5Btn, mBinding.g5Tv, mBinding.g5Iv, 5);
        setView(mBinding.g10Btn, mBinding.g10Tv, mBinding.g10Iv, 10);
        setView(mBinding.g15Btn, mBinding.g15Tv, mBinding.g15Iv, 15);
        setView(mBinding.g30Btn, mBinding.g30Tv, mBinding.g30Iv, 30);
        setView(mBinding.g45Btn, mBinding.g45Tv, mBinding.g45Iv, 45);
        setView(mBinding.g60Btn, mBinding.g60Tv, mBinding.g60Iv, 60);
        setView(mBinding.g120Btn, mBinding.g120Tv, mBinding.g120Iv, 120);
        // The end-chapter row uses gear 1, a value no numbered row uses, so the stored int alone
        // tells this row apart.
        setView(mBinding.endChapterBtn, mBinding.endChapterTv, mBinding.endChapterIv, 1);
    }

    private void putValue() {

        // Falls back to 0, which selects the off row.
        int value = SP.get().getInt("time_shutdown_end", 0);
        // A stored value with no matching case clicks nothing, and every row keeps its inflated
        // look.
        switch (value) {

            case 1:
                // performClick runs the listener set in setView, so the restore path goes through
                // the same highlighting and callback as a tap.
                mBinding.endChapterBtn.performClick();
                break;
            case 5:
                mBinding.g5Btn.performClick();
                break;
            case 10:
                mBinding.g10Btn.performClick();
                break;
            case 15:
                mBinding.g15Btn.performClick();
                break;
            case 30:
                mBinding.g30Btn.performClick();
                break;
            case 45:
                mBinding.g45Btn.performClick();
                break;
            case 60:
                mBinding.g60Btn.performClick();
                break;
            case 120:
                mBinding.g120Btn.performClick();
                break;
            case 0:
                mBinding.offBtn.performClick();
                break;

        }

    }


    private void setView(LinearLayout lay, TextView tv, ImageView iv, int gear) {

        lay.setOnClickListener(v -> {
            // Every row is reset before the tapped one is highlighted, so exactly one row stays
            // marked after each click.
            mBinding.offTv.setTextColor(Color.parseColor("#333333"));
            mBinding.offIv.setVisibility(INVISIBLE);
            mBinding.g5Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g5Iv.setVisibility(INVISIBLE);
            mBinding.g10Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g10Iv.setVisibility(INVISIBLE);
            mBinding.g15Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g15Iv.setVisibility(INVISIBLE);
            mBinding.g30Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g30Iv.setVisibility(INVISIBLE);
            mBinding.g45Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g45Iv.setVisibility(INVISIBLE);
            mBinding.g60Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g60Iv.setVisibility(INVISIBLE);
            mBinding.g120Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.g120Iv.setVisibility(INVISIBLE);
            mBinding.endChapterTv.setTextColor(Color.parseColor("#333333"));
            mBinding.endChapterIv.setVisibility(INVISIBLE);

            tv.setTextColor(Color.parseColor("#EF563F"));
            // The same check image is set on all icons each time, and only the tapped row's icon
            // is then made visible.
            mBinding.offIv.setImageResource(R.mipmap.icon_time_select);
            mBinding.g5Iv.setImageResource(R.mipmap.icon_time_select);
            mBinding.g10Iv.setImageResource(R.mipmap.icon_time_select);
            mBinding.g15Iv.setImageResource(R.mipmap.icon_time_select);
            mBinding.g30Iv.setImageResource(R.mipmap.icon_time_select);
            mBinding.g45Iv.setImageResource(R.mipmap.icon_time_select);
            mBinding.g60Iv.setImageResource(R.mipmap.icon_time_select);
            mBinding.g120Iv.setImageResource(R.mipmap.icon_time_select);
            mBinding.endChapterIv.setImageResource(R.mipmap.icon_time_select);

            iv.setVisibility(VISIBLE);

            callBack.onResult(0, gear);

        });

    }

    public void setCallBack(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;

        // putValue comes after the assignment because its simulated click calls callBack.
        putValue();
    }
}
