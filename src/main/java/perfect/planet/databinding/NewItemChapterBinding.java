/*
 * Binds a chapter list item whose root must be a RelativeLayout and which holds a tag image, a tag
 * TextContainer, a title TextView and a FrameLayout. The two inflate overloads build the view tree
 * without attaching it, add it to a parent only when asked, and pass it on to bind. bind looks up
 * the four children by id, throws if any is missing, and casts the root before building the
 * binding.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.container.TextContainer;

import perfect.planet.R;

public final class NewItemChapterBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the given root to that type, so getRoot can
     * return it without a further cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chapterTagIv;

    @NonNull
    public final TextContainer chapterTagTv;

    @NonNull
    public final TextView chapterTitleTv;

    @NonNull
    public final FrameLayout rLay;

    /**
     * The constructor is private and only bind calls it, so every field is set from a lookup that
     * succeeded.
     */
    private NewItemChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chapterTagIv,
            @NonNull TextContainer chapterTagTv, @NonNull TextView chapterTitleTv,
            @NonNull FrameLayout rLay) {
        this.rootView = rootView;
        this.chapterTagIv = chapterTagIv;
        this.chapterTagTv = chapterTagTv;
        this.chapterTitleTv = chapterTitleTv;
        this.rLay = rLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no ViewGroup to resolve the root's layout_ attributes
        // against, so those attributes are not applied to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewItemChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout params to the inflated root;
        // adding the root to parent is done separately below.
        View root = inflater.inflate(R.layout.new_item_chapter, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewItemChapterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // The ids are checked in order: tag image, tag text, title, then r_lay. Only the first
        // absent one ends up in the exception.
        missingId: {
            id = R.id.chapter_tag_iv;
            ImageView chapterTagIv = ViewBindings.findChildViewById(rootView, id);
            if (chapterTagIv == null) {
                break missingId;
            }

            id = R.id.chapter_tag_tv;
            TextContainer chapterTagTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterTagTv == null) {
                break missingId;
            }

            id = R.id.chapter_title_tv;
            TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterTitleTv == null) {
                break missingId;
            }

            id = R.id.r_lay;
            FrameLayout rLay = ViewBindings.findChildViewById(rootView, id);
            if (rLay == null) {
                break missingId;
            }

            // The cast runs after every lookup has succeeded, so a missing child is reported
            // before a root of the wrong type would cause a ClassCastException.
            return new NewItemChapterBinding((RelativeLayout) rootView, chapterTagIv, chapterTagTv,
                    chapterTitleTv, rLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
