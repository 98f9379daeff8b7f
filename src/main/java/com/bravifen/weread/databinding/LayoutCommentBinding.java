/*
 * Binds the views of a comment entry: avatar, name, date, content, rating bar, reply container and
 * a tip-off text. inflate adds the contents of R.layout.layout_comment directly into the given
 * parent and then binds that parent, so getRoot returns the parent and all seven children are
 * found beneath it. bind requires every child and throws on the first one that is missing.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.TextContainer;

public final class LayoutCommentBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a
     * view this class created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarLayout avatarIv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView dateTimeTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextContainer replyContentTv;

    @NonNull
    public final RatingBar scoreRb;

    @NonNull
    public final TextView tipOffTv;

    private LayoutCommentBinding(
            @NonNull View rootView, 
            @NonNull AvatarLayout avatarIv, 
            @NonNull TextView contentTv, 
            @NonNull TextView dateTimeTv, 
            @NonNull TextView nameTv, 
            @NonNull TextContainer replyContentTv, 
            @NonNull RatingBar scoreRb, 
            @NonNull TextView tipOffTv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.contentTv = contentTv;
        this.dateTimeTv = dateTimeTv;
        this.nameTv = nameTv;
        this.replyContentTv = replyContentTv;
        this.scoreRb = scoreRb;
        this.tipOffTv = tipOffTv;
    }

    @NonNull
    public static LayoutCommentBinding bind(@NonNull View view) {
        // Lookups run in a fixed nested order from avatarIv to tipOffTv, and id is updated before
        // each one, so the failure path reports the first absent view; e.g. a missing scoreRb
        // leaves id equal to R.id.scoreRb, and tipOffTv is never searched.
        int id;
        id = R.id.avatarIv;
        AvatarLayout avatarIv = (AvatarLayout)ViewBindings.findChildViewById(view, id);
        if (avatarIv != null) {
            id = R.id.contentTv;
            TextView contentTv = (TextView)ViewBindings.findChildViewById(view, id);
            if (contentTv != null) {
                id = R.id.dateTimeTv;
                TextView dateTimeTv = (TextView)ViewBindings.findChildViewById(view, id);
                if (dateTimeTv != null) {
                    id = R.id.nameTv;
                    TextView nameTv = (TextView)ViewBindings.findChildViewById(view, id);
                    if (nameTv != null) {
                        id = R.id.replyContentTv;
                        TextContainer replyContentTv = (TextContainer)ViewBindings.findChildViewById(view, id);
                        if (replyContentTv != null) {
                            id = R.id.scoreRb;
                            RatingBar scoreRb = (RatingBar)ViewBindings.findChildViewById(view, id);
                            if (scoreRb != null) {
                                id = R.id.tipOffTv;
                                TextView tipOffTv = (TextView)ViewBindings.findChildViewById(view, id);
                                if (tipOffTv != null) {
                                    // Reached only when all seven lookups returned non-null views,
                                    // so every @NonNull field receives a view that was found.
                                    return new LayoutCommentBinding(view, avatarIv, contentTv, dateTimeTv, nameTv, replyContentTv, scoreRb, tipOffTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the exception text
        // identifies the layout element.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the inflated content to parent because parent is
        // non-null; the returned view is ignored and the children are searched from parent.
        inflater.inflate(R.layout.layout_comment, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
