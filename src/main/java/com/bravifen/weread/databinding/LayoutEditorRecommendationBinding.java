/*
 * Binds the ten required children of the editor recommendation layout to typed public fields, so
 * callers reach them without repeated id lookups. The two-argument inflate adds the layout's
 * children straight into a supplied parent and then passes that parent to bind, which makes it the
 * binding's root. bind searches for each child by id in a fixed order and either builds the
 * binding or throws with the resource name of the first id that is absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.FrameContainer;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.views.cvp.CardViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are only created after every lookup has succeeded, so no public field of an instance
 * is ever null.
 */
public final class LayoutEditorRecommendationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameContainer addBtn;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView bookBriefTv;

  @NonNull
  public final LinearContainer bookLabelLay;

  @NonNull
  public final TextView bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextContainer bookTag1Tv;

  @NonNull
  public final TextContainer bookTag2Tv;

  @NonNull
  public final TextContainer toReadBtn;

  @NonNull
  public final CardViewPager vp;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * found.
   */
  private LayoutEditorRecommendationBinding(@NonNull View rootView,
      @NonNull FrameContainer addBtn, @NonNull ImageView addIv, @NonNull TextView bookBriefTv,
      @NonNull LinearContainer bookLabelLay, @NonNull TextView bookLabelTv,
      @NonNull TextView bookNameTv, @NonNull TextContainer bookTag1Tv,
      @NonNull TextContainer bookTag2Tv, @NonNull TextContainer toReadBtn,
      @NonNull CardViewPager vp) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addIv = addIv;
    this.bookBriefTv = bookBriefTv;
    this.bookLabelLay = bookLabelLay;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.bookTag1Tv = bookTag1Tv;
    this.bookTag2Tv = bookTag2Tv;
    this.toReadBtn = toReadBtn;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so a parent is mandatory; a null one fails here
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent; calling inflate twice on the same parent adds a
    // second set of children.
    inflater.inflate(R.layout.layout_editor_recommendation, parent);
    // parent itself is bound, so the ids are searched among the children just added to it.
    return bind(parent);
  }

  @NonNull
  public static LayoutEditorRecommendationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the missing
    // view; e.g. with add_btn present but add_iv absent, id becomes R.id.add_iv, the block exits,
    // and the remaining eight are never searched.
    missingId: {
      id = R.id.add_btn;
      FrameContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.book_brief_tv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.book_label_lay;
      LinearContainer bookLabelLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelLay == null) {
        break missingId;
      }

      id = R.id.book_label_tv;
      TextView bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_tag1_tv;
      TextContainer bookTag1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookTag1Tv == null) {
        break missingId;
      }

      id = R.id.book_tag2_tv;
      TextContainer bookTag2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookTag2Tv == null) {
        break missingId;
      }

      id = R.id.to_read_btn;
      TextContainer toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.vp;
      CardViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutEditorRecommendationBinding((View) rootView, addBtn, addIv, bookBriefTv,
          bookLabelLay, bookLabelTv, bookNameTv, bookTag1Tv, bookTag2Tv, toReadBtn, vp);
    }
    // Turns the numeric id into its resource name so the error text shows a readable id instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
