/*
 * Binds the item_task layout, a LinearLayout root, to four typed children: an ImageView, a
 * TextContainer under status_btn and two TextViews. inflate builds the tree and passes the root to
 * bind. bind checks each child in a fixed order and throws on the first missing ID, so it never
 * returns a partial binding.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  /**
   * If the view found under status_btn is not a TextContainer, the assignment in bind throws
   * ClassCastException rather than reporting a missing ID.
   */
  @NonNull
  public final TextContainer statusBtn;

  @NonNull
  public final TextView taskCoinsTv;

  @NonNull
  public final TextView taskTitleTv;

  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextContainer statusBtn, @NonNull TextView taskCoinsTv,
      @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.statusBtn = statusBtn;
    this.taskCoinsTv = taskCoinsTv;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root itself; attaching it afterwards requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order is item_icon, status_btn, task_coins_tv, task_title_tv. For example, with
    // the first two present and task_coins_tv absent, the error names task_coins_tv and
    // task_title_tv is never checked.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextContainer statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.task_coins_tv;
      TextView taskCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinsTv == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemTaskBinding((LinearLayout) rootView, itemIcon, statusBtn, taskCoinsTv,
          taskTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
