package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.container.TextContainer;

/**
 * This class holds a reference to the root XML view layout file and any views that have been
 * given an ID in that XML.
 *
 * <p>This class provides several static factory-like methods to create new instances: <ul> <li>{@link #inflate(LayoutInflater)}</li> <li>{@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}</li> <li>{@link #bind(View)}</li> </ul>
 *
 * <p>Usage is <code><pre> FragmentBookUpdateDayBinding binding = FragmentBookUpdateDayBinding.inflate(layoutInflater);
 * View root = binding.getRoot(); </pre></code>
 */
public final class FragmentBookUpdateDayBinding implements ViewBinding {
	
	@NonNull
	private final SwipeRefreshLayout rootView;
	
	@NonNull
	public final TextContainer btnTv;
	
	@NonNull
	public final ImageView emptyIv;
	
	@NonNull
	public final ConstraintLayout otherLay;
	
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final TextView tv;

	/**
	 * rootView and refreshLayout receive the same SwipeRefreshLayout from bind.
	 */
	private FragmentBookUpdateDayBinding(@NonNull SwipeRefreshLayout rootView,
			@NonNull TextContainer btnTv, @NonNull ImageView emptyIv,
			@NonNull ConstraintLayout otherLay, @NonNull SwipeRefreshLayout refreshLayout,
         @NonNull RecyclerView rv,
			@NonNull TextView tv) {
		this.rootView = rootView;
		this.btnTv = btnTv;
		this.emptyIv = emptyIv;
		this.otherLay = otherLay;
		this.refreshLayout = refreshLayout;
		this.rv = rv;
		this.tv = tv;
	}

	@Override
	@NonNull
	public SwipeRefreshLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentBookUpdateDayBinding inflate(
          @NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentBookUpdateDayBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
	) {
		// The inflated view is only added to parent when attachToParent is true, which then
		// requires a non-null parent.
		View root = inflater.inflate(R.layout.fragment_book_update_day, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentBookUpdateDayBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first view that is missing.
		int id;
		// Each required child is checked in turn; the first missing one leaves the block with its
		// id, skipping all later lookups.
		missingId: {
		id = R.id.btn_tv;
		TextContainer btnTv = ViewBindings.findChildViewById(rootView, id);
		if (btnTv == null) {
			break missingId;
		}

		id = R.id.empty_iv;
		ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
		if (emptyIv == null) {
			break missingId;
		}

		id = R.id.other_lay;
		ConstraintLayout otherLay = ViewBindings.findChildViewById(rootView, id);
		if (otherLay == null) {
			break missingId;
		}

		// Taken from the root by cast, so this view can never be the missing id, but a root that
		// is not a SwipeRefreshLayout throws ClassCastException.
		SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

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

		// Both views and the root must be present; no field of the binding is ever null.
		return new FragmentBookUpdateDayBinding((SwipeRefreshLayout) rootView, btnTv, emptyIv,
				otherLay, refreshLayout, rv, tv);
		}
		// Reached only through a break above, so id always holds the id whose lookup returned
		// null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
