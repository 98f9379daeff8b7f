/*
 * Shows a user avatar with two image views from the inflated binding: userAvatarIv receives the
 * Glide-loaded picture, and userMaskIv shows a default head image while nothing has loaded. The
 * constructor makes the mask visible and clears the borders. setAvatar hides the mask once Glide
 * finishes, whether the load worked or failed.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyririx.lib.R;
import com.cyririx.lib.databinding.LayoutUserAvatarBinding;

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
    mBinding.userMaskIv.setImageResource(R.mipmap.head_default_11);
    mBinding.userMaskIv.setVisibility(View.VISIBLE);
    setBorder(0, 0);
  }

  public void setAvatar(String url) {
    Glide.with(mContext)
      .load(url)
      .dontAnimate()
      .placeholder(R.mipmap.head_default_11)
      .error(R.mipmap.head_default_11)
      .listener(new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target,
                                    boolean isFirstResource) {
          // Returning false lets Glide still put the error drawable into userAvatarIv; the mask is
          // hidden either way.
          mBinding.userMaskIv.setVisibility(View.GONE);
          return false;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object model,
                                       Target<Drawable> target, DataSource dataSource,
                                       boolean isFirstResource) {
          mBinding.userMaskIv.setVisibility(View.GONE);
          return false;
        }
      }).into(mBinding.userAvatarIv);
  }

  public void setBorder(int width, int color) {
    // Both views get the same width and color so their outlines match.
    mBinding.userAvatarIv.setBorderWidth(width);
    mBinding.userMaskIv.setBorderWidth(width);
    mBinding.userAvatarIv.setBorderColor(color);
    mBinding.userMaskIv.setBorderColor(color);
  }

  public void setEmpty() {
    // Only the avatar view changes here; the mask keeps whatever visibility an earlier call left
    // it in.
    Glide.with(mContext)
      .load(R.mipmap.head_default_11)
      .dontAnimate()
      .error(R.mipmap.head_default_11)
      .into(mBinding.userAvatarIv);
  }
}
