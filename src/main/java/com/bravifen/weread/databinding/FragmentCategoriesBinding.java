/*
 * Gives typed fields for the views of the fragment_categories layout. The inflate methods build
 * the tree and pass its root to bind, which finds eight descendants by ID in order and throws on
 * the first one missing. Unlike the root-aliasing bindings, refreshLayout here is a
 * SwipeRefreshLayout found by its own ID inside a ConstraintLayout root. The resulting object only
 * holds these references.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.TextContainer;

/**
 * This class holds a reference to the root XML view layout file and any views that have been
 * given an ID in that XML.
 *
 * <p>This class provides several static factory-like methods to create new instances: <ul> <li>{@link #inflate(LayoutInflater)}</li> <li>{@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}</li> <li>{@link #bind(View)}</li> </ul>
 *
 * <p>Usage is <code><pre> FragmentCategoriesBinding binding = FragmentCategoriesBinding.inflate(layoutInflater);
 * View root = binding.getRoot(); </pre></code>
 */
public final class FragmentCategoriesBinding implements ViewBinding {
	
	/**
	 * Root cast to ConstraintLayout in bind; distinct from refreshLayout, which is a child.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ImageView bg;
	
	@NonNull
	public final RecyclerView categoryLabelRv;
	
	@NonNull
	public final LinearContainer dataLay;
	
	@NonNull
	public final LinearLayout otherLay;
	
	@NonNull
	public final TextContainer refreshBtn;
	
	/**
	 * Located by R.id.refresh_layout below the root, not taken from the root itself.
	 */
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	
	@NonNull
	public final RecyclerView rv;
	
	@NonNull
	public final TextView tv;
	
	/**
	 * Only bind calls this, after all eight lookups return non-null views.
	 */
	private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
			@NonNull RecyclerView categoryLabelRv, @NonNull LinearContainer dataLay,
			@NonNull LinearLayout otherLay, @NonNull TextContainer refreshBtn,
			@NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
			@NonNull TextView tv) {
		this.rootView = rootView;
		this.bg = bg;
		this.categoryLabelRv = categoryLabelRv;
		this.dataLay = dataLay;
		this.otherLay = otherLay;
		this.refreshBtn = refreshBtn;
		this.refreshLayout = refreshLayout;
		this.rv = rv;
		this.tv = tv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentCategoriesBinding inflate(
          @NonNull LayoutInflater inflater) {
		// No parent and no attach; the root gets no parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentCategoriesBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
	) {
		// Inflates detached, so the returned view is the layout root; when attachToParent is true
		// it is then added to parent, which must not be null.
		View root = inflater.inflate(R.layout.fragment_categories, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentCategoriesBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first view that is missing.
		int id;
		// id is set before each lookup so the break reports the right view; for instance, if bg
		// and category_label_rv exist but data_lay does not, id ends as R.id.data_lay.
		missingId: {
			id = R.id.bg;
			ImageView bg = ViewBindings.findChildViewById(rootView, id);
			if (bg == null) {
				break missingId;
			}

			id = R.id.category_label_rv;
			RecyclerView categoryLabelRv = ViewBindings.findChildViewById(rootView, id);
			if (categoryLabelRv == null) {
				break missingId;
			}

			id = R.id.data_lay;
			LinearContainer dataLay = ViewBindings.findChildViewById(rootView, id);
			if (dataLay == null) {
				break missingId;
			}

			id = R.id.other_lay;
			LinearLayout otherLay = ViewBindings.findChildViewById(rootView, id);
			if (otherLay == null) {
				break missingId;
			}

			id = R.id.refresh_btn;
			TextContainer refreshBtn = ViewBindings.findChildViewById(rootView, id);
			if (refreshBtn == null) {
				break missingId;
			}

			// This ID is searched among the root's descendants, so the root carrying it would not
			// satisfy the lookup.
			id = R.id.refresh_layout;
			SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.rv;
			RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
			if (rv == null) {
				break missingId;
			}

			id = R.id.tv;
			TextView tv = ViewBindings.findChildViewById(rootView, id);
			if (tv == null) {
				break missingId;
			}

			// The ConstraintLayout cast is the last check, so a root of another type throws
			// ClassCastException after all children were found.
			return new FragmentCategoriesBinding((ConstraintLayout) rootView, bg, categoryLabelRv,
				dataLay, otherLay, refreshBtn, refreshLayout, rv, tv);
		}
		// Turns the failing ID into its package:id/entry resource name for the
		// NullPointerException message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
