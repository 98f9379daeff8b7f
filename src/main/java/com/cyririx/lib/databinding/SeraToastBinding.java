/*
 * Binds the single TextContainer of the sera_toast layout to the toastTv field. inflate inflates
 * into the given parent and binds that parent. bind throws a NullPointerException carrying the
 * resource name of toast_tv if no such view is found.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

public final class SeraToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer toastTv;

  private SeraToastBinding(@NonNull View rootView, @NonNull TextContainer toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeraToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sera_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static SeraToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_tv;
      // A view with id toast_tv that is not a TextContainer fails with a ClassCastException here
      // instead of reaching the missing-id path.
      TextContainer toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      return new SeraToastBinding(rootView, toastTv);
    }
    // Only one id can reach this point, so the message always names toast_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
