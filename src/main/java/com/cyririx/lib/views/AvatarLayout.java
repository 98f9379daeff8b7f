package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.b_2;
import com.cyririx.lib.R_2;
import com.cyririx.lib.databinding.LayoutUserAvatarBinding;

import f1.q_2;

import v1.e_2;

import w1.j_2;

/**
 * Shows a default head image as a mask over the avatar until a load finishes.
 */
public class AvatarLayout extends FrameLayout {
  private final LayoutUserAvatarBinding mBinding;

  private final Context mContext;

  public AvatarLayout(Context context) {
    this(context, null);
  }

  public AvatarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    mBinding = LayoutUserAvatarBinding.inflate(LayoutInflater.from(context), this);
    // The mask stays visible until setAvatar gets a result, so the default head shows while
    // loading.
    mBinding.userMaskIv.setImageResource(R_2.mipmap.head_default_11);
    mBinding.userMaskIv.setVisibility(View.VISIBLE);
    // Width and colour 0 start both images with no visible border.
    setBorder(0, 0);
  }

  public void setAvatar(String str) {
    b_2.u(mContext)
      .t(str)
      .g()
      .Y(R_2.mipmap.head_default_11)
      .i(R_2.mipmap.head_default_11)
      .p0(new e_2<Drawable>() {
        @Override
        public boolean onLoadFailed(q_2 exception, Object obj, j_2<Drawable> target,
                                    boolean z) {
          // The mask is hidden even on failure because the error placeholder already shows the
          // default head.
          mBinding.userMaskIv.setVisibility(View.GONE);
          // Returning false lets the library still apply the placeholder or loaded image to the
          // target.
          return false;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object obj,
                                       j_2<Drawable> target, d1.a_2 dataSource,
                                       boolean z) {
          mBinding.userMaskIv.setVisibility(View.GONE);
          return false;
        }
      }).B0(mBinding.userAvatarIv);
  }

  public void setBorder(int i, int i2) {
    // Both images get the same border so the mask and avatar line up when swapped.
    mBinding.userAvatarIv.setBorderWidth(i);
    mBinding.userMaskIv.setBorderWidth(i);
    mBinding.userAvatarIv.setBorderColor(i2);
    mBinding.userMaskIv.setBorderColor(i2);
  }

  public void setEmpty() {
    b_2.u(mContext)
      .s(R_2.mipmap.head_default_11)
      .g()
      .i(R_2.mipmap.head_default_11)
      .B0(mBinding.userAvatarIv);
  }
}
