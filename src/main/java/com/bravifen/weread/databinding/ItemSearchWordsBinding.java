/*
 * Binds the item_search_words layout: a FrameLayout root holding one TextContainer found under
 * keyword_tv. inflate builds the tree and passes its root to bind, which throws an exception
 * naming the ID if that child is missing.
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
import com.cyririx.lib.views.container.TextContainer;

public final class ItemSearchWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer keywordTv;

  private ItemSearchWordsBinding(@NonNull FrameLayout rootView, @NonNull TextContainer keywordTv) {
    this.rootView = rootView;
    this.keywordTv = keywordTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself comes back. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_search_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordsBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, break out to the error below.
    int id;
    missingId: {
      id = R.id.keyword_tv;
      TextContainer keywordTv = ViewBindings.findChildViewById(rootView, id);
      if (keywordTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSearchWordsBinding((FrameLayout) rootView, keywordTv);
    }
    // Reached only when keyword_tv was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
