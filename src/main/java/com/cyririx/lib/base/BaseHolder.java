/*
 * ViewHolder that keeps the view binding whose root is the item view, so bind code can reach typed
 * child views.
 */
package com.cyririx.lib.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    @NonNull
    public T mBinding;
    public BaseHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }
}
