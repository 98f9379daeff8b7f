/*
 * A RecyclerView adapter that draws payment-channel rows from PaymentChannelBean items: an icon, a
 * name, and a discount badge on recommended rows. A row tap stores its position in select, rebinds
 * all rows, and reports the row's channel code to the listener. setData replaces the whole list.
 */
package com.bravifen.weread.newpay.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.PaymentChannelItemBinding;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentChannelAdapter extends RecyclerView.Adapter<PaymentChannelAdapter.ViewHolder> {

    /**
     * The adapter owns this list; setData copies the given items into it, so later changes to the
     * caller's list do not change the rows.
     */
    List<PaymentChannelBean> list = new ArrayList<>();
    private int select = 0;
    public interface PaymentChannelListener {
        void onPaymentChannel(int type);
    }

    public PaymentChannelListener paymentChannelListener;
    Context context;

    public PaymentChannelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clearing before adding means an empty input leaves no rows, and a repeated call never
     * duplicates rows.
     */
    public void setData(List<PaymentChannelBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setPaymentChannelListener(PaymentChannelListener paymentChannelListener) {
        this.paymentChannelListener = paymentChannelListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            PaymentChannelBean bean = list.get(position);
            holder.mBinding.ivIcon.setImageResource(bean.payIcon);
            holder.mBinding.tvName.setText(context.getString(bean.payName));
            if (bean.recommend) {
                holder.mBinding.tvRecommend.setVisibility(View.VISIBLE);
                // The badge reads the discount label, a space, "+" and unipin_send, then "%". With
                // unipin_send at 10 it shows the label followed by " +10%".
                holder.mBinding.tvRecommend.setText(context.getString(R.string.discount_name) + " " + "+" + CCC.unipin_send + "%");
            } else
                holder.mBinding.tvRecommend.setVisibility(View.GONE);

            // A fresh listener is set on each bind, capturing that bind's position and bean.
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    try {
                        // The rebind happens inside its own try, so the listener is still called
                        // if the refresh throws.
                        select = position;
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no listener set, a tap only updates select and refreshes the rows.
                    if (paymentChannelListener != null)
                        paymentChannelListener.onPaymentChannel(bean.paymentChannel);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentChannelItemBinding binding = PaymentChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        PaymentChannelItemBinding mBinding;

        public ViewHolder(PaymentChannelItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The badge starts hidden; onBindViewHolder shows it only for recommended rows.
            mBinding.tvRecommend.setVisibility(View.GONE);
        }
    }
}
