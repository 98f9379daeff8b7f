/*
 * Binds the layout_pay_type tree, a CardView root containing a SelectableRoundedImageView and two
 * TextViews. inflate builds the tree and hands the root to bind. bind looks the three children up
 * in order and either returns a holder with all of them or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.SelectableRoundedImageView;

public final class LayoutPayTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SelectableRoundedImageView payIcon;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payRecommend;

  private LayoutPayTypeBinding(@NonNull CardView rootView,
      @NonNull SelectableRoundedImageView payIcon, @NonNull TextView payName,
      @NonNull TextView payRecommend) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payName = payName;
    this.payRecommend = payRecommend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pay_icon;
      SelectableRoundedImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      // Reaching here means pay_icon was found. A missing pay_name breaks out with id already
      // updated, so the error names pay_name rather than pay_icon.
      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_recommend;
      TextView payRecommend = ViewBindings.findChildViewById(rootView, id);
      if (payRecommend == null) {
        break missingId;
      }

      // The CardView cast comes only after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LayoutPayTypeBinding((CardView) rootView, payIcon, payName, payRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
