/*
 * Holds typed references to the views of the discover layout, so callers can reach each one
 * without doing their own lookups. The static bind method resolves every required child ID beneath
 * a given root in a fixed order. It stops at the first missing ID by throwing with that ID's
 * resource name, and only when all resolve does it call the private constructor, which stores them
 * in final fields. The inflate method inflates the layout straight into a parent and binds against
 * that parent, so the parent itself becomes the root; the stored references never change
 * afterwards.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.BookStoreItemTitleLayout;
import com.bravifen.weread.views.EditorRecommendationLayout;
import com.cyririx.lib.views.container.LinearContainer;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and non-null once an instance exists, because bind is the only path to the constructor.
 */
public final class LayoutDiscoverBinding implements ViewBinding {
	/**
	 * This is the view passed to bind, not a view from inside the layout; after inflate it is the
	 * caller's parent group that received the inflated children.
	 */
	@NonNull
	private final View rootView;

	/**
	 * The all-books, boutique recommendation, featured, free, hot, new, offer, short and today-hot
	 * sections each follow this pattern: a LinearContainer wrapper, a RecyclerView list and a
	 * BookStoreItemTitleLayout header.
	 */
	@NonNull
	public final LinearContainer allBooksLay;

	@NonNull
	public final RecyclerView allBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout allBooksTitle;

	/**
	 * Bound as an ImageView; bind's cast throws ClassCastException if the layout declares another
	 * view type under this ID.
	 */
	@NonNull
	public final ImageView bottomIv;

	@NonNull
	public final LinearContainer boutiqueRecommendationBooksLay;

	@NonNull
	public final RecyclerView boutiqueRecommendationBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout boutiqueRecommendationBooksTitle;

	/**
	 * A LinearContainer looked up on its own, outside the section triples.
	 */
	@NonNull
	public final LinearContainer dataLay;

	/**
	 * Typed as the custom EditorRecommendationLayout, so the layout must declare that class or a
	 * subclass under this ID or the cast in bind fails.
	 */
	@NonNull
	public final EditorRecommendationLayout editorLay;

	@NonNull
	public final LinearContainer featuredBooksLay;

	@NonNull
	public final RecyclerView featuredBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout featuredBooksTitle;

	/**
	 * Unlike the other section wrappers, the feed wrapper is typed as a plain LinearLayout, and
	 * bind casts it that way.
	 */
	@NonNull
	public final LinearLayout feedLay;

	@NonNull
	public final RecyclerView feedRv;

	@NonNull
	public final BookStoreItemTitleLayout feedTitle;

	@NonNull
	public final LinearContainer freeBooksLay;

	@NonNull
	public final RecyclerView freeBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout freeBooksTitle;

	@NonNull
	public final LinearContainer hotBooksLay;

	@NonNull
	public final RecyclerView hotBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout hotBooksTitle;

	/**
	 * The five item slots each have an ImageView, a LinearLayout and a TextView under the IDs
	 * item1 to item5. They are separate fields rather than an array, so another slot would need
	 * its own field, constructor parameter and lookup.
	 */
	@NonNull
	public final ImageView item1Iv;

	@NonNull
	public final LinearLayout item1Lay;

	@NonNull
	public final TextView item1Tv;

	@NonNull
	public final ImageView item2Iv;

	@NonNull
	public final LinearLayout item2Lay;

	@NonNull
	public final TextView item2Tv;

	@NonNull
	public final ImageView item3Iv;

	@NonNull
	public final LinearLayout item3Lay;

	@NonNull
	public final TextView item3Tv;

	@NonNull
	public final ImageView item4Iv;

	@NonNull
	public final LinearLayout item4Lay;

	@NonNull
	public final TextView item4Tv;

	@NonNull
	public final ImageView item5Iv;

	@NonNull
	public final LinearLayout item5Lay;

	@NonNull
	public final TextView item5Tv;

	/**
	 * Typed as a RelativeLayout, unlike the LinearLayout item wrappers; bind casts it to that
	 * type.
	 */
	@NonNull
	public final RelativeLayout lay9;

	@NonNull
	public final LinearContainer newBooksLay;

	@NonNull
	public final RecyclerView newBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout newBooksTitle;

	@NonNull
	public final LinearContainer offerBooksLay;

	@NonNull
	public final RecyclerView offerBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout offerBooksTitle;

	/**
	 * rv9 and rv90 are two independent RecyclerView lookups under distinct IDs, each checked for
	 * null on its own.
	 */
	@NonNull
	public final RecyclerView rv9;

