/*
 * Binds cashier payment channels into list rows, showing each one's name and an icon chosen by its
 * pay type string. Glide loads the icon, and if that throws, the same drawable is set directly on
 * the view. Pay types other than the three listed leave the icon view as it was.
 */
package com.bravifen.weread.pay

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ItemPaymentChannelBinding
import com.cyririx.lib.base.BaseAdapter

import cashier.CashierInfo

class ChannelAdapter(context: Context) : BaseAdapter<ItemPaymentChannelBinding, CashierInfo>(context) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup, b: Boolean): ItemPaymentChannelBinding {
        return ItemPaymentChannelBinding.inflate(layoutInflater, parent, b)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(position: Int, mBinding: ItemPaymentChannelBinding, item: CashierInfo) {
        try {
            mBinding.payName.text = item.getName()
            // The match is on exact strings, so a type that differs in case or spelling falls
            // through without setting an icon.
            when (item.getPayType()) {
                "GooglePay" -> {
                    Glide.with(mContext).load(R.drawable.google_pay).into(mBinding.payIcon)
                }

                "LivPay" -> {
                    Glide.with(mContext).load(R.drawable.liv_pay).into(mBinding.payIcon)
                }

                "PayerMax" -> {
                    Glide.with(mContext).load(R.drawable.pay_max).into(mBinding.payIcon)
                }
            }
        } catch (e: Exception) {
            // This is the fallback for a failed Glide call; if it also fails, the first exception
            // is the one printed.
            try {
                when (item.getPayType()) {
                    "GooglePay" -> {
                        mBinding.payIcon.setImageResource(R.drawable.google_pay)
                    }

                    "LivPay" -> {
                        mBinding.payIcon.setImageResource(R.drawable.liv_pay)
                    }

                    "PayerMax" -> {
                        mBinding.payIcon.setImageResource(R.drawable.pay_max)
                    }
                }
            } catch (e1: Exception) {
                e.printStackTrace()
            }
        }
    }
}
