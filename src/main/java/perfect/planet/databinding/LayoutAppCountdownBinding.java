/*
 * Binds a countdown layout's seven child views (four TextContainer and three TextView) to typed
 * fields so callers reach them without repeated lookups. inflate attaches the layout's views to a
 * caller-supplied parent and then runs bind on that same parent, so getRoot returns the parent
 * rather than a newly created view. bind resolves every child in a fixed order and either builds
 * the binding with all seven or throws, so a constructed binding never holds a missing child.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAppCountdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hMTv;

  @NonNull
  public final TextContainer hourTv;

  @NonNull
  public final TextView mSTv;

  @NonNull
  public final TextContainer millisecondTv;

  @NonNull
  public final TextContainer minuteTv;

  @NonNull
  public final TextView sMsTv;

  @NonNull
  public final TextContainer secondTv;

  private LayoutAppCountdownBinding(@NonNull View rootView, @NonNull TextView hMTv,
      @NonNull TextContainer hourTv, @NonNull TextView mSTv, @NonNull TextContainer millisecondTv,
      @NonNull TextContainer minuteTv, @NonNull TextView sMsTv, @NonNull TextContainer secondTv) {
    this.rootView = rootView;
    this.hMTv = hMTv;
    this.hourTv = hourTv;
    this.mSTv = mSTv;
    this.millisecondTv = millisecondTv;
    this.minuteTv = minuteTv;
    this.sMsTv = sMsTv;
    this.secondTv = secondTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but the annotation does not stop a null at run time,
    // and the layout is attached to this parent, which also becomes the binding root, so a null is
    // rejected here with the parameter name as message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent; if
    // parent already holds a view with one of these IDs, the search can return that view instead.
    inflater.inflate(R.layout.layout_app_countdown, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppCountdownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Each step stores the ID before looking it up, so at a break id names the failing child: if
      // h_m_tv is found but hour_tv is not, id still holds R.id.hour_tv and the message names
      // hour_tv.
      id = R.id.h_m_tv;
      TextView hMTv = ViewBindings.findChildViewById(rootView, id);
      if (hMTv == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextContainer hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.m_s_tv;
      TextView mSTv = ViewBindings.findChildViewById(rootView, id);
      if (mSTv == null) {
        break missingId;
      }

      id = R.id.millisecond_tv;
      TextContainer millisecondTv = ViewBindings.findChildViewById(rootView, id);
      if (millisecondTv == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      TextContainer minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.s_ms_tv;
      TextView sMsTv = ViewBindings.findChildViewById(rootView, id);
      if (sMsTv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextContainer secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new LayoutAppCountdownBinding(rootView, hMTv, hourTv, mSTv, millisecondTv, minuteTv,
          sMsTv, secondTv);
    }
    // getResourceName turns the integer ID into its full resource name for the message, and the
    // failure is raised as a NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
