/*
 * Binds one billing record per row. The billingType passed at construction decides which text
 * fields show, and the amount is formatted with a sign prefix and a localized balance label.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravifen.weread.R
import com.bravifen.weread.bean.BillingListBean
import com.bravifen.weread.databinding.ItemBillingBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Language

class BillingAdapter(context: Context, private val billingType: Int) :
    BaseAdapter<ItemBillingBinding, BillingListBean.DataBean.BillingBean>(context) {
    override fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean
    ): ItemBillingBinding {
        return ItemBillingBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    override fun onBindViewHolder(
        i: Int,
        mBinding: ItemBillingBinding,
        bean: BillingListBean.DataBean.BillingBean
    ) {
        try {
            // Type 3 shows the book and chapter titles with a minus sign. Every other type shows
            // the record name, hides the description line and uses a plus sign.
            if (billingType == 3) {
                mBinding.tvItemName.text = bean.book_title
                mBinding.tvItemDescription.visibility = View.VISIBLE
                mBinding.tvItemDescription.text = bean.chapter_title
                mBinding.tvItemNum1.text = "-"
            } else {
                mBinding.tvItemName.text = bean.name
                mBinding.tvItemDescription.visibility = View.GONE
                mBinding.tvItemNum1.text = "+"
            }
            mBinding.tvItemNum2.text = Format.formatCount(bean.coupon_float)
            // The label gets a plural s only when Language.get().英语() is true and coupon is above
            // 1. So coupon 2 gives the label plus s, while 1 or 0 keeps it singular.
            if (Language.get().英语() && bean.coupon > 1) {
                mBinding.tvItemNum3.text = mContext.getString(R.string.余额) + "s"
            } else {
                mBinding.tvItemNum3.text = mContext.getString(R.string.余额)
            }
            mBinding.tvItemTime.text = bean.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
