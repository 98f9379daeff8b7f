/*
 * Maps the fragment_bookstores layout onto typed view fields. Both inflate variants end in bind,
 * which resolves nine IDs in a set order below the root and builds the binding only when all are
 * present. A missing ID leaves the labelled block early and is turned into a NullPointerException
 * naming that resource. The root is cast to ConstraintLayout and stored as rootView, which
 * getRoot() returns.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.R;

/**
 * This class holds a reference to the root XML view layout file and any views that have been
 * given an ID in that XML.
 *
 * <p>This class provides several static factory-like methods to create new instances: <ul> <li>{@link #inflate(LayoutInflater)}</li> <li>{@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}</li> <li>{@link #bind(View)}</li> </ul>
 *
 * <p>Usage is <code><pre> FragmentBookstoresBinding binding = FragmentBookstoresBinding.inflate(layoutInflater);
 * View root = binding.getRoot(); </pre></code>
 */
public final class FragmentBookstoresBinding implements ViewBinding {
	
	/**
	 * The root passed to bind, cast to ConstraintLayout; not shared with any other field here.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final TextView discoverBg;
	
	@NonNull
	public final TextView discoverBtn;
	
	@NonNull
	public final View discoverSelectV;

	@NonNull
	public final TextView homeBg;

	@NonNull
	public final TextView homeBtn;
	
	@NonNull
	public final View homeSelectV;

	@NonNull
	public final ImageView searchBtn;
	
	@NonNull
	public final ConstraintLayout tabLay;

	@NonNull
	public final ViewPager2 vp;
	
	/**
	 * Private so that bind is the only caller; it runs only after the last lookup, vp, has
	 * succeeded.
	 */
	private FragmentBookstoresBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView discoverBg, @NonNull TextView discoverBtn,
			@NonNull View discoverSelectV, @NonNull TextView homeBg, @NonNull TextView homeBtn,
			@NonNull View homeSelectV, @NonNull ImageView searchBtn,
			@NonNull ConstraintLayout tabLay, @NonNull ViewPager2 vp) {
		this.rootView = rootView;
		this.discoverBg = discoverBg;
		this.discoverBtn = discoverBtn;
		this.discoverSelectV = discoverSelectV;
		this.homeBg = homeBg;
		this.homeBtn = homeBtn;
		this.homeSelectV = homeSelectV;
		this.searchBtn = searchBtn;
		this.tabLay = tabLay;
		this.vp = vp;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as the three-argument form with a null parent and attachToParent false.
	 */
	@NonNull
	public static FragmentBookstoresBinding inflate(
          @NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentBookstoresBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
	) {
		// Parent is given to inflate only for layout params; attaching happens separately so the
		// returned view is the layout root that bind expects.
		View root = inflater.inflate(R.layout.fragment_bookstores, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentBookstoresBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first view that is missing.
		int id;
		// The order of steps sets which ID is reported when several are missing: if both home_bg
		// and vp are absent, only home_bg is named, since the first break ends the search.
		missingId: {
			id = R.id.discover_bg;
			TextView discoverBg = ViewBindings.findChildViewById(rootView, id);
			if (discoverBg == null) {
				break missingId;
			}

			id = R.id.discover_btn;
			TextView discoverBtn = ViewBindings.findChildViewById(rootView, id);
			if (discoverBtn == null) {
				break missingId;
			}

			id = R.id.discover_select_v;
			View discoverSelectV = ViewBindings.findChildViewById(rootView, id);
			if (discoverSelectV == null) {
				break missingId;
			}

			id = R.id.home_bg;
			TextView homeBg = ViewBindings.findChildViewById(rootView, id);
			if (homeBg == null) {
				break missingId;
			}

			id = R.id.home_btn;
			TextView homeBtn = ViewBindings.findChildViewById(rootView, id);
			if (homeBtn == null) {
				break missingId;
			}

			id = R.id.home_select_v;
			View homeSelectV = ViewBindings.findChildViewById(rootView, id);
			if (homeSelectV == null) {
				break missingId;
			}

			// Typed here as ImageView, so a view of another type under this ID raises
			// ClassCastException on assignment instead of the missing-view error.
			id = R.id.search_btn;
			ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
			if (searchBtn == null) {
				break missingId;
			}

			id = R.id.tab_lay;
			ConstraintLayout tabLay = ViewBindings.findChildViewById(rootView, id);
			if (tabLay == null) {
				break missingId;
			}

			id = R.id.vp;
			ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
			if (vp == null) {
				break missingId;
			}

			// Ten arguments in constructor order, the cast root first.
			return new FragmentBookstoresBinding((ConstraintLayout) rootView, discoverBg, discoverBtn,
				discoverSelectV, homeBg, homeBtn, homeSelectV, searchBtn, tabLay, vp);
		}
		// Reached only by a break, so id still holds the failing resource, and getResourceName
		// gives its full package:id/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
