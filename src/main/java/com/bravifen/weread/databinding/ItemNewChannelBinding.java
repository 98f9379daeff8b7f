/*
 * Binds the item_new_channel layout, whose root is a FrameLayout, to four required children: two
 * ImageViews, a LinearContainer and a TextView. Both inflate overloads inflate the layout and end
 * in bind; bind checks channel_iv, channel_lay, channel_tv and select_iv in that order and either
 * builds the binding or throws naming the first missing id. The references are final and never
 * change after construction.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final LinearContainer channelLay;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final ImageView selectIv;

  private ItemNewChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView channelIv,
      @NonNull LinearContainer channelLay, @NonNull TextView channelTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.channelIv = channelIv;
    this.channelLay = channelLay;
    this.channelTv = channelTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true makes addView run on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_new_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewChannelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // If channel_tv alone is missing, channel_iv and channel_lay are found first and the message
    // names channel_tv.
    missingId: {
      id = R.id.channel_iv;
      ImageView channelIv = ViewBindings.findChildViewById(rootView, id);
      if (channelIv == null) {
        break missingId;
      }

      id = R.id.channel_lay;
      LinearContainer channelLay = ViewBindings.findChildViewById(rootView, id);
      if (channelLay == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another type fails this cast with ClassCastException.
      return new ItemNewChannelBinding((FrameLayout) rootView, channelIv, channelLay, channelTv,
          selectIv);
    }
    // getResourceName turns the stored id into the view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
