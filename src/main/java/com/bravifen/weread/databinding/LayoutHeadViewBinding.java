/*
 * Binds the head layout, whose RelativeLayout root holds a single TextView under the countdownTv
 * ID. inflate creates the tree and optionally attaches it to a parent. bind then locates the
 * TextView, reports a missing one through a NullPointerException naming the resource, and casts
 * the root for getRoot.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class LayoutHeadViewBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView countdownTv;

	private LayoutHeadViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView countdownTv) {
		this.rootView = rootView;
		this.countdownTv = countdownTv;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * The TextView lookup happens before the unconditional RelativeLayout cast of rootView, so a
	 * missing child is reported even when the root type is also wrong.
	 */
	@NonNull
	public static LayoutHeadViewBinding bind(@NonNull View rootView) {

		int id;

		missingId: {
			id = R.id.countdownTv;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			TextView countdownTv = (TextView) view;

			return new LayoutHeadViewBinding((RelativeLayout) rootView, countdownTv);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passing false to the inflater makes it return the inflated root, with parent used only for
	 * layout params. addView then attaches the root when attachToParent is set, and bind always
	 * receives the new root, not parent.
	 */
	@NonNull
	public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.layout_head_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
