/*
 * Wraps a tab layout whose root is a RelativeLayout and exposes its icon and title views as typed
 * fields. Both inflate overloads create the layout without attaching it, optionally add it to a
 * parent, and then pass the root to bind. bind looks up each required child by id and throws at
 * the first one that is absent.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for layout_tab.xml — replaces findViewById calls.
 */
public final class LayoutTabBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final TextView txtTabTitle;

    private LayoutTabBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imgTab,
            @NonNull TextView txtTabTitle) {
        this.rootView = rootView;
        this.imgTab = imgTab;
        this.txtTabTitle = txtTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against
     * any container.
     */
    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding the view manually below keeps the returned view as the
        // layout's own root rather than the parent, which bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the error path after the labelled block can name
        // whichever view was missing first.
        int id;
        miss:
        {
            id = R.id.img_tab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break miss;
            }
            id = R.id.txt_tab_title;
            TextView txtTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTabTitle == null) {
                break miss;
            }
            return new LayoutTabBinding((RelativeLayout) rootView, imgTab, txtTabTitle);
        }
        // This is reached only through break miss. For example, if img_tab is found but
        // txt_tab_title is not, id still equals R.id.txt_tab_title and its resource name goes into
        // the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resName));
    }
}
