/*
 * Fragment base that inflates the subclass-supplied binding in onCreateView and calls initViews
 * once the view exists. mContext is taken from requireContext in onCreate, before any view work.
 * OnFragmentBackListener is not implemented here, so every concrete subclass must supply
 * onBackPressed.
 */
package com.cyririx.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * 基类
 *
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements OnFragmentBackListener{
    @NonNull
    protected Context mContext;
    @NonNull
    protected T mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made each time the view is recreated, replacing the previous one.
        mBinding = inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public abstract void initViews();

    public abstract T inflate(LayoutInflater inflater);
}
