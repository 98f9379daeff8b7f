/*
 * Binds the FrameLayout and the two CircleImageView children of the layout_user_avatar layout to
 * typed fields. inflate inflates the layout into the given parent and binds that parent. bind
 * resolves the three ids in turn and throws with the resource name of the first one it cannot
 * find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.CircleImageView;

public final class LayoutUserAvatarBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, which after inflate is the parent container.
   * layoutUserAvatar is a separate view, looked up beneath it by its own id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutUserAvatar;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final CircleImageView userMaskIv;

  private LayoutUserAvatarBinding(@NonNull View rootView, @NonNull FrameLayout layoutUserAvatar,
      @NonNull CircleImageView userAvatarIv, @NonNull CircleImageView userMaskIv) {
    this.rootView = rootView;
    this.layoutUserAvatar = layoutUserAvatar;
    this.userAvatarIv = userAvatarIv;
    this.userMaskIv = userMaskIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_user_avatar, user_avatar_iv, user_mask_iv. If the
    // FrameLayout is absent, the error names it even when both image views are also absent.
    missingId: {
      id = R.id.layout_user_avatar;
      FrameLayout layoutUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      CircleImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_mask_iv;
      CircleImageView userMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (userMaskIv == null) {
        break missingId;
      }

      return new LayoutUserAvatarBinding(rootView, layoutUserAvatar, userAvatarIv, userMaskIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
