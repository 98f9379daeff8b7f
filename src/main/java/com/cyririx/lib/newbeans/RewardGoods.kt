/*
 * Reward entry with integer coupon and name; coupon skips Java accessors.
 */
package com.cyririx.lib.newbeans

class RewardGoods {
    @JvmField
    var coupon: Int = 0
    var name: String = ""
}
