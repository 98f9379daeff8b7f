/*
 * Holds a user's account, profile, VIP and coupon fields as a Serializable bean whose fields all
 * start from defaults. Most fields are @JvmField, so Java sees them as plain public fields, while
 * the others go through Kotlin-generated accessors.
 */
package com.cyririx.lib.bean

import android.text.TextUtils
import java.io.Serializable

class UserInfo : Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var token: String = ""
    @JvmField
    var nickname: String = ""
    var show_svip: Int = 0
    @JvmField
    var avatar: String = ""
    var email: String = ""
    @JvmField
    var account: String? = null
    @JvmField
    var country: String = ""
    var language: String = ""
    @JvmField
    var register_time: Long = 0
    @JvmField
    var user_type: Int = 0
    @JvmField
    var third_type: Int = 0
    @JvmField
    var is_bind: Int = 0
    @JvmField
    var vip_end: Long = 0
    @JvmField
    var vip_level: Int = 0
    @JvmField
    var is_register_user = 0

    @JvmField
    var auto_buy: Int = 0
    @JvmField
    var question_url: String? = null
    @JvmField
    var has_vip: Int = 0
    var task_coupon: Double = 0.0
    private var coupon: Double = 0.0
    @JvmField
    var coupon_float: Double = 0.0
    private var vip_discount: String? = null
    @JvmField
    var 显示切换按钮: Boolean = false

    /**
     * Returns an empty string when vip_discount is null or empty; otherwise it appends a percent
     * sign, so "15" gives "15%".
     */
    fun getVipDiscountInfo(): String{
        if (TextUtils.isEmpty(vip_discount)){
            return ""
        }
        return vip_discount+"%"
    }
}
