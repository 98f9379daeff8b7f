/*
 * A full-page status overlay that inflates view_page_status into itself and shows one state at a
 * time: empty data, a network error with a retry button, an error message, a centred loading
 * circle, or a page loading animation. Each show method first calls hide, which sets every state
 * pane and the overlay itself to GONE. It then makes the overlay visible and turns on the one pane
 * it needs, so earlier states never stay on screen. Every show method catches and prints its
 * exceptions instead of passing them on.
 */
package com.bravifen.weread.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravifen.weread.R;
import com.bravifen.weread.util.NoDoubleClickListener;

/**
 * 自定义页面状态
 */

public class PageStatusLayout extends RelativeLayout {
    /**
     * Loaded once; the rotation is started again each time the loading circle is shown.
     */
    Animation animation;
    private Context mContext;
    /**
     * 空数据、网络异常、错误提示
     */
    private RelativeLayout lay1, lay2, lay3,
            /**
             * 全局加载中 ，只有loading，不带文字
             */
            loadingRootLayC, loadingLayC,
    /**
     * 页面加载中
     */
    loadingLayP;
    /*按钮，错误提示*/ private TextView btn, tv, tvP;
    private ImageView ivC;

    public PageStatusLayout(Context context) {
        super(context);
        initView(context);
        // mContext is set only after initView, so initView uses its parameter instead.
        mContext = context;
    }

    public PageStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        mContext = context;
    }

    private void initView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_page_status, this);
        lay1 = (RelativeLayout) layout.findViewById(R.id.lay_1);
        lay2 = (RelativeLayout) layout.findViewById(R.id.lay_2);
        lay3 = (RelativeLayout) layout.findViewById(R.id.lay_3);
        loadingRootLayC = (RelativeLayout) layout.findViewById(R.id.lay_loading_c_root);
        loadingLayC = (RelativeLayout) layout.findViewById(R.id.lay_loading_c);
        loadingLayP = (RelativeLayout) layout.findViewById(R.id.lay_loading_p);

        btn = (TextView) layout.findViewById(R.id.tv_1);
        tv = (TextView) layout.findViewById(R.id.tv_0);
        tvP = (TextView) layout.findViewById(R.id.tv_2);
        ivC = (ImageView) layout.findViewById(R.id.iv_loading_c);
        ImageView ivP = (ImageView) layout.findViewById(R.id.iv_loading_p);
        animation = AnimationUtils.loadAnimation(context, R.anim.loadingcircleanimation);
        ivC.startAnimation(animation);
        Glide.with(context).l().load(R.drawable.loading_gif_jz).into(ivP);

        // The overlay and all panes start hidden until a show method is called.
        hide();
    }


    /**
     * 显示
     */
    private void show() {
        setVisibility(View.VISIBLE);
    }

    public boolean circleIsShow() {
        // Only the circle's root pane is checked, so this is false while another state is showing.
        return loadingRootLayC.getVisibility() == View.VISIBLE;
    }

    /**
     * 隐藏
     */
    public void hide() {
        lay1.setVisibility(View.GONE);
        lay2.setVisibility(View.GONE);
        lay3.setVisibility(View.GONE);
        // loadingLayC is left as it is, because hiding its root loadingRootLayC already hides it.
        loadingRootLayC.setVisibility(View.GONE);
        loadingLayP.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    public boolean isShow() {
        if (getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }

    }

    public void showCircle(int r) {
        try {
            hide();
            show();
            try {
                // r is first used as a resource id; if that lookup throws, the same int is used as
                // a color value instead.
                loadingLayC.setBackgroundResource(r);
            } catch (Exception e) {
                e.printStackTrace();
                loadingLayC.setBackgroundColor(r);
            }
            ivC.startAnimation(animation);
            loadingRootLayC.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showPage(final int r) {
        showPage(r,false);
    }

    public void showPage(final int r,boolean showTip) {
        try {
            hide();
            show();
            // Here r is only a color value, unlike in showCircle, which first tries it as a
            // resource id.
            loadingLayP.setBackgroundColor(r);
            if (showTip){
                tvP.setVisibility(VISIBLE);
            }else {
                // INVISIBLE hides the tip but still keeps its space in the layout.
                tvP.setVisibility(INVISIBLE);
            }
            loadingLayP.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空数据
     */
    public void showEmptyData(int r) {
        try {
            hide();
            show();
            lay1.setBackgroundColor(r);
            lay1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmptyData() {
        // Like the other one-argument overloads, this passes -1 as the background color.
        showEmptyData(-1);
    }

    /**
     * 显示错误信息
     */
    public void showExceptionTips(int r, String str) {
        try {
            hide();
            show();
            tv.setText(str);
            lay3.setBackgroundColor(r);
            lay3.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showExceptionTips(String str) {
        showExceptionTips(-1, str);
    }

    /**
     * 显示网络异常，点击重试按钮
     */
    public void showNetError(int r, final OnClickListener listener) {
        try {
            hide();
            show();
            lay2.setBackgroundColor(r);
            lay2.setVisibility(View.VISIBLE);
            // Each call replaces the retry listener; the click goes through onNoDoubleClick, and a
            // null listener makes the button do nothing.
            btn.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNetError(final OnClickListener listener) {
        showNetError(-1, listener);
    }


}
