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

/**
 * Cover image with up to two optional tag images and two tag texts, all hidden until configured.
 */
public class BookCover extends FrameLayout {
  private BookCoverBinding mBinding;
  private Context mContext;

  private void initTagIv(ImageView imageView, int i, int[] iArr, int[] iArr2, int i2) {
    LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
    // Position codes follow clock-face positions: 1 top end, 3 middle end, 5 bottom end, 6 bottom
    // centre, 7 bottom start, 9 middle start, 11 top start; any other value centres the view.
    if (i == 1) {
      layoutParams.gravity = Gravity.END | Gravity.TOP;
    } else if (i == 3) {
      layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    } else if (i == 5) {
      layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
    } else if (i == 6) {
      layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    } else if (i == 7) {
      layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
    } else if (i == 9) {
      layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    } else if (i == 11) {
      layoutParams.gravity = Gravity.START | Gravity.TOP;
    } else {
      layoutParams.gravity = Gravity.CENTER;
    }
    // Margins are in dp, ordered start, top, end, bottom as setMargins takes them; arrays of any
    // other length leave the current margins unchanged.
    if (iArr.length == 4) {
      layoutParams.setMargins(Screen.get().dpToPxInt(iArr[0]), Screen.get().dpToPxInt(iArr[1]),
        Screen.get().dpToPxInt(iArr[2]), Screen.get().dpToPxInt(iArr[3]));
    }
    // Size is width then height in dp; a length other than 2 keeps the existing size.
    if (iArr2.length == 2) {
      layoutParams.width = Screen.get().dpToPxInt(iArr2[0]);
      layoutParams.height = Screen.get().dpToPxInt(iArr2[1]);
    }
    imageView.setLayoutParams(layoutParams);
    // A resource id of 0 or less keeps the current image but still makes the view visible.
    if (i2 > 0) {
      imageView.setImageResource(i2);
    }
    imageView.setVisibility(View.VISIBLE);
  }

  private void initTagTv(TextContainer textContainer, int i, int[] iArr, int[] iArr2, String str,
                         int i2, String str2, int i3, String str3) {
    LayoutParams layoutParams = (LayoutParams) textContainer.getLayoutParams();
    if (i == 1) {
      layoutParams.gravity = Gravity.END | Gravity.TOP;
    } else if (i == 3) {
      layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    } else if (i == 5) {
      layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
    } else if (i == 6) {
      layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    } else if (i == 7) {
      layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
    } else if (i == 9) {
      layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    } else if (i == 11) {
      layoutParams.gravity = Gravity.START | Gravity.TOP;
    } else {
      layoutParams.gravity = Gravity.CENTER;
    }
    if (iArr.length == 4) {
      layoutParams.setMargins(Screen.get().dpToPxInt(iArr[0]), Screen.get().dpToPxInt(iArr[1]),
        Screen.get().dpToPxInt(iArr[2]), Screen.get().dpToPxInt(iArr[3]));
    }
    textContainer.setLayoutParams(layoutParams);
    // Padding in dp, applied only for exactly four values.
    if (iArr2.length == 4) {
      textContainer
        .setPadding(Screen.get().dpToPxInt(iArr2[0]), Screen.get().dpToPxInt(iArr2[1]),
          Screen.get().dpToPxInt(iArr2[2]), Screen.get().dpToPxInt(iArr2[3]));
    }
    // Empty strings skip background colour, text and text colour; a null string throws.
    if (!str.isEmpty()) {
      textContainer.setColor(str);
    }
    textContainer.setCorner(i2);
    if (!str2.isEmpty()) {
      textContainer.setText(str2);
    }
    // A size of 0 or less keeps the current text size.
    if (i3 > 0) {
      textContainer.setTextSize(i3);
    }
    if (!str3.isEmpty()) {
      // Color.parseColor throws IllegalArgumentException on a malformed colour string such as one
      // without a leading #.
      textContainer.setTextColor(Color.parseColor(str3));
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
    mBinding = BookCoverBinding.inflate(LayoutInflater.from(context), this);
    mBinding.tag1Tv.setVisibility(View.GONE);
    mBinding.tag2Tv.setVisibility(View.GONE);
    mBinding.tag1Iv.setVisibility(View.GONE);
    mBinding.tag2Iv.setVisibility(View.GONE);
  }

  public void initTag1Iv(int resId) {
    // Default tag image size is 17 by 17 dp.
    initTag1Iv(new int[]{17, 17}, resId);
  }

  public void initTag1Tv(String str, int i, String str2) {
    // Defaults to a red background with a 4 corner radius.
    initTag1Tv("#ff0000", 4, str, i, str2);
  }

  public void initTag2Iv(int resId) {
    initTag2Iv(new int[]{17, 17}, resId);
  }

  public void initTag2Tv(String str, int i, String str2) {
    initTag2Tv("#ff0000", 4, str, i, str2);
  }

  private void setSize() {
  }

  public void initTag1Iv(int[] size, int resId) {
    // Defaults to position 1, the top end corner, with 4 dp margins on every side.
    initTag1Iv(1, new int[]{4, 4, 4, 4}, size, resId);
  }

  public void initTag1Tv(String str, int radius, String str2, int size, String color) {
    // Defaults to top end position, 4 dp margins and 5 dp horizontal padding with no vertical
    // padding.
    initTag1Tv(1, new int[]{4, 4, 4, 4}, new int[]{5, 0, 5, 0}, str, radius, str2, size, color);
  }

  public void initTag2Iv(int[] size, int resId) {
    initTag2Iv(1, new int[]{4, 4, 4, 4}, size, resId);
  }

  public void initTag2Tv(String str, int radius, String str2, int size, String color) {
    initTag2Tv(1, new int[]{4, 4, 4, 4}, new int[]{5, 0, 5, 0}, str, radius, str2, size, color);
  }

  public void initTag1Iv(int i, int[] iArr, int[] iArr2, int i2) {
    initTagIv(mBinding.tag1Iv, i, iArr, iArr2, i2);
  }

  public void initTag1Tv(int i, int[] iArr, int[] iArr2, String str, int i2, String str2, int i3,
                         String str3) {
    initTagTv(mBinding.tag1Tv, i, iArr, iArr2, str, i2, str2, i3, str3);
  }

  public void initTag2Iv(int i, int[] iArr, int[] iArr2, int i2) {
    initTagIv(mBinding.tag2Iv, i, iArr, iArr2, i2);
  }

  public void initTag2Tv(int i, int[] iArr, int[] iArr2, String str, int i2, String str2, int i3,
                         String str3) {
    initTagTv(mBinding.tag2Tv, i, iArr, iArr2, str, i2, str2, i3, str3);
  }

  public void setBook(int resId) {
    // The default cover shows both while loading and if loading fails.
    Glide.with(mContext)
      .load(resId)
      .placeholder(R.mipmap.default_cover)
      .error(R.mipmap.default_cover)
      .into(mBinding.coverIv);
    setSize();
  }

  public void setBook(String str) {
    Glide.with(mContext)
      .load(str)
      .placeholder(R.mipmap.default_cover)
      .error(R.mipmap.default_cover)
      .into(mBinding.coverIv);
    setSize();
  }
}
