/*
 * Binds the new_reader_first layout, whose root must be a ConstraintLayout, and exposes its
 * twenty-four required descendant views as fields. Unlike the other bindings here, which add their
 * layout into a given parent and bind that parent, inflate builds this layout as its own view
 * tree, optionally adds that tree to a parent, and binds the new root. bind checks each id in turn
 * and stops at the first missing one with a NullPointerException naming it. Only once all lookups
 * succeed does it cast the root and build the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.ViewContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewReaderFirstBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type before construction.
   * This lets getRoot return it with no further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final RecyclerView bookLabelRv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ViewContainer border1;

  @NonNull
  public final ViewContainer border2;

  @NonNull
  public final TextView briefTv;

  @NonNull
  public final LinearContainer btn;

  @NonNull
  public final ImageView btnIv;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final LinearLayout firstLay;

  @NonNull
  public final LinearContainer infoBg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView overviewTv;

  @NonNull
  public final TextView ratingsTitleTv;

  @NonNull
  public final TextView ratingsTv;

  @NonNull
  public final ImageView readerNumIv;

  @NonNull
  public final TextView readerNumTv;

  @NonNull
  public final TextView rewardTitleTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView subscribeTitleTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Called only from bind, once all twenty-four lookups have returned non-null, so every field is
   * set exactly once and never null.
   */
  private NewReaderFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull RecyclerView bookLabelRv,
      @NonNull TextView bookNameTv, @NonNull ViewContainer border1, @NonNull ViewContainer border2,
      @NonNull TextView briefTv, @NonNull LinearContainer btn, @NonNull ImageView btnIv,
      @NonNull TextView btnTv, @NonNull LinearLayout firstLay, @NonNull LinearContainer infoBg,
      @NonNull View line, @NonNull TextView overviewTv, @NonNull TextView ratingsTitleTv,
      @NonNull TextView ratingsTv, @NonNull ImageView readerNumIv, @NonNull TextView readerNumTv,
      @NonNull TextView rewardTitleTv, @NonNull TextView rewardTv,
      @NonNull TextView subscribeTitleTv, @NonNull TextView subscribeTv, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabelRv = bookLabelRv;
    this.bookNameTv = bookNameTv;
    this.border1 = border1;
    this.border2 = border2;
    this.briefTv = briefTv;
    this.btn = btn;
    this.btnIv = btnIv;
    this.btnTv = btnTv;
    this.firstLay = firstLay;
    this.infoBg = infoBg;
    this.line = line;
    this.overviewTv = overviewTv;
    this.ratingsTitleTv = ratingsTitleTv;
    this.ratingsTv = ratingsTv;
    this.readerNumIv = readerNumIv;
    this.readerNumTv = readerNumTv;
    this.rewardTitleTv = rewardTitleTv;
    this.rewardTv = rewardTv;
    this.subscribeTitleTv = subscribeTitleTv;
    this.subscribeTv = subscribeTv;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Overrides with the narrower ConstraintLayout return type, so callers can use
   * constraint-specific methods on the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent for layout params and nothing attached. The caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the
    // inflated root, and any attaching happens explicitly below, so the inflated root, not parent,
    // is what gets returned and bound.
    View root = inflater.inflate(R.layout.new_reader_first, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here. Calling with attachToParent true and
      // a null parent therefore throws NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    // Binds the freshly inflated root rather than parent, so getRoot is that root even when it has
    // been added to a parent.
    return bind(root);
  }

  @NonNull
  public static NewReaderFirstBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so that after a break it still identifies the view that
    // could not be found.
    int id;
    // A break from this labelled block skips construction and drops to the error path. Reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.author_tv;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup. In that case this first lookup already breaks.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_label_rv;
      RecyclerView bookLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelRv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.border_1;
      ViewContainer border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border_2;
      ViewContainer border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.brief_tv;
      TextView briefTv = ViewBindings.findChildViewById(rootView, id);
      if (briefTv == null) {
        break missingId;
      }

      id = R.id.btn;
      // The field and resource named btn exist in NewReaderLoadBinding too, but there it is bound
      // as a TextContainer, not a LinearContainer.
      LinearContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_iv;
      ImageView btnIv = ViewBindings.findChildViewById(rootView, id);
      if (btnIv == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.first_lay;
      LinearLayout firstLay = ViewBindings.findChildViewById(rootView, id);
      if (firstLay == null) {
        break missingId;
      }

      id = R.id.info_bg;
      LinearContainer infoBg = ViewBindings.findChildViewById(rootView, id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.overview_tv;
      TextView overviewTv = ViewBindings.findChildViewById(rootView, id);
      if (overviewTv == null) {
        break missingId;
      }

      id = R.id.ratings_title_tv;
      TextView ratingsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTitleTv == null) {
        break missingId;
      }

      id = R.id.ratings_tv;
      TextView ratingsTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTv == null) {
        break missingId;
      }

      id = R.id.reader_num_iv;
      ImageView readerNumIv = ViewBindings.findChildViewById(rootView, id);
      if (readerNumIv == null) {
        break missingId;
      }

      id = R.id.reader_num_tv;
      TextView readerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (readerNumTv == null) {
        break missingId;
      }

      id = R.id.reward_title_tv;
      TextView rewardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleTv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.subscribe_title_tv;
      TextView subscribeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitleTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1, v2 and line are held as plain View, so any widget type with these ids satisfies the
      // lookup.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds. A root that has all the ids but is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new NewReaderFirstBinding((ConstraintLayout) rootView, authorTv, bookCoverIv,
          bookLabelRv, bookNameTv, border1, border2, briefTv, btn, btnIv, btnTv, firstLay, infoBg,
          line, overviewTv, ratingsTitleTv, ratingsTv, readerNumIv, readerNumTv, rewardTitleTv,
          rewardTv, subscribeTitleTv, subscribeTv, v1, v2);
    }
    // Converts the numeric id to its package:type/entry name. For example, if only v2 is absent,
    // the twenty-three earlier lookups succeed and the message ends in id/v2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
