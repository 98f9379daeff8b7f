/*
 * Gives typed access to the views of the fragment_book_update layout. Either inflate method builds
 * the view tree and hands it to bind, which looks up nine descendants by ID in a fixed order and
 * stops at the first one it cannot find. The root is cast to ConstraintLayout and is kept twice,
 * as rootView and as refreshLayout. Fields are final and set once by the private constructor, so a
 * binding either holds every view or is never created.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.R;
import com.bravifen.weread.views.TabBtnLayout;

/**
 * This class holds a reference to the root XML view layout file and any views that have been
 * given an ID in that XML.
 *
 * <p>This class provides several static factory-like methods to create new instances: <ul> <li>{@link #inflate(LayoutInflater)}</li> <li>{@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}</li> <li>{@link #bind(View)}</li> </ul>
 *
 * <p>Usage is <code><pre> FragmentBookUpdateBinding binding = FragmentBookUpdateBinding.inflate(layoutInflater);
 * View root = binding.getRoot(); </pre></code>
 */
public final class FragmentBookUpdateBinding implements ViewBinding {

	/**
	 * Same object as refreshLayout; bind casts the passed view once for each field.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TabBtnLayout day1Btn;

	@NonNull
	public final TabBtnLayout day2Btn;

	@NonNull
	public final TabBtnLayout day3Btn;

	@NonNull
	public final TabBtnLayout day4Btn;

	@NonNull
	public final TabBtnLayout day5Btn;

	@NonNull
	public final TabBtnLayout day6Btn;

	@NonNull
	public final TabBtnLayout day7Btn;

	/**
	 * Not a looked-up child: bind assigns the root view itself here, so this and getRoot() return
	 * one object.
	 */
	@NonNull
	public final ConstraintLayout refreshLayout;

	@NonNull
	public final HorizontalScrollView sc;

	@NonNull
	public final ViewPager2 vp;

	private FragmentBookUpdateBinding(@NonNull ConstraintLayout rootView,
			@NonNull TabBtnLayout day1Btn, @NonNull TabBtnLayout day2Btn,
			@NonNull TabBtnLayout day3Btn, @NonNull TabBtnLayout day4Btn,
			@NonNull TabBtnLayout day5Btn, @NonNull TabBtnLayout day6Btn,
			@NonNull TabBtnLayout day7Btn, @NonNull ConstraintLayout refreshLayout,
			@NonNull HorizontalScrollView sc, @NonNull ViewPager2 vp) {
		this.rootView = rootView;
		this.day1Btn = day1Btn;
		this.day2Btn = day2Btn;
		this.day3Btn = day3Btn;
		this.day4Btn = day4Btn;
		this.day5Btn = day5Btn;
		this.day6Btn = day6Btn;
		this.day7Btn = day7Btn;
		this.refreshLayout = refreshLayout;
		this.sc = sc;
		this.vp = vp;
	}

	/**
	 * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentBookUpdateBinding inflate(@NonNull LayoutInflater inflater) {
		// Passing a null parent and false is allowed only because the three-argument form touches
		// parent solely when attachToParent is true.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentBookUpdateBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false so inflate returns the layout's own root rather than
		// the parent; the parent, when given, only supplies layout params. If attachToParent is
		// true, parent must be non-null.
		View root = inflater.inflate(R.layout.fragment_book_update, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentBookUpdateBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first view that is missing.
		int id;
		// The ID being searched is written to id before each lookup. For example, if day1_btn to
		// day3_btn are found but day4_btn is not, the break leaves id equal to R.id.day4_btn.
		missingId: {
			id = R.id.day1_btn;
			TabBtnLayout day1Btn = ViewBindings.findChildViewById(rootView, id);
			if (day1Btn == null) {
				break missingId;
			}

			id = R.id.day2_btn;
			TabBtnLayout day2Btn = ViewBindings.findChildViewById(rootView, id);
			if (day2Btn == null) {
				break missingId;
			}

			id = R.id.day3_btn;
			TabBtnLayout day3Btn = ViewBindings.findChildViewById(rootView, id);
			if (day3Btn == null) {
				break missingId;
			}

			id = R.id.day4_btn;
			TabBtnLayout day4Btn = ViewBindings.findChildViewById(rootView, id);
			if (day4Btn == null) {
				break missingId;
			}

			id = R.id.day5_btn;
			TabBtnLayout day5Btn = ViewBindings.findChildViewById(rootView, id);
			if (day5Btn == null) {
				break missingId;
			}

			id = R.id.day6_btn;
			TabBtnLayout day6Btn = ViewBindings.findChildViewById(rootView, id);
			if (day6Btn == null) {
				break missingId;
			}

			id = R.id.day7_btn;
			TabBtnLayout day7Btn = ViewBindings.findChildViewById(rootView, id);
			if (day7Btn == null) {
				break missingId;
			}

			// Placed between lookups without touching id, so a failure on sc or vp still reports
			// the right ID; a root that is not a ConstraintLayout throws ClassCastException here.
			ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

			id = R.id.sc;
			HorizontalScrollView sc = ViewBindings.findChildViewById(rootView, id);
			if (sc == null) {
				break missingId;
			}

			id = R.id.vp;
			ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
			if (vp == null) {
				break missingId;
			}

			return new FragmentBookUpdateBinding((ConstraintLayout) rootView, day1Btn, day2Btn,
					day3Btn, day4Btn, day5Btn, day6Btn, day7Btn, refreshLayout, sc, vp);
		}
		// getResourceName yields the full name in the form package:id/entry, e.g. ending in
		// id/day4_btn, which the thrown message appends.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
