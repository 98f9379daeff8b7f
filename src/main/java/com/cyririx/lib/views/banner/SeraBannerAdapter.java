/*
 * Feeds an endless banner: the adapter reports Integer.MAX_VALUE items and maps each adapter
 * position onto the data list by remainder. Each bind sizes the item image to a fixed 122.5 by 169
 * dp, centred, and loads the bean's icon with Glide. It also attaches a click handler that reports
 * the wrapped index and the bean to the listener.
 */
package com.cyririx.lib.views.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.databinding.ItemSeraBannerBinding;
import com.cyririx.lib.model.FocusBean;
import com.cyririx.lib.utils.Screen;

import java.util.List;

public class SeraBannerAdapter extends RecyclerView.Adapter {
    protected Context mContext;

    protected List<FocusBean> list;
    protected OnItemClickListener<FocusBean> listener;

    /**
     * Keeps the image's layout params from the moment the holder is created, which requires the
     * image to sit in a FrameLayout; each bind changes and reapplies this same object.
     */
    static class ViewHolder extends BaseHolder<ItemSeraBannerBinding> {
        FrameLayout.LayoutParams params;

        public ViewHolder(ItemSeraBannerBinding binding) {
            super(binding);

            params = (FrameLayout.LayoutParams) binding.seraBannerIv.getLayoutParams();
        }
    }

    public SeraBannerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the list reference as given, and onBindViewHolder reads it on each bind.
     */
    public void setData(List<FocusBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener<FocusBean> listener) {
        this.listener = listener;
    }

    private void setSize(FrameLayout.LayoutParams params, int position, ItemSeraBannerBinding mBinding) {
        try {
            params.width = Screen.get().dpToPxInt(122.5f);
            params.height = Screen.get().dpToPxInt(169f);
            params.topMargin = 0;
            params.bottomMargin = 0;
            params.gravity = Gravity.CENTER;

            mBinding.seraBannerIv.setLayoutParams(params);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ViewHolder instances.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Position 7 with 3 items gives index 1. An empty or null list makes this line throw,
            // and the outer catch then leaves the holder unbound.
            int index = position % list.size();
            FocusBean bean = list.get(index);
            setSize(holder.params, index, holder.mBinding);

            // The default cover shows while the icon loads and stays if the load fails.
            Glide.with(mContext).load(bean.icon).placeholder(R.mipmap.default_cover).error(R.mipmap.default_cover).into(holder.mBinding.seraBannerIv);
            holder.mBinding.seraBannerIv.setOnClickListener(v -> {
                try {
                    if (null != listener) {
                        // Reports the wrapped list index, not the adapter position.
                        listener.onItemClick(index, bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeraBannerBinding binding = ItemSeraBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // 循环轮播，返回最大值
        return Integer.MAX_VALUE;
    }
}
