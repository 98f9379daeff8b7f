/*
 * Binds the footer layout, whose root is a RelativeLayout holding one LoadMoreDataLayout under the
 * foot_view ID. inflate builds the view tree, optionally adds it to a parent, and passes the new
 * root to bind. bind finds the child, throws with the ID's resource name if it is absent, and
 * otherwise casts the root for getRoot.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.LoadMoreDataLayout;

public final class LayoutFootViewBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LoadMoreDataLayout footView;

	private LayoutFootViewBinding(@NonNull RelativeLayout rootView,
			@NonNull LoadMoreDataLayout footView) {
		this.rootView = rootView;
		this.footView = footView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * The missing-child check comes first. After it, rootView is cast to RelativeLayout without a
	 * test, so a root of another type throws ClassCastException.
	 */
	@NonNull
	public static LayoutFootViewBinding bind(@NonNull View rootView) {

		int id;

		missingId: {
			id = R.id.foot_view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LoadMoreDataLayout footView = (LoadMoreDataLayout) view;

			return new LayoutFootViewBinding((RelativeLayout) rootView, footView);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater is always called with attachToRoot false, so it returns the new root; parent,
	 * when given, only supplies layout params. Attaching happens afterwards, through addView, and
	 * only when attachToParent is true.
	 */
	@NonNull
	public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.layout_foot_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
