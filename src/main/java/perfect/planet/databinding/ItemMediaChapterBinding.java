/*
 * Gives typed access to the media chapter item layout: under a RelativeLayout root, an ImageView
 * for the tag and two TextViews for the title and the time. inflate creates the tree from
 * R.layout.item_media_chapter and bind resolves the three children in a fixed order. An instance
 * is built only when all three are present; otherwise bind throws with the first missing id's
 * name.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chapterTagIv;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final TextView mediaTimeTv;

  private ItemMediaChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chapterTagIv, @NonNull TextView chapterTitleTv,
      @NonNull TextView mediaTimeTv) {
    this.rootView = rootView;
    this.chapterTagIv = chapterTagIv;
    this.chapterTitleTv = chapterTitleTv;
    this.mediaTimeTv = mediaTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind rather than parent; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters for the error: with chapter_tag_iv and chapter_title_tv found but
    // media_time_tv absent, id holds media_time_tv when the block is left.
    missingId: {
      id = R.id.chapter_tag_iv;
      ImageView chapterTagIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTagIv == null) {
        break missingId;
      }

      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.media_time_tv;
      TextView mediaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaTimeTv == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast still requires the root to be a
      // RelativeLayout.
      return new ItemMediaChapterBinding((RelativeLayout) rootView, chapterTagIv, chapterTitleTv,
          mediaTimeTv);
    }
    // Converts the remembered id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
