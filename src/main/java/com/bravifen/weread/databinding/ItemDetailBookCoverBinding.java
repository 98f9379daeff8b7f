/*
 * Binds the item_detail_book_cover layout, a FrameLayout root holding one required rounded cover
 * image. inflate builds the tree and hands its root to bind. bind looks up the cover by id and
 * either wraps both views in a binding or throws, naming the missing id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemDetailBookCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView detailBookCoverIv;

  private ItemDetailBookCoverBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView detailBookCoverIv) {
    this.rootView = rootView;
    this.detailBookCoverIv = detailBookCoverIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching, when asked, happens separately, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_detail_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBookCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so reaching the throw means detail_book_cover_iv was not found
    // below the root.
    missingId: {
      id = R.id.detail_book_cover_iv;
      RoundedImageView detailBookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (detailBookCoverIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemDetailBookCoverBinding((FrameLayout) rootView, detailBookCoverIv);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
