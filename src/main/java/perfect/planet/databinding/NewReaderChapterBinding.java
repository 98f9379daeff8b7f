/*
 * Binds the chapter-list screen, which merges into a caller-supplied parent and holds book
 * details, a sort control, a SwipeRefreshLayout, a chapter RecyclerView and two plain marker
 * views. inflate adds the layout's views to the parent and binds the parent itself, so getRoot
 * returns the caller's container. bind looks up all ten views by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Because the constructor is private, every
 * binding the caller receives has all ten fields filled.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.icon.SeraOrder;
import com.cyririx.lib.views.rounded.RoundedImageView;

import perfect.planet.R;

public final class NewReaderChapterBinding implements ViewBinding {
    /**
     * Holds the parent or bound view as given, which is a different view from the rootLay child
     * below.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView bookChaptersTv;

    @NonNull
    public final RoundedImageView bookCoverIv;

    @NonNull
    public final TextView bookNameTv;

    @NonNull
    public final TextContainer bookTagTv;

    @NonNull
    public final RecyclerView chapterRv;

    /**
     * emptyView and line are plain View fields, so bind only checks that a view with each id
     * exists and accepts any subclass.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final View line;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootLay is a LinearLayout found by id inside the layout and is not the same view as
     * rootView, which is the caller's container.
     */
    @NonNull
    public final LinearLayout rootLay;

    @NonNull
    public final SeraOrder sortBtn;

    /**
     * This constructor is reached only from bind after all ten lookups have succeeded, so no field
     * is ever null.
     */
    private NewReaderChapterBinding(@NonNull View rootView, @NonNull TextView bookChaptersTv,
            @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
            @NonNull TextContainer bookTagTv, @NonNull RecyclerView chapterRv,
            @NonNull View emptyView, @NonNull View line,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout rootLay,
            @NonNull SeraOrder sortBtn) {
        this.rootView = rootView;
        this.bookChaptersTv = bookChaptersTv;
        this.bookCoverIv = bookCoverIv;
        this.bookNameTv = bookNameTv;
        this.bookTagTv = bookTagTv;
        this.chapterRv = chapterRv;
        this.emptyView = emptyView;
        this.line = line;
        this.refreshLayout = refreshLayout;
        this.rootLay = rootLay;
        this.sortBtn = sortBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before any inflation is attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent by this call, so the returned view is ignored and
        // parent is bound instead.
        inflater.inflate(R.layout.new_reader_chapter, parent);
        return bind(parent);
    }

    @NonNull
    public static NewReaderChapterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // The lookups run from book_chapters_tv through sort_btn in field order; for example, if
        // refresh_layout and sort_btn are both missing, id holds R.id.refresh_layout when the
        // block is left, so only that name appears in the message.
        missingId: {
            id = R.id.book_chapters_tv;
            TextView bookChaptersTv = ViewBindings.findChildViewById(rootView, id);
            if (bookChaptersTv == null) {
                break missingId;
            }

            id = R.id.book_cover_iv;
            RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.book_name_tv;
            TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
            if (bookNameTv == null) {
                break missingId;
            }

            id = R.id.book_tag_tv;
            TextContainer bookTagTv = ViewBindings.findChildViewById(rootView, id);
            if (bookTagTv == null) {
                break missingId;
            }

            id = R.id.chapter_rv;
            RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
            if (chapterRv == null) {
                break missingId;
            }

            id = R.id.empty_view;
            // The generic lookup accepts whatever view carries this id; only its presence is
            // required.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.root_lay;
            LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
            if (rootLay == null) {
                break missingId;
            }

            id = R.id.sort_btn;
            SeraOrder sortBtn = ViewBindings.findChildViewById(rootView, id);
            if (sortBtn == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view; rootView is passed through
            // unchanged and not cast.
            return new NewReaderChapterBinding(rootView, bookChaptersTv, bookCoverIv, bookNameTv,
                    bookTagTv, chapterRv, emptyView, line, refreshLayout, rootLay, sortBtn);
        }
        // Converts the kept id into its resource name so the exception text says which view was
        // not found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
