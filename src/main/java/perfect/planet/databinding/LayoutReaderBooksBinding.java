/*
 * Binds the seven child views of the reader books layout to typed fields: an add button, a close
 * button, an icon container, a RecyclerView, a title and two layout containers. inflate adds the
 * layout into a parent given by the caller and binds that parent as the root. bind looks up each
 * id in a fixed order and builds the binding only when every view exists; otherwise it throws,
 * naming the first missing id.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.ViewContainer;

import perfect.planet.R;
import perfect.planet.views.ReaderAddBtnLayout;

public final class LayoutReaderBooksBinding implements ViewBinding {
	/**
	 * This is the view given to bind. Through inflate it is the caller's parent, which is distinct
	 * from the rootLay child.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final ReaderAddBtnLayout addBtn;
	@NonNull
	public final RelativeContainer bookLay;
	@NonNull
	public final ImageView closeBtn;
	@NonNull
	public final ViewContainer iconIv;
	@NonNull
	public final RelativeLayout rootLay;
	@NonNull
	public final RecyclerView rv;
	@NonNull
	public final TextView titleTv;

	private LayoutReaderBooksBinding(@NonNull View rootView, @NonNull ReaderAddBtnLayout addBtn,
			@NonNull RelativeContainer bookLay, @NonNull ImageView closeBtn,
			@NonNull ViewContainer iconIv, @NonNull RelativeLayout rootLay,
			@NonNull RecyclerView rv, @NonNull TextView titleTv) {
		this.rootView = rootView;
		this.addBtn = addBtn;
		this.bookLay = bookLay;
		this.closeBtn = closeBtn;
		this.iconIv = iconIv;
		this.rootLay = rootLay;
		this.rv = rv;
		this.titleTv = titleTv;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutReaderBooksBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// Fails fast on a null parent; otherwise inflate would return an unattached view and bind
		// would have nothing to search.
		if (parent == null) throw new NullPointerException("parent");
		// Attaches the inflated views to parent, so a second call on the same parent would add
		// duplicate children.
		inflater.inflate(R.layout.layout_reader_books, parent);
		return bind(parent);
	}

	@NonNull
	public static LayoutReaderBooksBinding bind(@NonNull View rootView) {
		// Looks up every required child; the first missing id is reported in the exception.
		int id;
		// id lives outside the block so the value assigned just before a failed lookup survives
		// the break. For example, if rv is absent, id still equals R.id.rv when control reaches
		// the throw.
		missingId: {
			id = R.id.add_btn;
			ReaderAddBtnLayout addBtn = ViewBindings.findChildViewById(rootView, id);
			if (addBtn == null) {
				break missingId;
			}

			id = R.id.book_lay;
			RelativeContainer bookLay = ViewBindings.findChildViewById(rootView, id);
			if (bookLay == null) {
				break missingId;
			}

			id = R.id.close_btn;
			ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
			if (closeBtn == null) {
				break missingId;
			}

			id = R.id.icon_iv;
			ViewContainer iconIv = ViewBindings.findChildViewById(rootView, id);
			if (iconIv == null) {
				break missingId;
			}

			id = R.id.root_lay;
			RelativeLayout rootLay = ViewBindings.findChildViewById(rootView, id);
			if (rootLay == null) {
				break missingId;
			}

			id = R.id.rv;
			RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
			if (rv == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			// This line runs only when all seven views are present, so no argument is null.
			return new LayoutReaderBooksBinding(rootView, addBtn, bookLay, closeBtn, iconIv,
					rootLay, rv, titleTv);
		}
		// Converts the failed id into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
