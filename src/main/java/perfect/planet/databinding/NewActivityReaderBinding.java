package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.reader.lib.novel.view.NovelView;

import perfect.planet.R;
import perfect.planet.reader.appendix.ReaderAppendixLayout;

/**
 * Binding for the reader screen; the root must be a ConstraintLayout, which bind casts to without
 * checking.
 */
public final class NewActivityReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ReaderAppendixLayout ra;

    @NonNull
    public final NovelView readerView;

    private NewActivityReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ReaderAppendixLayout ra, @NonNull NovelView readerView) {
        this.rootView = rootView;
        this.ra = ra;
        this.readerView = readerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout without a parent, and returns an instance of NewActivityReaderBinding for it.*/
    @NonNull
    public static NewActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means default layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    /** Inflates the layout, optionally adds it to the parent, and returns an instance for it.*/
    @NonNull
    public static NewActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the layout params come from parent while attaching stays
        // optional; attachToParent true with a null parent throws when addView is called.
        View rootView = inflater.inflate(R.layout.new_activity_reader, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Binds the given root view, and returns an instance of this class for it.*/
    @NonNull
    public static NewActivityReaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.ra;
            ReaderAppendixLayout ra = ((ReaderAppendixLayout)ViewBindings.findChildViewById(rootView, id));
            if (ra == null) {
                break missingId;
            }

            id = R.id.readerView;
            NovelView readerView = ((NovelView)ViewBindings.findChildViewById(rootView, id));
            if (readerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a ConstraintLayout, after
            // both children were already found.
            return new NewActivityReaderBinding((ConstraintLayout) rootView, ra, readerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
