/*
 * Binds a list of Goods into purchase rows, highlights one row by its index, and can switch every
 * row to a discounted price layout. The selected index and the discount flag are shared state:
 * setData or setSelect changes them, and each bind then runs in a fixed order. onBindViewHolder
 * first paints the selection colours and the discount tag, then setGoods fills the coin count, the
 * bonus tag and the price views. Because setGoods runs last, its visibility choices for the tag
 * and price views override the earlier ones.
 */
package com.bravifen.weread.pay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemNewGoodsBinding
import com.cyririx.lib.base.BaseAdapter
import com.cyririx.lib.bean.DiscountPopup
import com.cyririx.lib.bean.Goods
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.views.container.ContainerGo

class NewGoodsAdapter(context: Context) :
    BaseAdapter<ItemNewGoodsBinding, Goods>(context) {

    /**
     * Index of the highlighted row. It is not range-checked, so a value outside the list leaves
     * every row unhighlighted.
     */
    private var select = 0

    /**
     * When true, rows show a current price beside a struck-through original price instead of the
     * single price view.
     */
    private var haveDiscount = false

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(select: Int) {
        this.select = select
        notifyDataSetChanged()
    }

    fun getSelect(): Int {
        return select
    }

    /**
     * Returns null when the list is null or the index is out of bounds. For example, with three
     * items and select 3, the check list.size > select fails and null is returned.
     */
    fun getInitItem(): Goods? {
        return if (list != null && list.size > select && select >= 0) {
            list[select];
        } else null
    }

    /**
     * Both fields are set before super.setData, so any binding that call starts already sees the
     * new selection and discount mode.
     */
    fun setData(list: MutableList<Goods>, select: Int, haveDiscount: Boolean) {
        this.select = select
        this.haveDiscount = haveDiscount
        super.setData(list)
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemNewGoodsBinding {
        return ItemNewGoodsBinding.inflate(inflater, parent, attachToParent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(i: Int, mBinding: ItemNewGoodsBinding, bean: Goods) {
        // Any exception during binding is caught and its stack trace printed. The rest of this
        // row's binding stops, but the exception does not propagate.
        try {
            // The selected row gets a red border and price background with white text. Other rows
            // get light grey with grey text.
            if (select == i) {
                mBinding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#EF563F")
                mBinding.goodsPriceTv.setColor("#EF563F")
                mBinding.goodsPriceTv.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                mBinding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#F6F6F6")
                mBinding.goodsPriceTv.setColor("#F6F6F6")
                mBinding.goodsPriceTv.setTextColor(Color.parseColor("#666666"))
            }
            // In discount mode only the selected row shows the discount tag and the red
            // discount-price background. For example, with select 1, row 1 gets the tag and white
            // price texts, while rows 0 and 2 hide the tag and show a red current price over a
            // grey original price.
            if (haveDiscount) {
                mBinding.goodsDiscountTagTv.visibility =
                    if (i == select) View.VISIBLE else View.GONE
                if (i == select) {
                    val discountBean =
                        SP.get().getObject("current_discount_sku", DiscountPopup::class.java)
                    if (Language.get().印尼语() || Language.get().马来语()) {
                        mBinding.goodsDiscountTagTv.setImageDrawable(
                            mContext.getDrawable(
                                if (discountBean.discount == 8) {
                                    R.drawable.tag_discount_two_id
                                } else R.drawable.tag_discount_id
                            )
                        )
                    } else {
                        mBinding.goodsDiscountTagTv.setImageDrawable(
                            mContext.getDrawable(
                                if (discountBean.discount == 8) {
                                    R.drawable.tag_discount__two_en
                                } else R.drawable.tag_discount_en
                            )
                        )
                    }
                    mBinding.discountPrice.setColor("#EF563F")
                    mBinding.goodsDiscountPriceTv.setTextColor(Color.WHITE)
                    mBinding.goodsPrimePriceTv.setTextColor(Color.WHITE)
                } else {
                    mBinding.discountPrice.setColor("#F6F6F6")
                    mBinding.goodsDiscountPriceTv.setTextColor(Color.parseColor("#EF563F"))
                    mBinding.goodsPrimePriceTv.setTextColor(Color.parseColor("#666666"))
                }
                // Strike-through is OR-ed into the existing flags here, but in discount mode
                // setGoods later assigns the flag outright, so only STRIKE_THRU_TEXT_FLAG remains.
                mBinding.goodsPrimePriceTv.paintFlags =
                    mBinding.goodsPrimePriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.sendTv.setTextColor(Color.parseColor("#666666"))
                mBinding.sendCoins.setTextColor(Color.parseColor("#666666"))
            } else {
                mBinding.goodsDiscountTagTv.visibility = View.GONE
            }
            setGoods(mBinding, bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun setGoods(binding: ItemNewGoodsBinding, goods: Goods) {
        binding.coinsTv.text = goods.金币.toString()
        // When goods.推荐商品 is true, the tag gets a left-to-right gradient and white text. A
        // positive goods.赠送金币 then picks a solid red tag with a 10 dp icon; otherwise the tag gets
        // a lighter gradient and the goods_tag_pop text.
        if (goods.推荐商品) {
            binding.goodsTagTv.setGo(ContainerGo.LEFT_RIGHT)
            binding.goodsTagTv.setTextColor(Color.parseColor("#FFFFFF"))
            if (goods.赠送金币 > 0) {
                binding.goodsTagTv.setColor("#EF563F", "#EF563F")
                val drawable: Drawable =
                    mContext.resources.getDrawable(R.drawable.pay_goods_favorable)
                // Bounds must be set here because setCompoundDrawables, unlike the
                // WithIntrinsicBounds variant, draws with the drawable's current bounds.
                drawable.setBounds(
                    0,
                    0,
                    Screen.get().dpToPxInt(10f),
                    Screen.get().dpToPxInt(10f)
                )
                binding.goodsTagTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                binding.goodsTagTv.setColor("#FFA7A4", "#FF6C5A")
                binding.goodsTagTv.setText(R.string.goods_tag_pop)
                binding.goodsTagTv.setCompoundDrawables(null, null, null, null)
            }
            binding.goodsTagTv.setVisibility(View.VISIBLE)
        } else {
            binding.goodsTagTv.setColor("#FFE8E4", "#FFE8E4")
            binding.goodsTagTv.setTextColor(Color.parseColor("#EF563F"))
            binding.goodsTagTv.setCompoundDrawables(null, null, null, null)
        }
        // A positive goods.赠送金币 shows the send row as "+N" and replaces the tag text with
        // goods.赠送金币(). At zero the send row is INVISIBLE, so its space is kept, and the tag is
        // hidden unless goods.推荐商品 already made it visible.
        if (goods.赠送金币 > 0) {
            binding.sendLay.visibility = View.VISIBLE
            binding.sendTv.text = "+" + goods.赠送金币
            binding.goodsTagTv.setVisibility(View.VISIBLE)
            binding.goodsTagTv.setText(goods.赠送金币())
        } else {
            binding.sendLay.visibility = View.INVISIBLE
            if (!goods.推荐商品) {
                binding.goodsTagTv.visibility = View.GONE
            }
        }
        // Discount mode hides the tag whatever the steps above decided, and swaps the single price
        // view for the current and original price pair.
        if (haveDiscount) {
            binding.discountPrice.visibility = View.VISIBLE
            binding.goodsPriceTv.visibility = View.GONE
            binding.goodsTagTv.setVisibility(View.GONE)
            binding.goodsDiscountPriceTv.text = goods.现价()
            binding.goodsPrimePriceTv.text = goods.原价()
            binding.goodsPrimePriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.discountPrice.visibility = View.GONE
            binding.goodsPriceTv.visibility = View.VISIBLE
            binding.goodsPriceTv.text = goods.现价()
        }
    }
}
