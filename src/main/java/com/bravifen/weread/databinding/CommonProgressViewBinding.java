/*
 * Wraps the common_progress_view layout, whose top view is itself a LoadingView and which exposes
 * no child views, so bind only checks and casts the root. inflate inflates the layout detached,
 * adds it to a parent only on request, and passes it to bind.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravifen.weread.R;
import com.bravifen.weread.views.loadding.LoadingView;

public final class CommonProgressViewBinding implements ViewBinding {
    @NonNull
    private final LoadingView rootView;

    private CommonProgressViewBinding(@NonNull LoadingView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LoadingView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonProgressViewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with the message
        // rootView. A non-null view of another type fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonProgressViewBinding((LoadingView) rootView);
    }
}
