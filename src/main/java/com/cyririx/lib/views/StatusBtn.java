/*
 * A status button built from an inflated layout with a progress bar, an icon, a label and a styled
 * background view, btn. init picks the claimed and unclaimed icons, sets a progress drawable for
 * the known type strings, and sets the corner radius. Each state method then hides or shows the
 * progress bar and icon, sets the label and its colour, and sets btn's border and fill. Colours
 * are strings passed to Color.parseColor, so a malformed one throws.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.R;
import com.cyririx.lib.databinding.StatusBtnBinding;
import com.cyririx.lib.utils.Screen;

import org.jetbrains.annotations.NotNull;

public class StatusBtn extends FrameLayout {
    private StatusBtnBinding mBinding;
    /**
     * These drawable ids are set by init and shown by 已领 and 未领. Both stay 0 until init runs.
     */
    private int unclaimedIcon,claimedIcon;
    private Context mContext;
    public StatusBtn(Context context) {
        this(context, null);
    }

    public StatusBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        mBinding = StatusBtnBinding.inflate(LayoutInflater.from(context), this);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void init(@NotNull String type,int r){
        // Starts with the progress bar and icon hidden; the state methods decide what shows
        // afterwards.
        mBinding.pb.setVisibility(GONE);
        mBinding.iv.setVisibility(GONE);

        // TextUtils.equals returns false for a null type instead of throwing, so null falls
        // through to the last branch.
        if(TextUtils.equals(type,"ReadMe")){
            unclaimedIcon = R.mipmap.duihao_white;
            claimedIcon = R.mipmap.duihao_black;

            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.readme_progress_btn));
        }else if(TextUtils.equals(type,"FunRead")){
            unclaimedIcon = R.mipmap.duihao_white;
            claimedIcon = R.mipmap.duihao_black;

            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.funread_progress_btn));

        }else if(TextUtils.equals(type,"WeRead")){
            unclaimedIcon = R.mipmap.duihao_red;
            claimedIcon = R.mipmap.duihao_black;

            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.weread_progress_btn));

        }else if(TextUtils.equals(type,"NovelBagus")){
            // This type uses the same icon for both the claimed and unclaimed states.
            unclaimedIcon = claimedIcon =  R.mipmap.duihao_pink;

            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.novelbagus_progress_btn));

        }else{
            unclaimedIcon = R.mipmap.duihao_white;
            claimedIcon = R.mipmap.duihao_black;
        }

        // r is in dp and is converted to whole pixels before it becomes btn's corner radius.
        mBinding.btn.setCorner(Screen.get().dpToPxInt(r));
    }

    /**
     * Shows only the label over a 2-width border. The int id goes to setText as a string resource
     * id, so a value that is not a resource throws Resources.NotFoundException.
     */
    public  void 不可做(int id,String color,String line,String bg){
        mBinding.pb.setVisibility(GONE);
        mBinding.iv.setVisibility(GONE);
        mBinding.tv.setText(id);
        mBinding.tv.setTextColor(Color.parseColor(color));

        mBinding.btn.setBorder(2,line);
        mBinding.btn.setColor(bg);
    }

    public void 倒计时(String id, int i, String color) {
        // The progress value is i times 50, so i of 1 gives 50 and i of 2 gives 100. How much of
        // the bar that fills depends on the bar's maximum.
        mBinding.pb.setProgress(i*50);
        mBinding.pb.setVisibility(VISIBLE);
        mBinding.iv.setVisibility(GONE);
        mBinding.tv.setText(id);
        mBinding.tv.setTextColor(Color.parseColor(color));

        // "#00000000" is fully transparent in ARGB, so the border and fill vanish and only the
        // progress drawable and the label show.
        mBinding.btn.setBorder(2,"#00000000");
        mBinding.btn.setColor("#00000000");
    }

    public  void 可做(int id,String color,String line,String bg){
        mBinding.pb.setVisibility(GONE);
        mBinding.iv.setVisibility(GONE);

        mBinding.tv.setText(id);
        mBinding.tv.setTextColor(Color.parseColor(color));

        // This state uses a border width of 1, where the other states use 2.
        mBinding.btn.setBorder(1,line);
        mBinding.btn.setColor(bg);
    }

    public void 已领(int id, String color,String line,String bg) {
        mBinding.pb.setVisibility(GONE);

        // The icon is the claimed one chosen by init; it is shown next to the label.
        mBinding.iv.setImageResource(claimedIcon);
        mBinding.iv.setVisibility(VISIBLE);
        mBinding.tv.setText(id);
        mBinding.tv.setTextColor(Color.parseColor(color));

        mBinding.btn.setBorder(2,line);
        mBinding.btn.setColor(bg);
    }

    /**
     * Unlike the three-argument overload, this one and the next keep the progress bar hidden and
     * show the label over a 2-width border and fill. This one takes a string resource id, and the
     * next takes literal text.
     */
    public void 倒计时(int id, int i, String color,String line,String bg) {
        mBinding.pb.setVisibility(GONE);
        mBinding.btn.setBorder(2,line);
        mBinding.btn.setColor(bg);

        mBinding.iv.setVisibility(GONE);
        mBinding.tv.setText(id);
        mBinding.tv.setTextColor(Color.parseColor(color));
    }

    public void 倒计时(String id, int i, String color,String line,String bg) {
        mBinding.pb.setVisibility(GONE);
        mBinding.btn.setBorder(2,line);
        mBinding.btn.setColor(bg);

        mBinding.iv.setVisibility(GONE);
        mBinding.tv.setText(id);
        mBinding.tv.setTextColor(Color.parseColor(color));
    }
    public void 未领(int id, String color,String line,String bg) {
        mBinding.pb.setVisibility(GONE);

        // The icon is the unclaimed one chosen by init, which for WeRead differs in colour from
        // the other types.
        mBinding.iv.setImageResource(unclaimedIcon);
        mBinding.iv.setVisibility(VISIBLE);
        mBinding.tv.setText(id);
        mBinding.tv.setTextColor(Color.parseColor(color));

        mBinding.btn.setBorder(2,line);
        mBinding.btn.setColor(bg);
    }
}
