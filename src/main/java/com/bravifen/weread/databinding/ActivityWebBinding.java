/*
 * Binds the web screen layout to typed fields. inflate builds the view tree from the layout
 * resource, bind looks up the page status, title and web container children by id, and the private
 * constructor keeps them for callers to use through the public fields and getRoot. If any of the
 * three views is missing, binding stops with an exception that names its id.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;
import com.bravifen.weread.views.PageStatusLayout;
import com.bravifen.weread.views.TitleLayout;

public final class ActivityWebBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PageStatusLayout pageStatus;

    @NonNull
    public final TitleLayout titleLay;

    @NonNull
    public final FrameLayout webViewLayout;

    private ActivityWebBinding(
            @NonNull RelativeLayout rootView,

            @NonNull PageStatusLayout pageStatus,

            @NonNull TitleLayout titleLay,

            @NonNull FrameLayout webViewLayout) {
        this.rootView = rootView;
        this.pageStatus = pageStatus;
        this.titleLay = titleLay;
        this.webViewLayout = webViewLayout;
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        // Holds the id of the first lookup that fails; the labeled block is left by break only on
        // a miss, so the lines after it always see an assigned id.
        int id;
        missingId: {
            PageStatusLayout pageStatus = ViewBindings.findChildViewById(view, R.id.pageStatus);
            if (pageStatus == null) {
                id = R.id.pageStatus;
                break missingId;
            }

            // Lookups run in order and stop at the first miss: if pageStatus is found but titleLay
            // is not, id becomes R.id.titleLay, webViewLayout is never searched, and the message
            // names titleLay.
            TitleLayout titleLay = ViewBindings.findChildViewById(view, R.id.titleLay);
            if (titleLay == null) {
                id = R.id.titleLay;
                break missingId;
            }

            FrameLayout webViewLayout = ViewBindings.findChildViewById(view, R.id.webViewLayout);
            if (webViewLayout == null) {
                id = R.id.webViewLayout;
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with ClassCastException, not with the missing-view exception.
            return new ActivityWebBinding((RelativeLayout) view, pageStatus, titleLay, webViewLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params without attaching;
        // adding is done only on request, so attachToParent true needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
