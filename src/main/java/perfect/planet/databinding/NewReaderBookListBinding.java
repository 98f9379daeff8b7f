/*
 * Binds the book-list layout, which merges into a caller-supplied parent and holds a
 * LinearContainer, a RecyclerView and a title TextView. inflate adds the layout's views to the
 * parent and then binds the parent itself. bind finds the three views by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.LinearContainer;

import perfect.planet.R;

public final class NewReaderBookListBinding implements ViewBinding {
    /**
     * Holds the parent that was passed to inflate, or the view passed to bind, and not a root
     * inflated by this class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearContainer bookListLay;

    @NonNull
    public final RecyclerView bookRv;

    @NonNull
    public final TextView title;

    private NewReaderBookListBinding(@NonNull View rootView,
            @NonNull LinearContainer bookListLay, @NonNull RecyclerView bookRv,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bookListLay = bookListLay;
        this.bookRv = bookRv;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewReaderBookListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout cannot be inflated on its own, so a null parent is refused at once with the
        // message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to the non-null parent, which is why the
        // parent, not the return value, is what gets bound.
        inflater.inflate(R.layout.new_reader_book_list, parent);
        return bind(parent);
    }

    @NonNull
    public static NewReaderBookListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Order is book_list_lay, book_rv, title; if both book_rv and title are missing, the
        // message names book_rv.
        missingId: {
            id = R.id.book_list_lay;
            LinearContainer bookListLay = ViewBindings.findChildViewById(rootView, id);
            if (bookListLay == null) {
                break missingId;
            }

            id = R.id.book_rv;
            RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
            if (bookRv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NewReaderBookListBinding(rootView, bookListLay, bookRv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
