/*
 * Binds the activity_feedback layout to typed references for its LinearLayout root and eight
 * required child views. Callers either use inflate, which builds the view tree and passes it to
 * bind, or pass an existing tree to bind themselves. bind looks up each child by id in a fixed
 * order. It either returns a holder with every field set or throws, naming the first id it could
 * not find, so a returned instance has no null fields.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.bravifen.weread.views.TitleLayout;
import com.cyririx.lib.views.container.EditTextContainer;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final RelativeContainer feedbackContentLayout;

  @NonNull
  public final TextContainer feedbackFacebookBtn;

  @NonNull
  public final EditTextContainer postboxEt;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TitleLayout titleLay;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextContainer confirmBtn,
      @NonNull EditText feedBackEt, @NonNull RelativeContainer feedbackContentLayout,
      @NonNull TextContainer feedbackFacebookBtn, @NonNull EditTextContainer postboxEt,
      @NonNull TextView textCount, @NonNull TextView textTips, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.feedBackEt = feedBackEt;
    this.feedbackContentLayout = feedbackContentLayout;
    this.feedbackFacebookBtn = feedbackFacebookBtn;
    this.postboxEt = postboxEt;
    this.textCount = textCount;
    this.textTips = textTips;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created without parent layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent only supplies layout parameters, and any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.feed_back_et;
      EditText feedBackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.feedback_content_layout;
      RelativeContainer feedbackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_facebook_btn;
      TextContainer feedbackFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFacebookBtn == null) {
        break missingId;
      }

      id = R.id.postbox_et;
      EditTextContainer postboxEt = ViewBindings.findChildViewById(rootView, id);
      if (postboxEt == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, confirmBtn, feedBackEt,
          feedbackContentLayout, feedbackFacebookBtn, postboxEt, textCount, textTips, titleLay);
    }
    // Example: if confirm_btn is found but feed_back_et is not, id keeps R.id.feed_back_et and the
    // message ends with id/feed_back_et; with several views missing, only the first in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
