package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

/**
 * This class holds a reference to the root XML view layout file and any views that have been
 * given an ID in that XML.
 *
 * <p>This class provides several static factory-like methods to create new instances: <ul> <li>{@link #inflate(LayoutInflater)}</li> <li>{@link
 * #inflate(LayoutInflater, ViewGroup, boolean)}</li> <li>{@link #bind(View)}</li> </ul>
 *
 * <p>Usage is <code><pre> FragmentBookRankBinding binding = FragmentBookRankBinding.inflate(layoutInflater);
 * View root = binding.getRoot(); </pre></code>
 */
public final class FragmentBookRankBinding implements ViewBinding {
	
	@NonNull
	private final SwipeRefreshLayout rootView;
	
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;
	
	/**
	 * The root layout doubles as the refresh layout, so rootView and refreshLayout are always the
	 * same object here.
	 */
	private FragmentBookRankBinding(@NonNull SwipeRefreshLayout rootView,
			@NonNull RecyclerView recyclerView,@NonNull SwipeRefreshLayout refreshLayout) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	@Override
	@NonNull
	public SwipeRefreshLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentBookRankBinding inflate(
          @NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentBookRankBinding inflate(
          @NonNull LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent
	) {
		// Inflates with attachToParent false so the parent only supplies layout params; attaching
		// is done below by hand.
		View root = inflater.inflate(R.layout.fragment_book_rank, parent, false);
		if (attachToParent) {
			// Throws NullPointerException when attachToParent is true and parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentBookRankBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first view that is missing.
		int id;
		// Any lookup that returns null breaks out here with id holding that view's id, so the
		// exception names the first missing view.
		missingId: {
		id = R.id.recyclerView;
		RecyclerView recyclerView
				= ViewBindings.findChildViewById(rootView, id);
		if (recyclerView == null) {
			break missingId;
		}

		// No lookup is done for the refresh layout: the root view itself is cast, so binding any
		// view that is not a SwipeRefreshLayout throws ClassCastException.
		SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

		return new FragmentBookRankBinding((SwipeRefreshLayout) rootView,
				recyclerView, refreshLayout);
		}
		// Resolves the numeric id to its resource name so the message names the missing view
		// rather than a bare integer.
		String missingId =
						rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
