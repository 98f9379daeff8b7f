package com.cyririx.lib.model;

import android.view.View;
import android.view.ViewGroup;

public class ViewHon<T extends ViewGroup> {
    public View hon;
    public ViewGroup.LayoutParams params;

    /**
     * The layout params are read once here and are null if hon has none yet.
     */
    public ViewHon(View hon) {
        this.hon = hon;
        params = hon.getLayoutParams();
    }
}
