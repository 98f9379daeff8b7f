/*
 * Wraps the three views of layout_pay_channel (a RecyclerView, a TextView and a LinearContainer)
 * in a binding whose fields are fixed at construction. Callers either inflate the layout into a
 * parent, which then acts as the root, or pass an existing root to bind directly. Both routes end
 * in the same ordered lookup, which fails fast on the first missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPayChannelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final LinearContainer moreChannelBtn;

  /**
   * Arguments arrive in field declaration order and are stored without checks, since bind has
   * already rejected nulls.
   */
  private LayoutPayChannelBinding(@NonNull View rootView, @NonNull RecyclerView channelRv,
      @NonNull TextView channelTv, @NonNull LinearContainer moreChannelBtn) {
    this.rootView = rootView;
    this.channelRv = channelRv;
    this.channelTv = channelTv;
    this.moreChannelBtn = moreChannelBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so a null parent never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_pay_channel, parent);
    // Binds the parent that now holds the inflated content, so getRoot returns that parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutPayChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.channel_rv;
      // The search starts at channel_rv. If it is absent, the block exits at once and the other
      // two ids are never searched.
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.more_channel_btn;
      LinearContainer moreChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreChannelBtn == null) {
        break missingId;
      }

      // Built only when every lookup returned a view.
      return new LayoutPayChannelBinding(rootView, channelRv, channelTv, moreChannelBtn);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
