/*
 * RecyclerView adapter base that keeps a list of items, asks the subclass for typed BaseHolder
 * instances and binds each position by passing its holder, binding and item to an abstract bind
 * method. setData swaps the list and redraws every row, and row clicks are forwarded to an
 * optional OnItemClickListener.
 */
package com.cyririx.lib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseAdapter_<TVB extends ViewBinding, TH extends BaseHolder<TVB>, E> extends RecyclerView.Adapter {
    @NonNull
    protected Context mContext;
    protected List<E> list;

    public BaseAdapter_(@NonNull Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, shows zero rows.
        if (list == null) return 0;
        return list.size();
    }

    @NonNull
    @Override
    public TH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    public abstract TH onCreateViewHolder(@NonNull ViewGroup parent);


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast to TH holds because onCreateViewHolder only returns TH instances.
        onBindViewHolder((TH) holder, position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<E> list) {
        // The list is kept by reference, so later outside changes appear only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull TH holder, int position) {
        try {
            final E data = list.get(position);
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The listener captures the position and item from bind time; the size check
                    // skips clicks whose position is no longer inside the list.
                    if(list != null && position < list.size()){
                        onItemClick(position, data);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
            onBindViewHolder(holder, position, holder.mBinding, data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public abstract void onBindViewHolder(TH holder, int position, TVB binding, E data);

    protected OnItemClickListener<E> listener;

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, E data) {
        try {
            if (listener != null) listener.onItemClick(position, data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
