/*
 * Holds typed references to the six child views of the remote_layout layout, whose root is kept as
 * a LinearLayout. The inflate methods build the tree and hand its root to bind. Bind looks up each
 * child by id in a fixed order and builds an instance only when every one is found. Otherwise it
 * throws, naming the first id that was missing.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView remoteMusicNameTv;

  @NonNull
  public final ImageView remoteNextIv;

  @NonNull
  public final ImageView remotePlayIv;

  @NonNull
  public final ImageView remotePreviousIv;

  @NonNull
  public final TextView remoteSingerNameTv;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private RemoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull TextView remoteMusicNameTv, @NonNull ImageView remoteNextIv,
      @NonNull ImageView remotePlayIv, @NonNull ImageView remotePreviousIv,
      @NonNull TextView remoteSingerNameTv) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.remoteMusicNameTv = remoteMusicNameTv;
    this.remoteNextIv = remoteNextIv;
    this.remotePlayIv = remotePlayIv;
    this.remotePreviousIv = remotePreviousIv;
    this.remoteSingerNameTv = remoteSingerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done below so that
    // inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.remote_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // For example, if remote_play_iv is missing, image_cover, remote_music_name_tv and
    // remote_next_iv are found first. The break then leaves id as R.id.remote_play_iv, and the two
    // later ids are never looked up.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.remote_music_name_tv;
      TextView remoteMusicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteMusicNameTv == null) {
        break missingId;
      }

      id = R.id.remote_next_iv;
      ImageView remoteNextIv = ViewBindings.findChildViewById(rootView, id);
      if (remoteNextIv == null) {
        break missingId;
      }

      id = R.id.remote_play_iv;
      ImageView remotePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (remotePlayIv == null) {
        break missingId;
      }

      id = R.id.remote_previous_iv;
      ImageView remotePreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (remotePreviousIv == null) {
        break missingId;
      }

      id = R.id.remote_singer_name_tv;
      TextView remoteSingerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteSingerNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new RemoteLayoutBinding((LinearLayout) rootView, imageCover, remoteMusicNameTv,
          remoteNextIv, remotePlayIv, remotePreviousIv, remoteSingerNameTv);
    }
    // Converts the id to its resource name so the message can say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
