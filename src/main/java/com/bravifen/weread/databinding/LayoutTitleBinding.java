/*
 * Gives typed access to a title bar: a centered text, left and right button frames, and an icon
 * for each side. Its inflate attaches the layout into a required parent and binds against that
 * parent, so getRoot returns the container that was passed in. bind resolves the five children in
 * the listed order and turns the first missing id into an exception carrying that id's resource
 * name.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for layout_title.xml — replaces findViewById calls.
 */
public final class LayoutTitleBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView centerTv;

    @NonNull
    public final FrameLayout leftBtn;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final FrameLayout rightBtn;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Only bind calls this, and only after every view has been found, which keeps the NonNull
     * fields non-null.
     */
    private LayoutTitleBinding(
            @NonNull View rootView,
            @NonNull TextView centerTv,
            @NonNull FrameLayout leftBtn,
            @NonNull ImageView leftIcon,
            @NonNull FrameLayout rightBtn,
            @NonNull ImageView rightIcon) {
        this.rootView = rootView;
        this.centerTv = centerTv;
        this.leftBtn = leftBtn;
        this.leftIcon = leftIcon;
        this.rightBtn = rightBtn;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull android.view.ViewGroup parent) {
        // This runtime guard is needed because the annotation alone does not stop a caller from
        // passing null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the views and returns
        // parent, not the inflated root.
        android.view.View root = inflater.inflate(R.layout.layout_title, parent);
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so the failure path below knows which view was
        // absent.
        int id;
        miss:
        {
            id = R.id.center_tv;
            TextView centerTv = ViewBindings.findChildViewById(rootView, id);
            if (centerTv == null) {
                break miss;
            }
            id = R.id.left_btn;
            FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break miss;
            }
            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break miss;
            }
            id = R.id.right_btn;
            FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break miss;
            }
            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break miss;
            }
            return new LayoutTitleBinding(rootView, centerTv, leftBtn, leftIcon, rightBtn, rightIcon);
        }
        // For example, if left_icon is missing, id equals R.id.left_icon at the break, and the
        // NullPointerException message ends with that id's resource name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resName));
    }
}
