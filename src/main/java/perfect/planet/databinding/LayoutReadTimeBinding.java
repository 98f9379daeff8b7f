/*
 * Gives typed access to the twenty-one required views of the layout_read_time layout: five
 * numbered groups, each holding one TextView, one FrameLayout, one ProgressBar and one
 * TextContainer, followed by a single ImageView. inflate attaches the layout to a caller's parent
 * and binds against that parent, while bind works on a tree that already exists. bind checks each
 * id in a set order and either builds a binding with every field filled or throws a
 * NullPointerException naming the first id it did not find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so no public
 * field is ever null.
 */
public final class LayoutReadTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the parent passed in, because the layout's views are
   * added to that parent rather than to a new root.
   */
  @NonNull
  private final View rootView;

  /**
   * Each rtNIv field is declared as TextView, not ImageView, and bind assigns the looked-up view
   * to that type, so a layout holding an ImageView under these ids fails with a ClassCastException
   * while binding.
   */
  @NonNull
  public final TextView rt1Iv;

  @NonNull
  public final FrameLayout rt1Lay;

  @NonNull
  public final ProgressBar rt1Pb;

  @NonNull
  public final TextContainer rt1Tv;

  @NonNull
  public final TextView rt2Iv;

  @NonNull
  public final FrameLayout rt2Lay;

  @NonNull
  public final ProgressBar rt2Pb;

  @NonNull
  public final TextContainer rt2Tv;

  @NonNull
  public final TextView rt3Iv;

  @NonNull
  public final FrameLayout rt3Lay;

  @NonNull
  public final ProgressBar rt3Pb;

  @NonNull
  public final TextContainer rt3Tv;

  @NonNull
  public final TextView rt4Iv;

  @NonNull
  public final FrameLayout rt4Lay;

  @NonNull
  public final ProgressBar rt4Pb;

  @NonNull
  public final TextContainer rt4Tv;

  @NonNull
  public final TextView rt5Iv;

  @NonNull
  public final FrameLayout rt5Lay;

  @NonNull
  public final ProgressBar rt5Pb;

  @NonNull
  public final TextContainer rt5Tv;

  /**
   * Looked up last, so its absence is reported only when all twenty group views have been found.
   */
  @NonNull
  public final ImageView sv;

  /**
   * Takes the views in the order bind passes them; the five groups repeat the same four parameter
   * types, so swapping two groups' arguments would compile yet attach views to the wrong fields.
   */
  private LayoutReadTimeBinding(@NonNull View rootView, @NonNull TextView rt1Iv,
      @NonNull FrameLayout rt1Lay, @NonNull ProgressBar rt1Pb, @NonNull TextContainer rt1Tv,
      @NonNull TextView rt2Iv, @NonNull FrameLayout rt2Lay, @NonNull ProgressBar rt2Pb,
      @NonNull TextContainer rt2Tv, @NonNull TextView rt3Iv, @NonNull FrameLayout rt3Lay,
      @NonNull ProgressBar rt3Pb, @NonNull TextContainer rt3Tv, @NonNull TextView rt4Iv,
      @NonNull FrameLayout rt4Lay, @NonNull ProgressBar rt4Pb, @NonNull TextContainer rt4Tv,
      @NonNull TextView rt5Iv, @NonNull FrameLayout rt5Lay, @NonNull ProgressBar rt5Pb,
      @NonNull TextContainer rt5Tv, @NonNull ImageView sv) {
    this.rootView = rootView;
    this.rt1Iv = rt1Iv;
    this.rt1Lay = rt1Lay;
    this.rt1Pb = rt1Pb;
    this.rt1Tv = rt1Tv;
    this.rt2Iv = rt2Iv;
    this.rt2Lay = rt2Lay;
    this.rt2Pb = rt2Pb;
    this.rt2Tv = rt2Tv;
    this.rt3Iv = rt3Iv;
    this.rt3Lay = rt3Lay;
    this.rt3Pb = rt3Pb;
    this.rt3Tv = rt3Tv;
    this.rt4Iv = rt4Iv;
    this.rt4Lay = rt4Lay;
    this.rt4Pb = rt4Pb;
    this.rt4Tv = rt4Tv;
    this.rt5Iv = rt5Iv;
    this.rt5Lay = rt5Lay;
    this.rt5Pb = rt5Pb;
    this.rt5Tv = rt5Tv;
    this.sv = sv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once, since the layout is attached to and then searched under it
    // and there is no other root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent immediately, and bind then searches
    // parent itself, which becomes the binding's root.
    inflater.inflate(R.layout.layout_read_time, parent);
    return LayoutReadTimeBinding.bind(parent);
  }

  @NonNull
  public static LayoutReadTimeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after an early exit from the block, it holds the id
    // that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the lines after
    // the block run only when a view is missing.
    missingId: {
      // Lookups go group by group, each group in the order iv, lay, pb, tv, and stop at the first
      // null: if rt_3_pb and sv are both absent, the ten lookups before rt_3_pb succeed and only
      // rt_3_pb is reported.
      id = R.id.rt_1_iv;
      TextView rt1Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt1Iv == null) {
        break missingId;
      }

      id = R.id.rt_1_lay;
      FrameLayout rt1Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt1Lay == null) {
        break missingId;
      }

      id = R.id.rt_1_pb;
      ProgressBar rt1Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt1Pb == null) {
        break missingId;
      }

      id = R.id.rt_1_tv;
      TextContainer rt1Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt1Tv == null) {
        break missingId;
      }

      id = R.id.rt_2_iv;
      TextView rt2Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt2Iv == null) {
        break missingId;
      }

      id = R.id.rt_2_lay;
      FrameLayout rt2Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt2Lay == null) {
        break missingId;
      }

      id = R.id.rt_2_pb;
      ProgressBar rt2Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt2Pb == null) {
        break missingId;
      }

      id = R.id.rt_2_tv;
      TextContainer rt2Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt2Tv == null) {
        break missingId;
      }

      id = R.id.rt_3_iv;
      TextView rt3Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt3Iv == null) {
        break missingId;
      }

      id = R.id.rt_3_lay;
      FrameLayout rt3Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt3Lay == null) {
        break missingId;
      }

      id = R.id.rt_3_pb;
      ProgressBar rt3Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt3Pb == null) {
        break missingId;
      }

      id = R.id.rt_3_tv;
      TextContainer rt3Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt3Tv == null) {
        break missingId;
      }

      id = R.id.rt_4_iv;
      TextView rt4Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt4Iv == null) {
        break missingId;
      }

      id = R.id.rt_4_lay;
      FrameLayout rt4Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt4Lay == null) {
        break missingId;
      }

      id = R.id.rt_4_pb;
      ProgressBar rt4Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt4Pb == null) {
        break missingId;
      }

      id = R.id.rt_4_tv;
      TextContainer rt4Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt4Tv == null) {
        break missingId;
      }

      id = R.id.rt_5_iv;
      TextView rt5Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt5Iv == null) {
        break missingId;
      }

      id = R.id.rt_5_lay;
      FrameLayout rt5Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt5Lay == null) {
        break missingId;
      }

      id = R.id.rt_5_pb;
      ProgressBar rt5Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt5Pb == null) {
        break missingId;
      }

      id = R.id.rt_5_tv;
      TextContainer rt5Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt5Tv == null) {
        break missingId;
      }

      id = R.id.sv;
      ImageView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new LayoutReadTimeBinding(rootView, rt1Iv, rt1Lay, rt1Pb, rt1Tv, rt2Iv, rt2Lay, rt2Pb,
          rt2Tv, rt3Iv, rt3Lay, rt3Pb, rt3Tv, rt4Iv, rt4Lay, rt4Pb, rt4Tv, rt5Iv, rt5Lay, rt5Pb,
          rt5Tv, sv);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the message in
    // the rt_3_pb case ends in id/rt_3_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
