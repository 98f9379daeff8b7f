/*
 * Shows a book cover image loaded with Glide, with default_cover as placeholder and on error, plus
 * up to two image tags and two text tags that all start hidden. Each public initTag overload fills
 * in defaults and calls the next more specific one until initTagIv or initTagTv positions, sizes
 * and shows a binding view; the no-argument versions hide their tag again. Tag position codes map
 * to gravity: 1 top end, 3 center end, 5 bottom end, 6 bottom center, 7 bottom start, 9 center
 * start, 11 top start, and any other value centers.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.databinding.BookCoverBinding;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.container.TextContainer;

public class BookCover extends FrameLayout {
  private BookCoverBinding mBinding;
  private Context mContext;

  private void initTagIv(ImageView imageView, int position, int[] margins, int[] size, int resId) {
    // The cast expects the tag's parent to use FrameLayout.LayoutParams; gravity, margins and size
    // all edit this one object before it is set back on the view.
    LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
    if (position == 1) {
      layoutParams.gravity = Gravity.END | Gravity.TOP;
    } else if (position == 3) {
      layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    } else if (position == 5) {
      layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
    } else if (position == 6) {
      layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    } else if (position == 7) {
      layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
    } else if (position == 9) {
      layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    } else if (position == 11) {
      layoutParams.gravity = Gravity.START | Gravity.TOP;
    } else {
      layoutParams.gravity = Gravity.CENTER;
    }
    // Margins are applied only when exactly four dp values are given, in left, top, right, bottom
    // order; any other length keeps the current margins.
    if (margins.length == 4) {
      layoutParams.setMargins(Screen.get().dpToPxInt(margins[0]), Screen.get().dpToPxInt(margins[1]),
        Screen.get().dpToPxInt(margins[2]), Screen.get().dpToPxInt(margins[3]));
    }
    // The size array holds width then height in dp and is used only when it has two entries; for
    // the default {17, 17} both sides become 17 dp converted to pixels.
    if (size.length == 2) {
      layoutParams.width = Screen.get().dpToPxInt(size[0]);
      layoutParams.height = Screen.get().dpToPxInt(size[1]);
    }
    imageView.setLayoutParams(layoutParams);
    // A resId of 0 or less keeps the current drawable and only shows the view.
    if (resId > 0) {
      imageView.setImageResource(resId);
    }
    imageView.setVisibility(View.VISIBLE);
  }

  private void initTagTv(TextContainer textContainer, int position, int[] margins, int[] padding, String backgroundColor,
                         int radius, String text, int textSize, String textColor) {
    LayoutParams layoutParams = (LayoutParams) textContainer.getLayoutParams();
    if (position == 1) {
      layoutParams.gravity = Gravity.END | Gravity.TOP;
    } else if (position == 3) {
      layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    } else if (position == 5) {
      layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
    } else if (position == 6) {
      layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    } else if (position == 7) {
      layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
    } else if (position == 9) {
      layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    } else if (position == 11) {
      layoutParams.gravity = Gravity.START | Gravity.TOP;
    } else {
      layoutParams.gravity = Gravity.CENTER;
    }
    if (margins.length == 4) {
      layoutParams.setMargins(Screen.get().dpToPxInt(margins[0]), Screen.get().dpToPxInt(margins[1]),
        Screen.get().dpToPxInt(margins[2]), Screen.get().dpToPxInt(margins[3]));
    }
    textContainer.setLayoutParams(layoutParams);
    // Padding, like the margins, needs exactly four dp values and otherwise leaves the view's
    // padding unchanged.
    if (padding.length == 4) {
      textContainer
        .setPadding(Screen.get().dpToPxInt(padding[0]), Screen.get().dpToPxInt(padding[1]),
          Screen.get().dpToPxInt(padding[2]), Screen.get().dpToPxInt(padding[3]));
    }
    // The string arguments must not be null, since isEmpty is called on each; an empty string
    // keeps the current value.
    if (!backgroundColor.isEmpty()) {
      textContainer.setColor(backgroundColor);
    }
    // The corner radius is always applied, even when it is 0.
    textContainer.setCorner(radius);
    if (!text.isEmpty()) {
      textContainer.setText(text);
    }
    if (textSize > 0) {
      textContainer.setTextSize(textSize);
    }
    if (!textColor.isEmpty()) {
      // Color.parseColor throws IllegalArgumentException for text it cannot read as a color.
      textContainer.setTextColor(Color.parseColor(textColor));
    }
    textContainer.setVisibility(View.VISIBLE);
  }

  public void initTag1Iv() {
    mBinding.tag1Iv.setVisibility(View.GONE);
  }

  public void initTag1Tv() {
    mBinding.tag1Tv.setVisibility(View.GONE);
  }

  public void initTag2Iv() {
    mBinding.tag2Iv.setVisibility(View.GONE);
  }

  public void initTag2Tv() {
    mBinding.tag2Tv.setVisibility(View.GONE);
  }

  public BookCover(Context context) {
    this(context, null);
  }

  public BookCover(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    // The tags are hidden here, so a cover shows no tags until an initTag call with arguments
    // makes one visible.
    mBinding = BookCoverBinding.inflate(LayoutInflater.from(context), this);
    mBinding.tag1Tv.setVisibility(View.GONE);
    mBinding.tag2Tv.setVisibility(View.GONE);
    mBinding.tag1Iv.setVisibility(View.GONE);
    mBinding.tag2Iv.setVisibility(View.GONE);
  }

  public void initTag1Iv(int resId) {
    // Defaults the tag size to 17 by 17 dp.
    initTag1Iv(new int[]{17, 17}, resId);
  }

  public void initTag1Tv(String text, int size, String color) {
    // For example initTag1Tv("New", 10, "#ffffff") goes on with background "#ff0000" and radius 4,
    // then position 1, 4 dp margins and 5, 0, 5, 0 dp padding, ending in the top end corner.
    initTag1Tv("#ff0000", 4, text, size, color);
  }

  public void initTag2Iv(int resId) {
    initTag2Iv(new int[]{17, 17}, resId);
  }

  public void initTag2Tv(String text, int size, String color) {
    initTag2Tv("#ff0000", 4, text, size, color);
  }

  private void setSize() {
  }

  public void initTag1Iv(int[] size, int resId) {
    // Defaults to position 1, the top end corner, with a 4 dp margin on each side.
    initTag1Iv(1, new int[]{4, 4, 4, 4}, size, resId);
  }

  public void initTag1Tv(String backgroundColor, int radius, String text, int size, String color) {
    initTag1Tv(1, new int[]{4, 4, 4, 4}, new int[]{5, 0, 5, 0}, backgroundColor, radius, text, size, color);
  }

  public void initTag2Iv(int[] size, int resId) {
    initTag2Iv(1, new int[]{4, 4, 4, 4}, size, resId);
  }

  public void initTag2Tv(String backgroundColor, int radius, String text, int size, String color) {
    initTag2Tv(1, new int[]{4, 4, 4, 4}, new int[]{5, 0, 5, 0}, backgroundColor, radius, text, size, color);
  }

  public void initTag1Iv(int position, int[] margins, int[] size, int resId) {
    initTagIv(mBinding.tag1Iv, position, margins, size, resId);
  }

  public void initTag1Tv(int position, int[] margins, int[] padding, String backgroundColor, int radius, String text, int textSize,
                         String textColor) {
    initTagTv(mBinding.tag1Tv, position, margins, padding, backgroundColor, radius, text, textSize, textColor);
  }

  public void initTag2Iv(int position, int[] margins, int[] size, int resId) {
    initTagIv(mBinding.tag2Iv, position, margins, size, resId);
  }

  public void initTag2Tv(int position, int[] margins, int[] padding, String backgroundColor, int radius, String text, int textSize,
                         String textColor) {
    initTagTv(mBinding.tag2Tv, position, margins, padding, backgroundColor, radius, text, textSize, textColor);
  }

  public void setBook(int resId) {
    Glide.with(mContext)
      .load(resId)
      .placeholder(R.mipmap.default_cover)
      .error(R.mipmap.default_cover)
      .into(mBinding.coverIv);
    setSize();
  }

  public void setBook(String url) {
    Glide.with(mContext)
      .load(url)
      .placeholder(R.mipmap.default_cover)
      .error(R.mipmap.default_cover)
      .into(mBinding.coverIv);
    setSize();
  }
}
