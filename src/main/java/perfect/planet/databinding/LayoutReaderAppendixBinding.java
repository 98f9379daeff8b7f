/*
 * Binds the sixteen child views of the reader appendix layout to typed public final fields.
 * inflate adds the layout's views into a parent supplied by the caller and then passes that parent
 * to bind, so the parent itself becomes the root. bind resolves each id in a fixed order and calls
 * the private constructor only after every view has been found. If any view is absent it throws
 * instead, so a returned binding never holds a null field.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.PSL;
import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;
import perfect.planet.reader.NewReaderChapter;
import perfect.planet.reader.NewReaderSet;
import perfect.planet.reader.NewReaderToast;
import perfect.planet.views.ChongZhiHuoDongBtn2;
import perfect.planet.views.PopRankLayout;
import perfect.planet.views.PopupAndFloatingLayout;
import perfect.planet.views.ReaderGuideLayout;
import perfect.planet.views.ReaderKeepReadLayout;

public final class LayoutReaderAppendixBinding implements ViewBinding {
	/**
	 * This is whatever view bind received. When the binding is built through inflate it is the
	 * caller's parent, not a view from the layout, so it is a different object from rootLay, which
	 * is a child found under it.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final ReaderKeepReadLayout booksLay;
	@NonNull
	public final TextContainer cancelBtn;
	@NonNull
	public final NewReaderChapter chapters;
	@NonNull
	public final ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2;
	@NonNull
	public final TextContainer confirmBtn;
	@NonNull
	public final TextView contentTv;
	@NonNull
	public final FrameLayout dialog;
	@NonNull
	public final ReaderGuideLayout guideLay;
	@NonNull
	public final View lineV;
	@NonNull
	public final NewReaderSet menu;
	@NonNull
	public final PopupAndFloatingLayout popupAndFloatingFrame;
	@NonNull
	public final PSL psl;
	@NonNull
	public final PopRankLayout rankPopLay;
	@NonNull
	public final ConstraintLayout rootLay;
	@NonNull
	public final TextView titleTv;
	@NonNull
	public final NewReaderToast toast;

	/**
	 * The constructor is private so that every instance passes through bind, which has already
	 * checked that each argument is non-null.
	 */
	private LayoutReaderAppendixBinding(@NonNull View rootView, @NonNull ReaderKeepReadLayout booksLay,
			@NonNull TextContainer cancelBtn, @NonNull NewReaderChapter chapters,
			@NonNull ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2, @NonNull TextContainer confirmBtn,
			@NonNull TextView contentTv, @NonNull FrameLayout dialog, @NonNull ReaderGuideLayout guideLay,
			@NonNull View lineV, @NonNull NewReaderSet menu,
			@NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull PSL psl,
			@NonNull PopRankLayout rankPopLay, @NonNull ConstraintLayout rootLay,
			@NonNull TextView titleTv, @NonNull NewReaderToast toast) {
		this.rootView = rootView;
		this.booksLay = booksLay;
		this.cancelBtn = cancelBtn;
		this.chapters = chapters;
		this.chongZhiHuoDongBtn2 = chongZhiHuoDongBtn2;
		this.confirmBtn = confirmBtn;
		this.contentTv = contentTv;
		this.dialog = dialog;
		this.guideLay = guideLay;
		this.lineV = lineV;
		this.menu = menu;
		this.popupAndFloatingFrame = popupAndFloatingFrame;
		this.psl = psl;
		this.rankPopLay = rankPopLay;
		this.rootLay = rootLay;
		this.titleTv = titleTv;
		this.toast = toast;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutReaderAppendixBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The annotation alone does not stop a null. This check fails with a clear message before
		// inflate runs; a null root would leave the new views unattached and give bind nothing to
		// search.
		if (parent == null) throw new NullPointerException("parent");
		// With a non-null root, this two-argument call attaches the inflated views to parent.
		// Calling inflate twice on the same parent adds a second set, and bind would then pick up
		// whichever copy its lookups reach first.
		inflater.inflate(R.layout.layout_reader_appendix, parent);
		// The parent is bound because the layout's views were added into it rather than returned
		// as a separate root.
		return bind(parent);
	}

	@NonNull
	public static LayoutReaderAppendixBinding bind(@NonNull View rootView) {
		// Looks up every required child; the first missing id is reported in the exception.
		int id;
		// id is declared outside the labeled block so it still holds the last id tried after a
		// break. Each step assigns it before its lookup, so after a break that value is the id
		// that failed.
		missingId: {
			// Lookups run in field-name order, and only the earliest missing view is reported. For
			// example, if both chapters and menu are absent, the message names chapters.
			id = R.id.books_lay;
			ReaderKeepReadLayout booksLay = ViewBindings.findChildViewById(rootView, id);
			if (booksLay == null) {
				break missingId;
			}

			id = R.id.cancel_btn;
			TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
			if (cancelBtn == null) {
				break missingId;
			}

			id = R.id.chapters;
			NewReaderChapter chapters = ViewBindings.findChildViewById(rootView, id);
			if (chapters == null) {
				break missingId;
			}

			id = R.id.chong_zhi_huo_dong_btn2;
			ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2 = ViewBindings.findChildViewById(rootView, id);
			if (chongZhiHuoDongBtn2 == null) {
				break missingId;
			}

			id = R.id.confirm_btn;
			TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
			if (confirmBtn == null) {
				break missingId;
			}

			id = R.id.content_tv;
			TextView contentTv = ViewBindings.findChildViewById(rootView, id);
			if (contentTv == null) {
				break missingId;
			}

			id = R.id.dialog;
			FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
			if (dialog == null) {
				break missingId;
			}

			id = R.id.guide_lay;
			ReaderGuideLayout guideLay = ViewBindings.findChildViewById(rootView, id);
			if (guideLay == null) {
				break missingId;
			}

			id = R.id.line_v;
			View lineV = ViewBindings.findChildViewById(rootView, id);
			if (lineV == null) {
				break missingId;
			}

			id = R.id.menu;
			NewReaderSet menu = ViewBindings.findChildViewById(rootView, id);
			if (menu == null) {
				break missingId;
			}

			id = R.id.popup_and_floating_frame;
			PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
			if (popupAndFloatingFrame == null) {
				break missingId;
			}

			id = R.id.psl;
			PSL psl = ViewBindings.findChildViewById(rootView, id);
			if (psl == null) {
				break missingId;
			}

			id = R.id.rank_pop_lay;
			PopRankLayout rankPopLay = ViewBindings.findChildViewById(rootView, id);
			if (rankPopLay == null) {
				break missingId;
			}

			id = R.id.root_lay;
			ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
			if (rootLay == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			id = R.id.toast;
			NewReaderToast toast = ViewBindings.findChildViewById(rootView, id);
			if (toast == null) {
				break missingId;
			}

			// This point is reached only when all sixteen lookups succeeded.
			return new LayoutReaderAppendixBinding(rootView, booksLay, cancelBtn, chapters,
					chongZhiHuoDongBtn2, confirmBtn, contentTv, dialog, guideLay, lineV, menu,
					popupAndFloatingFrame, psl, rankPopLay, rootLay, titleTv, toast);
		}
		// getResourceName turns the numeric id into its package:type/name form, so the message
		// shows a readable name instead of an integer.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing here, rather than returning null, means a caller never receives a partly bound
		// object.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