	@NonNull
	public final RecyclerView rv90;

	@NonNull
	public final LinearContainer shortBooksLay;

	@NonNull
	public final RecyclerView shortBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout shortBooksTitle;

	@NonNull
	public final LinearContainer todayHotBooksLay;

	@NonNull
	public final RecyclerView todayHotBooksRv;

	@NonNull
	public final BookStoreItemTitleLayout todayHotBooksTitle;

	@NonNull
	public final TextView tv9;

	/**
	 * Private, so instances come only from bind, which has already proved every argument non-null
	 * and of its declared type. Parameters run in the same alphabetical-by-ID order as the fields.
	 * Many share a type, so swapping two RecyclerView arguments in the call would still compile
	 * and would bind the wrong lists.
	 */
	private LayoutDiscoverBinding(@NonNull View rootView,
			@NonNull LinearContainer allBooksLay, @NonNull RecyclerView allBooksRv,
			@NonNull BookStoreItemTitleLayout allBooksTitle, @NonNull ImageView bottomIv,
			@NonNull LinearContainer boutiqueRecommendationBooksLay,
			@NonNull RecyclerView boutiqueRecommendationBooksRv,
			@NonNull BookStoreItemTitleLayout boutiqueRecommendationBooksTitle,
			@NonNull LinearContainer dataLay, @NonNull EditorRecommendationLayout editorLay,
			@NonNull LinearContainer featuredBooksLay, @NonNull RecyclerView featuredBooksRv,
			@NonNull BookStoreItemTitleLayout featuredBooksTitle, @NonNull LinearLayout feedLay,
			@NonNull RecyclerView feedRv, @NonNull BookStoreItemTitleLayout feedTitle,
			@NonNull LinearContainer freeBooksLay, @NonNull RecyclerView freeBooksRv,
			@NonNull BookStoreItemTitleLayout freeBooksTitle,
			@NonNull LinearContainer hotBooksLay, @NonNull RecyclerView hotBooksRv,
			@NonNull BookStoreItemTitleLayout hotBooksTitle, @NonNull ImageView item1Iv,
			@NonNull LinearLayout item1Lay, @NonNull TextView item1Tv, @NonNull ImageView item2Iv,
			@NonNull LinearLayout item2Lay, @NonNull TextView item2Tv, @NonNull ImageView item3Iv,
			@NonNull LinearLayout item3Lay, @NonNull TextView item3Tv, @NonNull ImageView item4Iv,
			@NonNull LinearLayout item4Lay, @NonNull TextView item4Tv, @NonNull ImageView item5Iv,
			@NonNull LinearLayout item5Lay, @NonNull TextView item5Tv,
			@NonNull RelativeLayout lay9, @NonNull LinearContainer newBooksLay,
			@NonNull RecyclerView newBooksRv, @NonNull BookStoreItemTitleLayout newBooksTitle,
			@NonNull LinearContainer offerBooksLay, @NonNull RecyclerView offerBooksRv,
			@NonNull BookStoreItemTitleLayout offerBooksTitle, @NonNull RecyclerView rv9,
			@NonNull RecyclerView rv90, @NonNull LinearContainer shortBooksLay,
			@NonNull RecyclerView shortBooksRv, @NonNull BookStoreItemTitleLayout shortBooksTitle,
			@NonNull LinearContainer todayHotBooksLay, @NonNull RecyclerView todayHotBooksRv,
			@NonNull BookStoreItemTitleLayout todayHotBooksTitle, @NonNull TextView tv9) {
		// Only plain reference assignments happen here; no checks are needed because bind has done
		// them all before calling.
		this.rootView = rootView;
		this.allBooksLay = allBooksLay;
		this.allBooksRv = allBooksRv;
		this.allBooksTitle = allBooksTitle;
		this.bottomIv = bottomIv;
		this.boutiqueRecommendationBooksLay = boutiqueRecommendationBooksLay;
		this.boutiqueRecommendationBooksRv = boutiqueRecommendationBooksRv;
		this.boutiqueRecommendationBooksTitle = boutiqueRecommendationBooksTitle;
		this.dataLay = dataLay;
		this.editorLay = editorLay;
		this.featuredBooksLay = featuredBooksLay;
		this.featuredBooksRv = featuredBooksRv;
		this.featuredBooksTitle = featuredBooksTitle;
		this.feedLay = feedLay;
		this.feedRv = feedRv;
		this.feedTitle = feedTitle;
		this.freeBooksLay = freeBooksLay;
		this.freeBooksRv = freeBooksRv;
		this.freeBooksTitle = freeBooksTitle;
		this.hotBooksLay = hotBooksLay;
		this.hotBooksRv = hotBooksRv;
		this.hotBooksTitle = hotBooksTitle;
		this.item1Iv = item1Iv;
		this.item1Lay = item1Lay;
		this.item1Tv = item1Tv;
		this.item2Iv = item2Iv;
		this.item2Lay = item2Lay;
		this.item2Tv = item2Tv;
		this.item3Iv = item3Iv;
		this.item3Lay = item3Lay;
		this.item3Tv = item3Tv;
		this.item4Iv = item4Iv;
		this.item4Lay = item4Lay;
		this.item4Tv = item4Tv;
		this.item5Iv = item5Iv;
		this.item5Lay = item5Lay;
		this.item5Tv = item5Tv;
		this.lay9 = lay9;
		this.newBooksLay = newBooksLay;
		this.newBooksRv = newBooksRv;
		this.newBooksTitle = newBooksTitle;
		this.offerBooksLay = offerBooksLay;
		this.offerBooksRv = offerBooksRv;
		this.offerBooksTitle = offerBooksTitle;
		this.rv9 = rv9;
		this.rv90 = rv90;
		this.shortBooksLay = shortBooksLay;
		this.shortBooksRv = shortBooksRv;
		this.shortBooksTitle = shortBooksTitle;
		this.todayHotBooksLay = todayHotBooksLay;
		this.todayHotBooksRv = todayHotBooksRv;
		this.todayHotBooksTitle = todayHotBooksTitle;
		this.tv9 = tv9;
	}

