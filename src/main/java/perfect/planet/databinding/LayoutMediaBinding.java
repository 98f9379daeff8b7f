/*
 * Binds a media layout's nine children, among them a RecyclerView, a TimeGearSelector, a
 * SpeedSeekBar, a LinearContainer and a close FrameLayout, to typed fields. inflate attaches the
 * layout to a required parent and passes that parent to bind, so getRoot returns the parent and
 * not a view of this layout's own. bind looks up the nine IDs in a fixed order and either returns
 * a binding holding all of them or throws naming the first one it could not find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.views.SpeedSeekBar;
import com.cyririx.lib.views.TimeGearSelector;
import com.cyririx.lib.views.container.LinearContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final FrameLayout dialogCloseBtn;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TimeGearSelector gearSelector;

  @NonNull
  public final LinearContainer lay;

  /**
   * Declared as plain View, so any view class carrying the ID lines satisfies the lookup; the
   * other fields require their exact class or a subclass.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final ImageView orderBtn;

  @NonNull
  public final SpeedSeekBar speedSb;

  private LayoutMediaBinding(@NonNull View rootView, @NonNull RecyclerView chapterRv,
      @NonNull FrameLayout dialogCloseBtn, @NonNull TextView dialogTitleTv,
      @NonNull FrameLayout flBg, @NonNull TimeGearSelector gearSelector,
      @NonNull LinearContainer lay, @NonNull View lines, @NonNull ImageView orderBtn,
      @NonNull SpeedSeekBar speedSb) {
    this.rootView = rootView;
    this.chapterRv = chapterRv;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.flBg = flBg;
    this.gearSelector = gearSelector;
    this.lay = lay;
    this.lines = lines;
    this.orderBtn = orderBtn;
    this.speedSb = speedSb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not prevent a null at run time, so a null parent is rejected by name
    // here; the layout is attached to it and it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind then searches parent, so a view already there
    // with one of these IDs can be matched first.
    inflater.inflate(R.layout.layout_media, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order: if chapter_rv through fl_bg are found but gear_selector
      // is missing, the block is left with id set to R.id.gear_selector, and the later IDs are
      // never checked.
      id = R.id.chapter_rv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      FrameLayout dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.gear_selector;
      // The generic result is cast to TimeGearSelector at this assignment, so a view with this ID
      // of another class throws ClassCastException instead of breaking out.
      TimeGearSelector gearSelector =
          ViewBindings.findChildViewById(rootView, id);
      if (gearSelector == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearContainer lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lines;
      // Cannot fail the type cast because the field is declared as View; only a missing ID breaks
      // out here.
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.order_btn;
      ImageView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.speed_sb;
      SpeedSeekBar speedSb = ViewBindings.findChildViewById(rootView, id);
      if (speedSb == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutMediaBinding(rootView, chapterRv, dialogCloseBtn, dialogTitleTv, flBg,
          gearSelector, lay, lines, orderBtn, speedSb);
    }
    // Converts the ID held at the break into its full resource name, which becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
