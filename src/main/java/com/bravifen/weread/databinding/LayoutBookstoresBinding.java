/*
 * Binds the views of the layout_bookstores layout to typed final fields, so callers can reach
 * every child without repeated lookups. Control runs from either inflate overload into bind, which
 * looks up each required child by resource id, and then into the private constructor, which stores
 * the results. The root is treated as a RelativeLayout and is returned by getRoot. If any required
 * child is absent, bind throws a NullPointerException naming the first missing id. The fields are
 * set once and never reassigned, so a binding keeps pointing at the views it found when bind ran.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bravifen.weread.R;
import com.bravifen.weread.views.BookStoreItemTitleLayout;
import com.bravifen.weread.views.BookStoreLayout;
import com.bravifen.weread.views.EditorRecommendationLayout;

/**
 * The constructor is private, so instances come only from bind after every lookup has succeeded.
 * The binding only holds references into the view tree; it never detaches or replaces views.
 */
public final class LayoutBookstoresBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot. It holds the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of five button slots, numbered 1 to 5. Each slot has an image, a container layout
   * and a text field, looked up from ids of the form bookstores_itemN_btn_iv, _lay and _tv.
   */
  @NonNull
  public final ImageView bookstoresItem1BtnIv;

  @NonNull
  public final LinearLayout bookstoresItem1BtnLay;

  @NonNull
  public final TextView bookstoresItem1BtnTv;

  @NonNull
  public final ImageView bookstoresItem2BtnIv;

  @NonNull
  public final LinearLayout bookstoresItem2BtnLay;

  @NonNull
  public final TextView bookstoresItem2BtnTv;

  @NonNull
  public final ImageView bookstoresItem3BtnIv;

  @NonNull
  public final LinearLayout bookstoresItem3BtnLay;

  @NonNull
  public final TextView bookstoresItem3BtnTv;

  @NonNull
  public final ImageView bookstoresItem4BtnIv;

  @NonNull
  public final LinearLayout bookstoresItem4BtnLay;

  @NonNull
  public final TextView bookstoresItem4BtnTv;

  @NonNull
  public final ImageView bookstoresItem5BtnIv;

  @NonNull
  public final LinearLayout bookstoresItem5BtnLay;

  @NonNull
  public final TextView bookstoresItem5BtnTv;

  /**
   * Looked up from bottom_iv; any ImageView under that id satisfies the lookup.
   */
  @NonNull
  public final ImageView bottomIv;

  /**
   * This container, its RecyclerView and its BookStoreItemTitleLayout title come from the
   * bs_boutique_recommendation_* ids. The feed, hot books and new books groups follow the same
   * three-part pattern.
   */
  @NonNull
  public final LinearLayout bsBoutiqueRecommendationLay;

  @NonNull
  public final RecyclerView bsBoutiqueRecommendationRv;

  @NonNull
  public final BookStoreItemTitleLayout bsBoutiqueRecommendationTitle;

  /**
   * Typed as the custom EditorRecommendationLayout. The generic lookup result is cast to this type
   * at its assignment in bind, so the view with id bs_editor_lay must be an instance of this
   * class.
   */
  @NonNull
  public final EditorRecommendationLayout bsEditorLay;

  /**
   * Like bsEditorLay, this is a custom view type, so the id bs_featured_books_lay must name a
   * BookStoreLayout.
   */
  @NonNull
  public final BookStoreLayout bsFeaturedBooksLay;

  @NonNull
  public final LinearLayout bsFeedLay;

  @NonNull
  public final RecyclerView bsFeedRv;

  @NonNull
  public final BookStoreItemTitleLayout bsFeedTitle;

  @NonNull
  public final LinearLayout bsHotBooksLay;

  @NonNull
  public final RecyclerView bsHotBooksRv;

  @NonNull
  public final BookStoreItemTitleLayout bsHotBooksTitle;

  /**
   * Fields sharing a numeric suffix come from ids that share it, such as bs_lay3, bs_more3, bs_rv3
   * and bs_tv3. The suffix sets shown differ between the groups; for example, there is a bsLay9
   * but no bsMore9.
   */
  @NonNull
  public final RelativeLayout bsLay3;

  @NonNull
  public final RelativeLayout bsLay5;

  @NonNull
  public final RelativeLayout bsLay6;

  @NonNull
  public final RelativeLayout bsLay7;

  @NonNull
  public final RelativeLayout bsLay8;

  @NonNull
  public final RelativeLayout bsLay9;

  /**
   * The bsMore fields are plain RelativeLayouts found by id. Nothing in this class attaches
   * listeners to them.
   */
  @NonNull
  public final RelativeLayout bsMore3;

  @NonNull
  public final RelativeLayout bsMore5;

  @NonNull
  public final RelativeLayout bsMore6;

  @NonNull
  public final RelativeLayout bsMore7;

  @NonNull
  public final RelativeLayout bsMore8;

  @NonNull
  public final LinearLayout bsNewBooksLay;

  @NonNull
  public final RecyclerView bsNewBooksRv;

  @NonNull
  public final BookStoreItemTitleLayout bsNewBooksTitle;

  /**
   * Only the lookup is done here; adapters and layout managers for these RecyclerViews must be set
   * by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView bsRv3;

  @NonNull
  public final RecyclerView bsRv5;

  @NonNull
  public final RecyclerView bsRv6;

  @NonNull
  public final RecyclerView bsRv7;

  @NonNull
  public final RecyclerView bsRv8;

  @NonNull
  public final RecyclerView bsRv9;

  /**
   * Found under bs_rv90. This list has no lay, more or tv field with a matching suffix.
   */
  @NonNull
  public final RecyclerView bsRv90;

  @NonNull
  public final TextView bsTv3;

  @NonNull
  public final TextView bsTv5;

  @NonNull
  public final TextView bsTv6;

  @NonNull
  public final TextView bsTv7;

  @NonNull
  public final TextView bsTv8;

  @NonNull
  public final TextView bsTv9;

  /**
   * The banner view comes from the convenientbanner library. Its id is the camelCase
   * convenientBanner rather than the snake_case used elsewhere, so the field name matches the id
   * unchanged.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout dataLay;

  /**
   * Declared as plain View, so any view class placed under ids v1 and v2 satisfies the lookup and
   * no cast can fail.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Receives every lookup result in the same order bind finds them. It is only reached after each
   * one has passed a null check, so the NonNull annotations on the fields hold for every instance.
   */
  private LayoutBookstoresBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookstoresItem1BtnIv, @NonNull LinearLayout bookstoresItem1BtnLay,
      @NonNull TextView bookstoresItem1BtnTv, @NonNull ImageView bookstoresItem2BtnIv,
      @NonNull LinearLayout bookstoresItem2BtnLay, @NonNull TextView bookstoresItem2BtnTv,
      @NonNull ImageView bookstoresItem3BtnIv, @NonNull LinearLayout bookstoresItem3BtnLay,
      @NonNull TextView bookstoresItem3BtnTv, @NonNull ImageView bookstoresItem4BtnIv,
      @NonNull LinearLayout bookstoresItem4BtnLay, @NonNull TextView bookstoresItem4BtnTv,
      @NonNull ImageView bookstoresItem5BtnIv, @NonNull LinearLayout bookstoresItem5BtnLay,
      @NonNull TextView bookstoresItem5BtnTv, @NonNull ImageView bottomIv,
      @NonNull LinearLayout bsBoutiqueRecommendationLay,
      @NonNull RecyclerView bsBoutiqueRecommendationRv,
      @NonNull BookStoreItemTitleLayout bsBoutiqueRecommendationTitle,
      @NonNull EditorRecommendationLayout bsEditorLay, @NonNull BookStoreLayout bsFeaturedBooksLay,
      @NonNull LinearLayout bsFeedLay, @NonNull RecyclerView bsFeedRv,
      @NonNull BookStoreItemTitleLayout bsFeedTitle, @NonNull LinearLayout bsHotBooksLay,
      @NonNull RecyclerView bsHotBooksRv, @NonNull BookStoreItemTitleLayout bsHotBooksTitle,
      @NonNull RelativeLayout bsLay3, @NonNull RelativeLayout bsLay5,
      @NonNull RelativeLayout bsLay6, @NonNull RelativeLayout bsLay7,
      @NonNull RelativeLayout bsLay8, @NonNull RelativeLayout bsLay9,
      @NonNull RelativeLayout bsMore3, @NonNull RelativeLayout bsMore5,
      @NonNull RelativeLayout bsMore6, @NonNull RelativeLayout bsMore7,
      @NonNull RelativeLayout bsMore8, @NonNull LinearLayout bsNewBooksLay,
      @NonNull RecyclerView bsNewBooksRv, @NonNull BookStoreItemTitleLayout bsNewBooksTitle,
      @NonNull RecyclerView bsRv3, @NonNull RecyclerView bsRv5, @NonNull RecyclerView bsRv6,
      @NonNull RecyclerView bsRv7, @NonNull RecyclerView bsRv8, @NonNull RecyclerView bsRv9,
      @NonNull RecyclerView bsRv90, @NonNull TextView bsTv3, @NonNull TextView bsTv5,
      @NonNull TextView bsTv6, @NonNull TextView bsTv7, @NonNull TextView bsTv8,
      @NonNull TextView bsTv9, @NonNull ConvenientBanner convenientBanner,
      @NonNull LinearLayout dataLay, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.bookstoresItem1BtnIv = bookstoresItem1BtnIv;
    this.bookstoresItem1BtnLay = bookstoresItem1BtnLay;
    this.bookstoresItem1BtnTv = bookstoresItem1BtnTv;
    this.bookstoresItem2BtnIv = bookstoresItem2BtnIv;
    this.bookstoresItem2BtnLay = bookstoresItem2BtnLay;
    this.bookstoresItem2BtnTv = bookstoresItem2BtnTv;
    this.bookstoresItem3BtnIv = bookstoresItem3BtnIv;
    this.bookstoresItem3BtnLay = bookstoresItem3BtnLay;
    this.bookstoresItem3BtnTv = bookstoresItem3BtnTv;
    this.bookstoresItem4BtnIv = bookstoresItem4BtnIv;
    this.bookstoresItem4BtnLay = bookstoresItem4BtnLay;
    this.bookstoresItem4BtnTv = bookstoresItem4BtnTv;
    this.bookstoresItem5BtnIv = bookstoresItem5BtnIv;
    this.bookstoresItem5BtnLay = bookstoresItem5BtnLay;
    this.bookstoresItem5BtnTv = bookstoresItem5BtnTv;
    this.bottomIv = bottomIv;
    this.bsBoutiqueRecommendationLay = bsBoutiqueRecommendationLay;
    this.bsBoutiqueRecommendationRv = bsBoutiqueRecommendationRv;
    this.bsBoutiqueRecommendationTitle = bsBoutiqueRecommendationTitle;
    this.bsEditorLay = bsEditorLay;
    this.bsFeaturedBooksLay = bsFeaturedBooksLay;
    this.bsFeedLay = bsFeedLay;
    this.bsFeedRv = bsFeedRv;
    this.bsFeedTitle = bsFeedTitle;
    this.bsHotBooksLay = bsHotBooksLay;
    this.bsHotBooksRv = bsHotBooksRv;
    this.bsHotBooksTitle = bsHotBooksTitle;
    this.bsLay3 = bsLay3;
    this.bsLay5 = bsLay5;
    this.bsLay6 = bsLay6;
    this.bsLay7 = bsLay7;
    this.bsLay8 = bsLay8;
    this.bsLay9 = bsLay9;
    this.bsMore3 = bsMore3;
    this.bsMore5 = bsMore5;
    this.bsMore6 = bsMore6;
    this.bsMore7 = bsMore7;
    this.bsMore8 = bsMore8;
    this.bsNewBooksLay = bsNewBooksLay;
    this.bsNewBooksRv = bsNewBooksRv;
    this.bsNewBooksTitle = bsNewBooksTitle;
    this.bsRv3 = bsRv3;
    this.bsRv5 = bsRv5;
    this.bsRv6 = bsRv6;
    this.bsRv7 = bsRv7;
    this.bsRv8 = bsRv8;
    this.bsRv9 = bsRv9;
    this.bsRv90 = bsRv90;
    this.bsTv3 = bsTv3;
    this.bsTv5 = bsTv5;
    this.bsTv6 = bsTv6;
    this.bsTv7 = bsTv7;
    this.bsTv8 = bsTv8;
    this.bsTv9 = bsTv9;
    this.convenientBanner = convenientBanner;
    this.dataLay = dataLay;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the view given to bind. When the binding comes from the one-argument inflate, this
   * root is not yet attached to any parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The XML root's layout parameters are therefore not resolved
   * against any container, and the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static LayoutBookstoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters suited to that parent type even
   * when nothing is attached. If attachToParent is true, parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static LayoutBookstoresBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here. With true, LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the layout root to find the children and
    // to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_bookstores, parent, false);
    if (attachToParent) {
      // addView appends the root after any existing children of the parent and uses the layout
      // parameters produced by the inflate call above.
      parent.addView(root);
    }
    // Both inflate overloads end here, so views inflated by the caller and views inflated by this
    // class go through the same checks.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is absent. The resulting error names only that first id, even if later ids are missing too.
   */
  @NonNull
  public static LayoutBookstoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. Because id
    // was set just before the failed lookup, it still holds that lookup's id. For example, if
    // bs_feed_rv is absent, id equals R.id.bs_feed_rv when control reaches the throw.
    missingId: {
      // Each step assigns id before calling findChildViewById. This ordering is what lets the
      // error report name the right view, so it must be kept when adding or moving lookups.
      id = R.id.bookstores_item1_btn_iv;
      ImageView bookstoresItem1BtnIv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem1BtnIv == null) {
        break missingId;
      }

      id = R.id.bookstores_item1_btn_lay;
      LinearLayout bookstoresItem1BtnLay = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem1BtnLay == null) {
        break missingId;
      }

      id = R.id.bookstores_item1_btn_tv;
      TextView bookstoresItem1BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem1BtnTv == null) {
        break missingId;
      }

      id = R.id.bookstores_item2_btn_iv;
      ImageView bookstoresItem2BtnIv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem2BtnIv == null) {
        break missingId;
      }

      id = R.id.bookstores_item2_btn_lay;
      LinearLayout bookstoresItem2BtnLay = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem2BtnLay == null) {
        break missingId;
      }

      id = R.id.bookstores_item2_btn_tv;
      TextView bookstoresItem2BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem2BtnTv == null) {
        break missingId;
      }

      id = R.id.bookstores_item3_btn_iv;
      ImageView bookstoresItem3BtnIv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem3BtnIv == null) {
        break missingId;
      }

      id = R.id.bookstores_item3_btn_lay;
      LinearLayout bookstoresItem3BtnLay = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem3BtnLay == null) {
        break missingId;
      }

      id = R.id.bookstores_item3_btn_tv;
      TextView bookstoresItem3BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem3BtnTv == null) {
        break missingId;
      }

      id = R.id.bookstores_item4_btn_iv;
      ImageView bookstoresItem4BtnIv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem4BtnIv == null) {
        break missingId;
      }

      id = R.id.bookstores_item4_btn_lay;
      LinearLayout bookstoresItem4BtnLay = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem4BtnLay == null) {
        break missingId;
      }

      id = R.id.bookstores_item4_btn_tv;
      TextView bookstoresItem4BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem4BtnTv == null) {
        break missingId;
      }

      id = R.id.bookstores_item5_btn_iv;
      ImageView bookstoresItem5BtnIv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem5BtnIv == null) {
        break missingId;
      }

      id = R.id.bookstores_item5_btn_lay;
      LinearLayout bookstoresItem5BtnLay = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem5BtnLay == null) {
        break missingId;
      }

      id = R.id.bookstores_item5_btn_tv;
      TextView bookstoresItem5BtnTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresItem5BtnTv == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.bs_boutique_recommendation_lay;
      LinearLayout bsBoutiqueRecommendationLay = ViewBindings.findChildViewById(rootView, id);
      if (bsBoutiqueRecommendationLay == null) {
        break missingId;
      }

      id = R.id.bs_boutique_recommendation_rv;
      RecyclerView bsBoutiqueRecommendationRv = ViewBindings.findChildViewById(rootView, id);
      if (bsBoutiqueRecommendationRv == null) {
        break missingId;
      }

      // A view found under this id but of another class fails with a ClassCastException at this
      // assignment instead of taking the missing-view path, because only null leads to the break.
      id = R.id.bs_boutique_recommendation_title;
      BookStoreItemTitleLayout bsBoutiqueRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsBoutiqueRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.bs_editor_lay;
      EditorRecommendationLayout bsEditorLay = ViewBindings.findChildViewById(rootView, id);
      if (bsEditorLay == null) {
        break missingId;
      }

      id = R.id.bs_featured_books_lay;
      BookStoreLayout bsFeaturedBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bsFeaturedBooksLay == null) {
        break missingId;
      }

      id = R.id.bs_feed_lay;
      LinearLayout bsFeedLay = ViewBindings.findChildViewById(rootView, id);
      if (bsFeedLay == null) {
        break missingId;
      }

      id = R.id.bs_feed_rv;
      RecyclerView bsFeedRv = ViewBindings.findChildViewById(rootView, id);
      if (bsFeedRv == null) {
        break missingId;
      }

      id = R.id.bs_feed_title;
      BookStoreItemTitleLayout bsFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsFeedTitle == null) {
        break missingId;
      }

      id = R.id.bs_hot_books_lay;
      LinearLayout bsHotBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bsHotBooksLay == null) {
        break missingId;
      }

      id = R.id.bs_hot_books_rv;
      RecyclerView bsHotBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (bsHotBooksRv == null) {
        break missingId;
      }

      id = R.id.bs_hot_books_title;
      BookStoreItemTitleLayout bsHotBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsHotBooksTitle == null) {
        break missingId;
      }

      // The lookups from here to bs_tv9 follow the same find-then-null-check pattern. Their order
      // only decides which id gets reported when several are missing.
      id = R.id.bs_lay3;
      RelativeLayout bsLay3 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay3 == null) {
        break missingId;
      }

      id = R.id.bs_lay5;
      RelativeLayout bsLay5 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay5 == null) {
        break missingId;
      }

      id = R.id.bs_lay6;
      RelativeLayout bsLay6 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay6 == null) {
        break missingId;
      }

      id = R.id.bs_lay7;
      RelativeLayout bsLay7 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay7 == null) {
        break missingId;
      }

      id = R.id.bs_lay8;
      RelativeLayout bsLay8 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay8 == null) {
        break missingId;
      }

      id = R.id.bs_lay9;
      RelativeLayout bsLay9 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay9 == null) {
        break missingId;
      }

      id = R.id.bs_more3;
      RelativeLayout bsMore3 = ViewBindings.findChildViewById(rootView, id);
      if (bsMore3 == null) {
        break missingId;
      }

      id = R.id.bs_more5;
      RelativeLayout bsMore5 = ViewBindings.findChildViewById(rootView, id);
      if (bsMore5 == null) {
        break missingId;
      }

      id = R.id.bs_more6;
      RelativeLayout bsMore6 = ViewBindings.findChildViewById(rootView, id);
      if (bsMore6 == null) {
        break missingId;
      }

      id = R.id.bs_more7;
      RelativeLayout bsMore7 = ViewBindings.findChildViewById(rootView, id);
      if (bsMore7 == null) {
        break missingId;
      }

      id = R.id.bs_more8;
      RelativeLayout bsMore8 = ViewBindings.findChildViewById(rootView, id);
      if (bsMore8 == null) {
        break missingId;
      }

      id = R.id.bs_new_books_lay;
      LinearLayout bsNewBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksLay == null) {
        break missingId;
      }

      id = R.id.bs_new_books_rv;
      RecyclerView bsNewBooksRv = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksRv == null) {
        break missingId;
      }

      id = R.id.bs_new_books_title;
      BookStoreItemTitleLayout bsNewBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksTitle == null) {
        break missingId;
      }

      id = R.id.bs_rv3;
      RecyclerView bsRv3 = ViewBindings.findChildViewById(rootView, id);
      if (bsRv3 == null) {
        break missingId;
      }

      id = R.id.bs_rv5;
      RecyclerView bsRv5 = ViewBindings.findChildViewById(rootView, id);
      if (bsRv5 == null) {
        break missingId;
      }

      id = R.id.bs_rv6;
      RecyclerView bsRv6 = ViewBindings.findChildViewById(rootView, id);
      if (bsRv6 == null) {
        break missingId;
      }

      id = R.id.bs_rv7;
      RecyclerView bsRv7 = ViewBindings.findChildViewById(rootView, id);
      if (bsRv7 == null) {
        break missingId;
      }

      id = R.id.bs_rv8;
      RecyclerView bsRv8 = ViewBindings.findChildViewById(rootView, id);
      if (bsRv8 == null) {
        break missingId;
      }

      id = R.id.bs_rv9;
      RecyclerView bsRv9 = ViewBindings.findChildViewById(rootView, id);
      if (bsRv9 == null) {
        break missingId;
      }

      // Uses the same null check as its neighbours, so a layout without bs_rv90 fails binding even
      // if every other id is present.
      id = R.id.bs_rv90;
      RecyclerView bsRv90 = ViewBindings.findChildViewById(rootView, id);
      if (bsRv90 == null) {
        break missingId;
      }

      id = R.id.bs_tv3;
      TextView bsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (bsTv3 == null) {
        break missingId;
      }

      id = R.id.bs_tv5;
      TextView bsTv5 = ViewBindings.findChildViewById(rootView, id);
      if (bsTv5 == null) {
        break missingId;
      }

      id = R.id.bs_tv6;
      TextView bsTv6 = ViewBindings.findChildViewById(rootView, id);
      if (bsTv6 == null) {
        break missingId;
      }

      id = R.id.bs_tv7;
      TextView bsTv7 = ViewBindings.findChildViewById(rootView, id);
      if (bsTv7 == null) {
        break missingId;
      }

      id = R.id.bs_tv8;
      TextView bsTv8 = ViewBindings.findChildViewById(rootView, id);
      if (bsTv8 == null) {
        break missingId;
      }

      id = R.id.bs_tv9;
      TextView bsTv9 = ViewBindings.findChildViewById(rootView, id);
      if (bsTv9 == null) {
        break missingId;
      }

      // The id is written as R.id.convenientBanner, matching the camelCase name. Renaming it in
      // the layout requires changing this line and the field.
      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      // Only presence is checked for v1 and v2; because they are typed as View, no type mismatch
      // is possible.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all required children were found.
      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed. A root of
      // another class therefore passes every id check and then fails here with a
      // ClassCastException rather than the missing-view error.
      return new LayoutBookstoresBinding((RelativeLayout) rootView, bookstoresItem1BtnIv,
          bookstoresItem1BtnLay, bookstoresItem1BtnTv, bookstoresItem2BtnIv,
          bookstoresItem2BtnLay, bookstoresItem2BtnTv, bookstoresItem3BtnIv,
          bookstoresItem3BtnLay, bookstoresItem3BtnTv, bookstoresItem4BtnIv,
          bookstoresItem4BtnLay, bookstoresItem4BtnTv, bookstoresItem5BtnIv,
          bookstoresItem5BtnLay, bookstoresItem5BtnTv, bottomIv, bsBoutiqueRecommendationLay,
          bsBoutiqueRecommendationRv, bsBoutiqueRecommendationTitle, bsEditorLay,
          bsFeaturedBooksLay, bsFeedLay, bsFeedRv, bsFeedTitle, bsHotBooksLay, bsHotBooksRv,
          bsHotBooksTitle, bsLay3, bsLay5, bsLay6, bsLay7, bsLay8, bsLay9, bsMore3, bsMore5,
          bsMore6, bsMore7, bsMore8, bsNewBooksLay, bsNewBooksRv, bsNewBooksTitle, bsRv3, bsRv5,
          bsRv6, bsRv7, bsRv8, bsRv9, bsRv90, bsTv3, bsTv5, bsTv6, bsTv7, bsTv8, bsTv9,
          convenientBanner, dataLay, v1, v2);
    }
    // getResourceName turns the numeric id into the package:id/entry form, for example
    // package:id/bs_feed_rv, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name. Callers
    // that catch it need to look for this exception type rather than a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