	/**
	 * Returns the same root given to bind; for a binding made by inflate this is the caller's
	 * parent, not a newly created view.
	 */
	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	/**
	 * Looks up each required ID with ViewBindings.findChildViewById, which searches the views
	 * beneath rootView, and tests each result for null before its cast. For example, if the layout
	 * lacks featuredBooksRv, the lookups from allBooksLay through featuredBooksLay succeed, id is
	 * set to R.id.featuredBooksRv, the null breaks out, and the method throws naming that resource
	 * without trying any later ID.
	 */
	@NonNull
	public static LayoutDiscoverBinding bind(@NonNull View rootView) {

		// id holds the view ID last looked up, reported if that view is missing
		int id;
		// Reused for every lookup; only the typed local variables keep the results.
		View view;

		// The labelled block lets any missing view jump straight to the error path after it, while
		// the success path leaves through the return at its end.
		missingId: {
			id = R.id.allBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			// The cast assumes the layout declares this type under the ID; a view of another type
			// throws ClassCastException here rather than the missing-view error.
			LinearContainer allBooksLay = (LinearContainer) view;

			// Every later block repeats the same three steps of setting id, looking up and testing
			// for null, so id names the view being sought whenever a break happens.
			id = R.id.allBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView allBooksRv = (RecyclerView) view;

			id = R.id.allBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout allBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.bottomIv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			ImageView bottomIv = (ImageView) view;

			id = R.id.boutiqueRecommendationBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer boutiqueRecommendationBooksLay = (LinearContainer) view;

			id = R.id.boutiqueRecommendationBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView boutiqueRecommendationBooksRv = (RecyclerView) view;

			id = R.id.boutiqueRecommendationBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout boutiqueRecommendationBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.dataLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer dataLay = (LinearContainer) view;

			id = R.id.editorLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			EditorRecommendationLayout editorLay = (EditorRecommendationLayout) view;

			id = R.id.featuredBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer featuredBooksLay = (LinearContainer) view;

			id = R.id.featuredBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView featuredBooksRv = (RecyclerView) view;

			id = R.id.featuredBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout featuredBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.feedLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearLayout feedLay = (LinearLayout) view;

			id = R.id.feedRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView feedRv = (RecyclerView) view;

			id = R.id.feedTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout feedTitle = (BookStoreItemTitleLayout) view;

			id = R.id.freeBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer freeBooksLay = (LinearContainer) view;

			id = R.id.freeBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView freeBooksRv = (RecyclerView) view;

			id = R.id.freeBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout freeBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.hotBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer hotBooksLay = (LinearContainer) view;

			id = R.id.hotBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView hotBooksRv = (RecyclerView) view;

			id = R.id.hotBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout hotBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.item1Iv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			ImageView item1Iv = (ImageView) view;

			id = R.id.item1Lay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearLayout item1Lay = (LinearLayout) view;

			id = R.id.item1Tv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			TextView item1Tv = (TextView) view;

			id = R.id.item2Iv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			ImageView item2Iv = (ImageView) view;

			id = R.id.item2Lay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearLayout item2Lay = (LinearLayout) view;

			id = R.id.item2Tv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			TextView item2Tv = (TextView) view;

			id = R.id.item3Iv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			ImageView item3Iv = (ImageView) view;

			id = R.id.item3Lay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearLayout item3Lay = (LinearLayout) view;

			id = R.id.item3Tv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			TextView item3Tv = (TextView) view;

			id = R.id.item4Iv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			ImageView item4Iv = (ImageView) view;

			id = R.id.item4Lay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearLayout item4Lay = (LinearLayout) view;

			id = R.id.item4Tv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			TextView item4Tv = (TextView) view;

			id = R.id.item5Iv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			ImageView item5Iv = (ImageView) view;

			id = R.id.item5Lay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearLayout item5Lay = (LinearLayout) view;

			id = R.id.item5Tv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			TextView item5Tv = (TextView) view;

			id = R.id.lay9;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RelativeLayout lay9 = (RelativeLayout) view;

			id = R.id.newBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer newBooksLay = (LinearContainer) view;

			id = R.id.newBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView newBooksRv = (RecyclerView) view;

			id = R.id.newBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout newBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.offerBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer offerBooksLay = (LinearContainer) view;

			id = R.id.offerBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView offerBooksRv = (RecyclerView) view;

			id = R.id.offerBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout offerBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.rv9;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView rv9 = (RecyclerView) view;

			id = R.id.rv90;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView rv90 = (RecyclerView) view;

			id = R.id.shortBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer shortBooksLay = (LinearContainer) view;

			id = R.id.shortBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView shortBooksRv = (RecyclerView) view;

			id = R.id.shortBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout shortBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.todayHotBooksLay;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			LinearContainer todayHotBooksLay = (LinearContainer) view;

			id = R.id.todayHotBooksRv;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			RecyclerView todayHotBooksRv = (RecyclerView) view;

			id = R.id.todayHotBooksTitle;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			BookStoreItemTitleLayout todayHotBooksTitle = (BookStoreItemTitleLayout) view;

			id = R.id.tv9;
			view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			TextView tv9 = (TextView) view;

			// Reached only when all 52 lookups returned non-null, so every argument is a view
			// found beneath rootView.
			return new LayoutDiscoverBinding(rootView, allBooksLay, allBooksRv, allBooksTitle,
					bottomIv, boutiqueRecommendationBooksLay, boutiqueRecommendationBooksRv,
					boutiqueRecommendationBooksTitle, dataLay, editorLay, featuredBooksLay,
					featuredBooksRv, featuredBooksTitle, feedLay, feedRv, feedTitle, freeBooksLay,
					freeBooksRv, freeBooksTitle, hotBooksLay, hotBooksRv, hotBooksTitle, item1Iv,
					item1Lay, item1Tv, item2Iv, item2Lay, item2Tv, item3Iv, item3Lay, item3Tv,
					item4Iv, item4Lay, item4Tv, item5Iv, item5Lay, item5Tv, lay9, newBooksLay,
					newBooksRv, newBooksTitle, offerBooksLay, offerBooksRv, offerBooksTitle, rv9, rv90,
					shortBooksLay, shortBooksRv, shortBooksTitle, todayHotBooksLay, todayHotBooksRv,
					todayHotBooksTitle, tv9);
		}
		// Runs only after a break. getResourceName turns the numeric ID into its package-qualified
		// name for the message, and it throws Resources.NotFoundException itself if the ID cannot
		// be resolved.
		String resourceName = rootView.getResources().getResourceName(id);
		// The message is the fixed prefix followed by the resource name of the one missing view,
		// so only the first absent ID in lookup order is reported.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * There is no attach flag: the layout is always added into parent, and the binding searches
	 * parent itself. If parent already holds views with these IDs, the lookup may find those
	 * before the new ones.
	 */
	@NonNull
	public static LayoutDiscoverBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The @NonNull annotation is not enforced at run time, so this explicit check makes a null
		// parent fail with message "parent" before any inflation happens.
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		// The two-argument inflate attaches the inflated views to parent and returns parent, so
		// its result is not kept. bind then searches parent for the IDs.
		inflater.inflate(R.layout.layout_discover, parent);
		return bind(parent);
	}
}
