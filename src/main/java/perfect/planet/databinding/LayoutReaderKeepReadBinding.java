/*
 * Binds the twelve child views of the reader keep-read layout to typed fields, among them a
 * BannerCardViewPager, a MyNestedScrollView, several TextViews, two ImageViews and two plain
 * Views. inflate adds the layout into a parent supplied by the caller and binds that parent as the
 * root. bind resolves the ids in a fixed order, recording the current one as it goes. It returns a
 * binding only when all twelve were found; a missing view becomes a NullPointerException that
 * names it.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;
import perfect.planet.views.MyNestedScrollView;
import perfect.planet.views.cvp.BannerCardViewPager;

public final class LayoutReaderKeepReadBinding implements ViewBinding {
	/**
	 * This is the view bind searched. When the binding comes from inflate, it is the caller's
	 * container, not the rootLay child.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final TextView authorTv;
	@NonNull
	public final TextView bookNameTv;
	@NonNull
	public final BannerCardViewPager bookVp;
	@NonNull
	public final TextView chapterContentTv;
	@NonNull
	public final TextView chapterTitleTv;
	@NonNull
	public final ImageView closeBtn;
	/**
	 * line and vLine are typed only as View, so using anything beyond the View API on them needs a
	 * cast.
	 */
	@NonNull
	public final View line;
	@NonNull
	public final ImageView readerNumIv;
	@NonNull
	public final TextView readerNumTv;
	@NonNull
	public final RelativeLayout rootLay;
	@NonNull
	public final MyNestedScrollView scrollLay;
	@NonNull
	public final View vLine;

	/**
	 * The constructor is private; bind is the single caller and passes it only views it has
	 * already found.
	 */
	private LayoutReaderKeepReadBinding(@NonNull View rootView, @NonNull TextView authorTv,
			@NonNull TextView bookNameTv, @NonNull BannerCardViewPager bookVp,
			@NonNull TextView chapterContentTv, @NonNull TextView chapterTitleTv,
			@NonNull ImageView closeBtn, @NonNull View line, @NonNull ImageView readerNumIv,
			@NonNull TextView readerNumTv, @NonNull RelativeLayout rootLay,
			@NonNull MyNestedScrollView scrollLay, @NonNull View vLine) {
		this.rootView = rootView;
		this.authorTv = authorTv;
		this.bookNameTv = bookNameTv;
		this.bookVp = bookVp;
		this.chapterContentTv = chapterContentTv;
		this.chapterTitleTv = chapterTitleTv;
		this.closeBtn = closeBtn;
		this.line = line;
		this.readerNumIv = readerNumIv;
		this.readerNumTv = readerNumTv;
		this.rootLay = rootLay;
		this.scrollLay = scrollLay;
		this.vLine = vLine;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutReaderKeepReadBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// An explicit null check is needed because the annotation alone does not enforce it;
		// failing here avoids a less clear error from inflate or bind.
		if (parent == null) throw new NullPointerException("parent");
		// Adds the layout's views under parent. Repeating the call on the same parent would add
		// duplicates that bind could resolve to either copy.
		inflater.inflate(R.layout.layout_reader_keep_read, parent);
		// Binds the parent itself, since the inflated views now sit inside it.
		return bind(parent);
	}

	@NonNull
	public static LayoutReaderKeepReadBinding bind(@NonNull View rootView) {
		// Looks up every required child; the first missing id is reported in the exception.
		int id;
		// id is kept outside the labeled block so that, after any break, it still names the lookup
		// that returned null. For example, with scroll_lay missing, eleven lookups succeed and id
		// ends as R.id.scroll_lay.
		missingId: {
			id = R.id.author_tv;
			TextView authorTv = ViewBindings.findChildViewById(rootView, id);
			if (authorTv == null) {
				break missingId;
			}

			id = R.id.book_name_tv;
			TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
			if (bookNameTv == null) {
				break missingId;
			}

			id = R.id.book_vp;
			BannerCardViewPager bookVp = ViewBindings.findChildViewById(rootView, id);
			if (bookVp == null) {
				break missingId;
			}

			id = R.id.chapter_content_tv;
			TextView chapterContentTv = ViewBindings.findChildViewById(rootView, id);
			if (chapterContentTv == null) {
				break missingId;
			}

			id = R.id.chapter_title_tv;
			TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
			if (chapterTitleTv == null) {
				break missingId;
			}

			id = R.id.close_btn;
			ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
			if (closeBtn == null) {
				break missingId;
			}

			// line and v_line are separate ids, and both must be present even though they have no
			// specific view type.
			id = R.id.line;
			View line = ViewBindings.findChildViewById(rootView, id);
			if (line == null) {
				break missingId;
			}

			id = R.id.reader_num_iv;
			ImageView readerNumIv = ViewBindings.findChildViewById(rootView, id);
			if (readerNumIv == null) {
				break missingId;
			}

			id = R.id.reader_num_tv;
			TextView readerNumTv = ViewBindings.findChildViewById(rootView, id);
			if (readerNumTv == null) {
				break missingId;
			}

			id = R.id.root_lay;
			RelativeLayout rootLay = ViewBindings.findChildViewById(rootView, id);
			if (rootLay == null) {
				break missingId;
			}

			id = R.id.scroll_lay;
			MyNestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
			if (scrollLay == null) {
				break missingId;
			}

			id = R.id.v_line;
			View vLine = ViewBindings.findChildViewById(rootView, id);
			if (vLine == null) {
				break missingId;
			}

			// This line is reached only after all twelve lookups return non-null views.
			return new LayoutReaderKeepReadBinding(rootView, authorTv, bookNameTv, bookVp,
					chapterContentTv, chapterTitleTv, closeBtn, line, readerNumIv, readerNumTv,
					rootLay, scrollLay, vLine);
		}
		// Turns the numeric id into its package:type/name resource name for a readable message.
		String missingId = rootView.getResources().getResourceName(id);
		// The throw means a caller never receives a binding with a null field.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
