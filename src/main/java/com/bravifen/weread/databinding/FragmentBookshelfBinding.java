/*
 * Binds the fragment_bookshelf layout to typed fields. The inflate overloads create the view tree
 * and always finish in bind, which searches the root for ten IDs in turn and throws at the first
 * that is absent. The root must be a ConstraintLayout, because bind casts it before calling the
 * private constructor. Once built, the binding only hands out the views it captured; it keeps no
 * other state.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * <p>Usage is <code><pre> FragmentBookshelfBinding binding = FragmentBookshelfBinding.inflate(layoutInflater);
 * View root = binding.getRoot(); </pre></code>
 */
public final class FragmentBookshelfBinding implements ViewBinding {
	
	/**
	 * Returned by getRoot(); unlike some bindings in this package, no other field aliases it.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final TextView libraryBg;
	
	@NonNull
	public final TextView libraryBtn;
	
	@NonNull
	public final View librarySelectV;
	
	@NonNull
	public final FrameLayout searchBtn;
	
	@NonNull
	public final ConstraintLayout tabLay;
	
	@NonNull
	public final FrameLayout taskBtn;
	
	@NonNull
	public final TextView viewedBg;
	
	@NonNull
	public final TextView viewedBtn;
	
	@NonNull
	public final View viewedSelectV;
	
	@NonNull
	public final ViewPager2 vp;
	
	/**
	 * Reached only from bind, once all ten lookups have succeeded, so none of the fields can be
	 * null.
	 */
	private FragmentBookshelfBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView libraryBg, @NonNull TextView libraryBtn,
			@NonNull View librarySelectV, @NonNull FrameLayout searchBtn,
			@NonNull ConstraintLayout tabLay, @NonNull FrameLayout taskBtn,
			@NonNull TextView viewedBg, @NonNull TextView viewedBtn,
			@NonNull View viewedSelectV, @NonNull ViewPager2 vp) {
		this.rootView = rootView;
		this.libraryBg = libraryBg;
		this.libraryBtn = libraryBtn;
		this.librarySelectV = librarySelectV;
		this.searchBtn = searchBtn;
		this.tabLay = tabLay;
		this.taskBtn = taskBtn;
		this.viewedBg = viewedBg;
		this.viewedBtn = viewedBtn;
		this.viewedSelectV = viewedSelectV;
		this.vp = vp;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentBookshelfBinding inflate(
          @NonNull LayoutInflater inflater) {
		// Delegates with no parent and no attach, which leaves the root without parent layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentBookshelfBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
	) {
		// Always inflates unattached, then attaches by hand below, so bind receives the layout
		// root and not the parent; a true attachToParent with a null parent cannot be used.
		View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentBookshelfBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first view that is missing.
		int id;
		// Each step records its ID in id before the lookup, so a break always carries the ID that
		// failed; with library_bg present but library_btn missing, id holds R.id.library_btn.
		missingId: {
			id = R.id.library_bg;
			TextView libraryBg = ViewBindings.findChildViewById(rootView, id);
			if (libraryBg == null) {
				break missingId;
			}

			id = R.id.library_btn;
			TextView libraryBtn = ViewBindings.findChildViewById(rootView, id);
			if (libraryBtn == null) {
				break missingId;
			}

			id = R.id.library_select_v;
			View librarySelectV = ViewBindings.findChildViewById(rootView, id);
			if (librarySelectV == null) {
				break missingId;
			}

			// findChildViewById is generic, so if this ID resolves to a view that is not a
			// FrameLayout, the assignment throws ClassCastException instead of breaking out.
			id = R.id.search_btn;
			FrameLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
			if (searchBtn == null) {
				break missingId;
			}

			id = R.id.tab_lay;
			ConstraintLayout tabLay = ViewBindings.findChildViewById(rootView, id);
			if (tabLay == null) {
				break missingId;
			}

			id = R.id.task_btn;
			FrameLayout taskBtn = ViewBindings.findChildViewById(rootView, id);
			if (taskBtn == null) {
				break missingId;
			}

			id = R.id.viewed_bg;
			TextView viewedBg = ViewBindings.findChildViewById(rootView, id);
			if (viewedBg == null) {
				break missingId;
			}

			id = R.id.viewed_btn;
			TextView viewedBtn = ViewBindings.findChildViewById(rootView, id);
			if (viewedBtn == null) {
				break missingId;
			}

			id = R.id.viewed_select_v;
			View viewedSelectV = ViewBindings.findChildViewById(rootView, id);
			if (viewedSelectV == null) {
				break missingId;
			}

			id = R.id.vp;
			ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
			if (vp == null) {
				break missingId;
			}

			// The cast of rootView fails with ClassCastException if the layout root is not a
			// ConstraintLayout, even though all children were found.
			return new FragmentBookshelfBinding((ConstraintLayout) rootView, libraryBg, libraryBtn,
					librarySelectV, searchBtn, tabLay, taskBtn, viewedBg, viewedBtn, viewedSelectV,
					vp);
		}
		// Only runs after a break, when id names the first missing view; the resource name is
		// joined to the message of the NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
