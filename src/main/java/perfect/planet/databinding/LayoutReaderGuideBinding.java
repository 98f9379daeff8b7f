/*
 * Binds the seven views of the reader guide layout to public final fields: two TextViews, four
 * ImageViews and a ConstraintLayout. inflate attaches the layout to a non-null parent and passes
 * that parent to bind. bind resolves each id in order and either builds the binding or throws,
 * naming the first view it could not find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class LayoutReaderGuideBinding implements ViewBinding {
	/**
	 * This holds the view passed to bind. After inflate, it is the caller's parent rather than
	 * anything the layout created.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final TextView btn;
	@NonNull
	public final ImageView guideLine1;
	@NonNull
	public final ImageView guideLine2;
	@NonNull
	public final ImageView guideSet;
	@NonNull
	public final ImageView guideShare;
	@NonNull
	public final TextView guideTv;
	@NonNull
	public final ConstraintLayout rootLay;

	/**
	 * The constructor is private, so the only way to obtain an instance is through bind's complete
	 * set of successful lookups.
	 */
	private LayoutReaderGuideBinding(@NonNull View rootView, @NonNull TextView btn,
			@NonNull ImageView guideLine1, @NonNull ImageView guideLine2,
			@NonNull ImageView guideSet, @NonNull ImageView guideShare,
			@NonNull TextView guideTv, @NonNull ConstraintLayout rootLay) {
		this.rootView = rootView;
		this.btn = btn;
		this.guideLine1 = guideLine1;
		this.guideLine2 = guideLine2;
		this.guideSet = guideSet;
		this.guideShare = guideShare;
		this.guideTv = guideTv;
		this.rootLay = rootLay;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutReaderGuideBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// Rejects a null parent up front, before any inflation work is done.
		if (parent == null) throw new NullPointerException("parent");
		// The inflated views become children of parent. They are not returned separately, which is
		// why the next line binds parent.
		inflater.inflate(R.layout.layout_reader_guide, parent);
		return bind(parent);
	}

	@NonNull
	public static LayoutReaderGuideBinding bind(@NonNull View rootView) {
		// Looks up every required child; the first missing id is reported in the exception.
		int id;
		// id survives the break because it is declared before the block. For example, if only
		// guide_line_2 is missing, btn and guide_line_1 are found first and the message names
		// guide_line_2.
		missingId: {
			id = R.id.btn;
			TextView btn = ViewBindings.findChildViewById(rootView, id);
			if (btn == null) {
				break missingId;
			}

			id = R.id.guide_line_1;
			ImageView guideLine1 = ViewBindings.findChildViewById(rootView, id);
			if (guideLine1 == null) {
				break missingId;
			}

			id = R.id.guide_line_2;
			ImageView guideLine2 = ViewBindings.findChildViewById(rootView, id);
			if (guideLine2 == null) {
				break missingId;
			}

			id = R.id.guide_set;
			ImageView guideSet = ViewBindings.findChildViewById(rootView, id);
			if (guideSet == null) {
				break missingId;
			}

			id = R.id.guide_share;
			ImageView guideShare = ViewBindings.findChildViewById(rootView, id);
			if (guideShare == null) {
				break missingId;
			}

			id = R.id.guide_tv;
			TextView guideTv = ViewBindings.findChildViewById(rootView, id);
			if (guideTv == null) {
				break missingId;
			}

			// root_lay is looked up as a child, so after inflate it is a different view from
			// rootView.
			id = R.id.root_lay;
			ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
			if (rootLay == null) {
				break missingId;
			}

			return new LayoutReaderGuideBinding(rootView, btn, guideLine1, guideLine2, guideSet,
					guideShare, guideTv, rootLay);
		}
		// Resolves the failing id to its resource name so the exception says which view the layout
		// lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
