/*
 * A payment channel picker backed by a RecyclerView and NewChannelAdapter. init must run before
 * setChannels or the expand and collapse methods, because it creates the adapter they use.
 * setChannels stores the full list and then either shows all of it at full height, or shows at
 * most four items plus a more button that bounces while visible. Item taps and setSelect keep
 * channel in step with the adapter's selection, and taps are also reported to the caller.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.LayoutPayChannelBinding;
import com.bravifen.weread.pay.NewChannelAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Screen;

import java.util.List;

import perfect.planet.pay.PayInfo;

/**
 * Payment channel picker. It stays hidden until setChannels is called. Both constructors
 * inflate the binding.
 */
public class PayChannelLayout extends LinearLayout {

    private final Context mContext;
    private LayoutPayChannelBinding mBinding;
    private NewChannelAdapter channelAdapter;
    /**
     * The last chosen channel, returned by getSelect.
     */
    private PayInfo.PayItem channel;
    /**
     * The full list from setChannels. The collapsed views show at most its first four items.
     */
    private List<PayInfo.PayItem> list;

    public PayChannelLayout(Context context) {
        super(context);
        mContext = context;
        mBinding = LayoutPayChannelBinding.inflate(LayoutInflater.from(mContext), this);
        this.setVisibility(GONE);
    }

    public PayChannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutPayChannelBinding.inflate(LayoutInflater.from(mContext), this);
        this.setVisibility(GONE);
    }

    private void 更多渠道按钮() {
        // Moves the button on the Y axis from -35% of its height back to its place, 300 ms each
        // way, forever (repeat mode 2 is REVERSE). It must be called after the button's visibility
        // is set, because a non-visible button has its animation cleared.
        if (mBinding.moreChannelBtn.getVisibility() == VISIBLE) {
            try {
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -0.35F, Animation.RELATIVE_TO_SELF, 0.0F);
                animation.setDuration(300L);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(2);
                mBinding.moreChannelBtn.setAnimation(animation);
                animation.start();
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        } else {
            mBinding.moreChannelBtn.clearAnimation();
        }
    }

    public PayInfo.PayItem getSelect() {
        return channel;
    }

    public void init(OnSeraCallBack<PayInfo.PayItem> onSeraCallBack) {
        mBinding.channelTv.setTextColor(Color.parseColor("#333333"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.channelRv.setLayoutManager(layoutManager);
        channelAdapter = new NewChannelAdapter(mContext);
        mBinding.channelRv.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener((i, payItem) -> {
            channel = payItem;
            // Reports result code 1 with the tapped item before the adapter moves its highlight to
            // i.
            onSeraCallBack.onResult(1, payItem);
            channelAdapter.setSelect(i);
        });
    }

    public void setChannels(int i, List<PayInfo.PayItem> list) {
        this.list = list;
        LinearLayout.LayoutParams layoutParams = (LayoutParams) mBinding.channelRv.getLayoutParams();
        if (i > 0) {
            // -1 is MATCH_PARENT, so every channel is shown and the more button is hidden.
            layoutParams.height = -1;
            mBinding.channelTv.setText(R.string.andr_choose_pay_way);
            mBinding.moreChannelBtn.setVisibility(GONE);
            channelAdapter.setData(list);
        } else {
            // Example: 2 channels give 120dp and 3 give 180dp, while 4 or more are capped at
            // 230dp.
            layoutParams.height = Screen.get().dpToPxInt(list.size() > 3 ? 230.0F : (float) 60 * list.size());
            mBinding.channelTv.setText(R.string.short_play_china_desc);
            if (list.size() <= 4) {
                mBinding.moreChannelBtn.setVisibility(GONE);
            } else {
                mBinding.moreChannelBtn.setVisibility(VISIBLE);
            }
            // Shows at most four items, and Math.min keeps subList in range for shorter lists.
            channelAdapter.setData(list.subList(0, Math.min(list.size(), 4)));
        }
        mBinding.channelRv.setLayoutParams(layoutParams);
        更多渠道按钮();
        setVisibility(VISIBLE);
    }

    public void setOnClick(OnClickListener onClickListener) {
        mBinding.moreChannelBtn.setOnClickListener(onClickListener);
    }

    public void setSelect(PayInfo.PayItem payItem) {
        if (payItem == null) {
            channelAdapter.setSelect(0);
        } else {
            // Positions 4 and beyond fall outside the four-item slice, so the first item is
            // selected instead.
            int indexOf = list.indexOf(payItem);
            if (indexOf < 4) {
                channelAdapter.setSelect(indexOf);
            } else {
                channelAdapter.setSelect(0);
            }
        }
        // channel is read back from the adapter so that getSelect matches the highlighted row.
        channel = channelAdapter.默认选中渠道();
    }

    public void 半屏支付渠道展开() {
        mBinding.moreChannelBtn.setVisibility(GONE);
        更多渠道按钮();
        // Unit 1 is COMPLEX_UNIT_DIP, so this is 230dp converted to pixels, and requestLayout
        // applies the new height.
        mBinding.channelRv.getLayoutParams().height = (int) TypedValue.applyDimension(1, 230.0F, getResources().getDisplayMetrics());
        mBinding.channelRv.requestLayout();
        channelAdapter.setData(list);
    }

    public void 运营台展开() {
        // The button is made visible first so that 更多渠道按钮 attaches the bounce. The size check
        // below then hides it again when there are four or fewer channels.
        mBinding.moreChannelBtn.setVisibility(VISIBLE);
        更多渠道按钮();
        channelAdapter.setData(list.subList(0, Math.min(list.size(), 4)));
        if (list.size() <= 4) {
            mBinding.moreChannelBtn.setVisibility(GONE);
        } else {
            mBinding.moreChannelBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * Runs the same steps as 運営台展開 does, in the same order.
     */
    public void 运营台收起() {
        mBinding.moreChannelBtn.setVisibility(VISIBLE);
        更多渠道按钮();
        channelAdapter.setData(list.subList(0, Math.min(list.size(), 4)));
        if (list.size() <= 4) {
            mBinding.moreChannelBtn.setVisibility(GONE);
        } else {
            mBinding.moreChannelBtn.setVisibility(VISIBLE);
        }
    }

}
