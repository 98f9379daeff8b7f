/*
 * Wraps the activity_billingdetail layout. inflate builds the view tree from it and hands the root
 * to bind, which finds each required child by id and returns one object holding typed references.
 * The private constructor is reached only from bind, so every field holds a view that was found.
 * If a child is absent, bind throws an exception instead of leaving a null field. The root
 * LinearLayout is held twice, once behind getRoot and once as rootLay.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.R;
import com.bravifen.weread.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBillingdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTabC;

  @NonNull
  public final RadioButton rbTabL;

  @NonNull
  public final RadioButton rbTabR;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final View vTabC;

  @NonNull
  public final View vTabL;

  @NonNull
  public final View vTabR;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBillingdetailBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbTabC,
      @NonNull RadioButton rbTabL, @NonNull RadioButton rbTabR, @NonNull RadioGroup rgTab,
      @NonNull LinearLayout rootLay, @NonNull TitleLayout titleLay, @NonNull View vTabC,
      @NonNull View vTabL, @NonNull View vTabR, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rbTabC = rbTabC;
    this.rbTabL = rbTabL;
    this.rbTabR = rbTabR;
    this.rgTab = rgTab;
    this.rootLay = rootLay;
    this.titleLay = titleLay;
    this.vTabC = vTabC;
    this.vTabL = vTabL;
    this.vTabR = vTabR;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityBillingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent together with false lets the inflater build layout params from it without
    // attaching. Attaching is then done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_billingdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first absent view in
    // this order. The labelled break skips the return and lands on the exception below.
    missingId: {
      id = R.id.rbTabC;
      RadioButton rbTabC = ViewBindings.findChildViewById(rootView, id);
      if (rbTabC == null) {
        break missingId;
      }

      id = R.id.rbTabL;
      RadioButton rbTabL = ViewBindings.findChildViewById(rootView, id);
      if (rbTabL == null) {
        break missingId;
      }

      id = R.id.rbTabR;
      RadioButton rbTabR = ViewBindings.findChildViewById(rootView, id);
      if (rbTabR == null) {
        break missingId;
      }

      id = R.id.rgTab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // The root is cast instead of looked up, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.vTabC;
      View vTabC = ViewBindings.findChildViewById(rootView, id);
      if (vTabC == null) {
        break missingId;
      }

      id = R.id.vTabL;
      View vTabL = ViewBindings.findChildViewById(rootView, id);
      if (vTabL == null) {
        break missingId;
      }

      id = R.id.vTabR;
      View vTabR = ViewBindings.findChildViewById(rootView, id);
      if (vTabR == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBillingdetailBinding((LinearLayout) rootView, rbTabC, rbTabL, rbTabR, rgTab,
          rootLay, titleLay, vTabC, vTabL, vTabR, viewPager);
    }
    // Turns the stored id into its resource name. For example, if the titleLay lookup was the
    // first to fail, the message carries that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
