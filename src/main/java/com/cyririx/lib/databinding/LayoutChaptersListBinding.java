/*
 * Gives typed access to eight views of the layout_chapters_list layout, which is inflated straight
 * into a caller-supplied parent rather than into a root of its own. The parent itself becomes the
 * binding's root, so getRoot returns that container. bind searches the root for each id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChaptersListBinding implements ViewBinding {

    /**
     * Typed only as View because it is whatever container the layout was inflated into or bound
     * to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout lastLay;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView loadingIv1;

    @NonNull
    public final ImageView loadingIv2;

    @NonNull
    public final LinearLayout nextLay;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View touchView;

    private LayoutChaptersListBinding(@NonNull View rootView,
            @NonNull LinearLayout lastLay, @NonNull LinearLayout layout, @NonNull RecyclerView list, @NonNull ImageView loadingIv1,
            @NonNull ImageView loadingIv2, @NonNull LinearLayout nextLay, @NonNull NestedScrollView scrollView,
            @NonNull View touchView) {
        this.rootView = rootView;
        this.lastLay = lastLay;
        this.layout = layout;
        this.list = list;
        this.loadingIv1 = loadingIv1;
        this.loadingIv2 = loadingIv2;
        this.nextLay = nextLay;
        this.scrollView = scrollView;
        this.touchView = touchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only a parent-taking overload exists, because the views are always attached to a container.
     */
    @NonNull
    public static LayoutChaptersListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this check gives a clear failure before
        // inflation touches the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null parent attaches the inflated views to it at once; the return value is
        // ignored because bind works on parent directly.
        inflater.inflate(R.layout.layout_chapters_list, parent);
        // Lookups run over everything inside parent, including views it held before this
        // inflation.
        return bind(parent);
    }

    @NonNull
    public static LayoutChaptersListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, so when several ids are missing the message names only
        // the first.
        missingId: {
            id = R.id.last_lay;
            LinearLayout lastLay = ViewBindings.findChildViewById(rootView, id);
            if (lastLay == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_iv_1;
            ImageView loadingIv1 = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv1 == null) {
                break missingId;
            }

            id = R.id.loading_iv_2;
            ImageView loadingIv2 = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv2 == null) {
                break missingId;
            }

            id = R.id.next_lay;
            LinearLayout nextLay = ViewBindings.findChildViewById(rootView, id);
            if (nextLay == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.touch_view;
            View touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }

            // No cast is needed here because the root is stored as a plain View.
            return new LayoutChaptersListBinding(rootView, lastLay, layout, list, loadingIv1,
                    loadingIv2, nextLay, scrollView, touchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
