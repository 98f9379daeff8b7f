/*
 * Gives typed access to the seven views of the layout_data_list layout, including a
 * SwipeRefreshLayout, a NestedScrollView, a RecyclerView and loading views. The layout is inflated
 * into a required parent that also becomes the binding root, and bind then resolves each id in
 * order, throwing a NullPointerException that names the first missing id.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDataListBinding implements ViewBinding {

    /**
     * The caller's parent container, typed as View because bind accepts any view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout footerLay;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final TextView loadingTv;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Only reachable from bind, after every lookup has returned a view.
     */
    private LayoutDataListBinding(@NonNull View rootView, @NonNull LinearLayout footerLay,
            @NonNull LinearLayout layout, @NonNull RecyclerView list, @NonNull ImageView loadingIv, @NonNull TextView loadingTv,
            @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.footerLay = footerLay;
        this.layout = layout;
        this.list = list;
        this.loadingIv = loadingIv;
        this.loadingTv = loadingTv;
        this.refresh = refresh;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDataListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null before inflation, since the annotation alone does not stop a null argument
        // at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the new children are added before bind
        // runs and can be found by it.
        inflater.inflate(R.layout.layout_data_list, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutDataListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footer_lay;
            LinearLayout footerLay = ViewBindings.findChildViewById(rootView, id);
            if (footerLay == null) {
                break missingId;
            }

            // The ids layout, list and scroll_view also appear in layout_chapters_list; lookups
            // stay within rootView, so bindings of both can exist side by side in different
            // parents.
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

            id = R.id.loading_iv;
            ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv == null) {
                break missingId;
            }

            id = R.id.loading_tv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            // The SwipeRefreshLayout is looked up like any other view; no listener is set here, so
            // refresh handling is left to the caller.
            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new LayoutDataListBinding(rootView, footerLay, layout, list, loadingIv, loadingTv,
                    refresh, scrollView);
        }
        // Reached only through break, so id always names the missing view when the message is
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
