/*
 * A list footer that shows either a "load more" view or an animated loading image, never both.
 * showFooter and showLoading each make the whole layout visible and hide the other child. hide
 * only sets the outer layout to GONE and leaves the children as they were.
 */
package com.bravifen.weread.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bravifen.weread.R;

/**
 * 加载更多
 */

public class LoadMoreDataLayout extends RelativeLayout {

    private Context mContext;
    private RelativeLayout footViewLayout;
    private RelativeLayout loadingLayout;
    private ImageView loadingIv;

    public LoadMoreDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Set before the Glide call below, which loads the loading image with this context.
        mContext = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.view_load_more_data, this);
        loadingLayout = (RelativeLayout) layout.findViewById(R.id.loading_layout);
        loadingIv = (ImageView) layout.findViewById(R.id.loading_iv);
        footViewLayout = (RelativeLayout) layout.findViewById(R.id.foot_view_layout);
        Glide.with(mContext).load(R.drawable.load_more_data_icon).into(loadingIv);
        // Both children start hidden, while the outer layout keeps its own visibility until a show
        // or hide call.
        hideLoading();
        hideFooter();
    }

    /**
     * 隐藏
     */
    public void hide() {
        setVisibility(GONE);
    }


    /**
     * 隐藏加多更多
     */
    public void hideFooter() {
        footViewLayout.setVisibility(GONE);
    }


    /**
     * 隐藏loading
     */
    public void hideLoading() {
        loadingLayout.setVisibility(GONE);
    }



    /**
     * 显示加多更多
     */
    public void  showFooter() {
        setVisibility(VISIBLE);
        footViewLayout.setVisibility(VISIBLE);
        hideLoading();
    }


    /**
     * 显示loading
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        hideFooter();
    }

}
