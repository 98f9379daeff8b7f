/*
 * A RecyclerView adapter for the coupon purchase list. setData replaces both lists, and
 * getItemCount and onBindViewHolder map each position to either the single activity item or a
 * goods item. A click hands the bound bean to the registered OnSelectGoodsListener. Both row kinds
 * share one layout, so every bind sets the views that differ between them.
 */
package com.bravifen.weread.newpay.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.GoodsItemBinding;
import com.bravifen.weread.utils.LanguageUtil;
import com.bravifen.weread.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one promotional item (when alist is not empty and its first entry has can_pay 1) before the
 * normal goods; list positions are shifted by activityCount().
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
    /**
     * Used to read the coupon string resource for the activity row.
     */
    Context context;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    List<GoodsInfoBean.GDataBean.GoodsBean> list = new ArrayList<>();
    List<GoodsInfoBean.GDataBean.ActivityBean> alist = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Only alist.get(0) is bound as an activity, so at most one activity row is counted.
        return activityCount() + list.size();
    }

    private int activityCount() {
        return alist.size() > 0 && alist.get(0).can_pay == 1 ? 1 : 0;
    }

    /**
     * 设置更新数据
     *
     * @param list  普通商品数据
     * @param alist 活动数据
     */
    public void setData(List<GoodsInfoBean.GDataBean.GoodsBean> list, List<GoodsInfoBean.GDataBean.ActivityBean> alist) {
        // The adapter keeps its own lists and copies the elements in, so later changes to the
        // caller's lists do not alter the rows until setData runs again. A null argument throws
        // partway through, leaving the lists cleared or half-replaced with no change notified.
        this.list.clear();
        this.list.addAll(list);
        this.alist.clear();
        this.alist.addAll(alist);
        notifyDataSetChanged();
    }

    /**
     * This may be left null; a click then throws inside the click handler's try block and is only
     * logged.
     */
    public OnSelectGoodsListener onSelectGoodsListener;

    public void setOnSelectGoodsListener(OnSelectGoodsListener onSelectGoodsListener) {
        this.onSelectGoodsListener = onSelectGoodsListener;
    }

    public interface OnSelectGoodsListener {
        void selectGoods(GoodsInfoBean.GDataBean.GoodsBean goodsBean);

        void activityGoods(GoodsInfoBean.GDataBean.ActivityBean activityBean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so the activity row and the goods rows inflate the same
        // GoodsItemBinding.
        GoodsItemBinding copyBookGoodsBinding = GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(copyBookGoodsBinding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Position 0 is shown as an activity only when its can_pay is 1. Otherwise no activity
            // row is counted and position 0 shows the first goods item.
            if (activityCount() > 0 && position == 0) {
                // Visibility is set in both branches because a holder recycled from the other row
                // kind keeps its last state.
                holder.mBinding.tvDescription.setVisibility(View.VISIBLE);
                GoodsInfoBean.GDataBean.ActivityBean aBean = alist.get(0);
                holder.mBinding.tvCoupon.setTextColor(Color.RED);
                // Shows the coupon count followed by the resource text, so coupon 500 gives "500"
                // plus R.string.coupon; goods rows show the number alone.
                holder.mBinding.tvCoupon.setText(aBean.coupon + context.getString(R.string.coupon));
                holder.mBinding.tvSend.setVisibility(View.GONE);
                holder.mBinding.tvDescription.setText(aBean.description);
                // Only the Indonesian and Malaysian checks apply here before falling back to " $";
                // the goods branch has an extra Vietnamese " đ" case that this branch lacks.
                if (LanguageUtil.isIndonesian()) {
                    holder.mBinding.tvPrice.setText(aBean.money_show + " Rp");
                } else if (LanguageUtil.isMalaysian()) {
                    holder.mBinding.tvPrice.setText(aBean.money_show + " RM");
                } else {
                    holder.mBinding.tvPrice.setText(aBean.money_show + " $");
                }
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        try {
                            onSelectGoodsListener.activityGoods(aBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                holder.mBinding.tvDescription.setVisibility(View.GONE);
                // Goods index = position - activityCount(); e.g. with 1 activity row, position 3 shows
                // list.get(2). An out-of-range index throws and is caught below, leaving the row
                // bound to old data.
                GoodsInfoBean.GDataBean.GoodsBean bean = list.get(position - activityCount());
                // recommend 0 uses the plain backgrounds; any other value, not just 1, uses the
                // selected ones.
                if (bean.recommend == 0) {
                    holder.mBinding.itemBackground.setBackgroundResource(R.mipmap.coupon_goods);
                    holder.mBinding.tvSend.setBackgroundResource(R.mipmap.coupon_goods_giving_money);
                } else {
                    holder.mBinding.itemBackground.setBackgroundResource(R.mipmap.coupon_goods_selected);
                    holder.mBinding.tvSend.setBackgroundResource(R.mipmap.coupon_goods_giving_money_on);
                }
                holder.mBinding.tvCoupon.setText(String.valueOf(bean.coupon));
                // send 50 shows "+50", while zero or a negative value hides the badge; the badge
                // is also hidden on the activity row.
                if (bean.send > 0) {
                    holder.mBinding.tvSend.setVisibility(View.VISIBLE);
                    holder.mBinding.tvSend.setText("+" + bean.send);
                } else {
                    holder.mBinding.tvSend.setVisibility(View.GONE);
                }
                // The checks run in order Indonesian, Malaysian, Vietnamese, and the first true
                // one picks the suffix. For example, money_show "15000" on an Indonesian device
                // becomes "15000 Rp".
                if (LanguageUtil.isIndonesian()) {
                    holder.mBinding.tvPrice.setText(bean.money_show + " Rp");
                } else if (LanguageUtil.isMalaysian()) {
                    holder.mBinding.tvPrice.setText(bean.money_show + " RM");
                } else if (LanguageUtil.isVietnamese()) {
                    holder.mBinding.tvPrice.setText(bean.money_show + " đ");
                } else {
                    holder.mBinding.tvPrice.setText(bean.money_show + " $");
                }
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        try {
                            onSelectGoodsListener.selectGoods(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        GoodsItemBinding mBinding;

        public ViewHolder(GoodsItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // Hidden by default; only the activity branch of onBindViewHolder shows the
            // description.
            mBinding.tvDescription.setVisibility(View.GONE);
        }
    }
}
