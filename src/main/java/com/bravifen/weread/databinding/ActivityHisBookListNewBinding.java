/*
 * Binds the activity_his_book_list_new layout, whose root is a ConstraintLayout, to typed fields
 * for seventeen views: sixteen required children plus the root exposed a second time as
 * linearLayout. inflate produces the tree and delegates to bind. bind resolves the children by id
 * in a fixed order and aborts at the first absent one with a NullPointerException naming it. Among
 * the fields are two ConstraintLayout Group objects, a swipe-refresh container, a RecyclerView and
 * several image and text views, all non-null once bind returns.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHisBookListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RelativeLayout deleteLay;

  @NonNull
  public final TextView deleteNumTv;

  @NonNull
  public final TextView deleteTv;

  /**
   * Typed as plain View, so whatever view class carries the line id is accepted without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Not a child lookup: bind fills this with the root itself, so any change made through it also
   * applies to the view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * drawing anything itself.
   */
  @NonNull
  public final Group noData;

  @NonNull
  public final TextContainer noDataBtn;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final Group noNet;

  @NonNull
  public final TextContainer noNetBtn;

  @NonNull
  public final ImageView noNetIv;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tipsTv;

  private ActivityHisBookListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView deleteBtn, @NonNull ImageView deleteIv,
      @NonNull RelativeLayout deleteLay, @NonNull TextView deleteNumTv, @NonNull TextView deleteTv,
      @NonNull View line, @NonNull ConstraintLayout linearLayout, @NonNull Group noData,
      @NonNull TextContainer noDataBtn, @NonNull ImageView noDataIv, @NonNull Group noNet,
      @NonNull TextContainer noNetBtn, @NonNull ImageView noNetIv,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.deleteIv = deleteIv;
    this.deleteLay = deleteLay;
    this.deleteNumTv = deleteNumTv;
    this.deleteTv = deleteTv;
    this.line = line;
    this.linearLayout = linearLayout;
    this.noData = noData;
    this.noDataBtn = noDataBtn;
    this.noDataIv = noDataIv;
    this.noNet = noNet;
    this.noNetBtn = noNetBtn;
    this.noNetIv = noNetIv;
    this.refresh = refresh;
    this.rv = rv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisBookListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout parameters come from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisBookListNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's own root instead of the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_his_book_list_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisBookListNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; on a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.deleteLay;
      RelativeLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.deleteNumTv;
      TextView deleteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteNumTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // As with every lookup here, a null result aborts the whole bind; none of these views is
      // optional.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Takes the root itself without touching id, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first seven lookups have succeeded but before no_data
      // is searched.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.no_data;
      Group noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_btn;
      TextContainer noDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (noDataBtn == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_net;
      Group noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }

      id = R.id.no_net_btn;
      TextContainer noNetBtn = ViewBindings.findChildViewById(rootView, id);
      if (noNetBtn == null) {
        break missingId;
      }

      id = R.id.no_net_iv;
      ImageView noNetIv = ViewBindings.findChildViewById(rootView, id);
      if (noNetIv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup above either succeeded or left
      // the block.
      return new ActivityHisBookListNewBinding((ConstraintLayout) rootView, backBtn, deleteBtn,
          deleteIv, deleteLay, deleteNumTv, deleteTv, line, linearLayout, noData, noDataBtn,
          noDataIv, noNet, noNetBtn, noNetIv, refresh, rv, tipsTv);
    }
    // Example: if backBtn through line and the root cast succeed but no_data_iv is absent, id
    // still equals R.id.no_data_iv, and the message becomes the fixed prefix followed by a
    // resource name ending in id/no_data_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
