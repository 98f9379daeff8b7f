/*
 * Parses a region reply into RegionInfo, copies its country onto the user and saves the user
 * through SP. It then sets Sera.PayerMax to 1 if the country contains any entry of Sera.支持地区.
 */
package com.cyririx.lib

import com.google.gson.Gson
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.model.RegionInfo
import com.cyririx.lib.utils.SP

internal class SeraRegionCallBack(private val user: UserInfo) : HttpCallBack() {
    override fun onResult(result: String) {
        val info = Gson().fromJson(
            result,
            RegionInfo::class.java
        )
        val country = info.country
        user.country = country
        SP.get().putObject("user", user)

        // Enable PayerMax when the user's country is in a supported region
        for (s in Sera.支持地区) {
            // Substring match: a country "XX-YY" matches the entry "XX". A country with no match
            // leaves PayerMax unchanged.
            if (user.country.contains(s)) {
                Sera.PayerMax = 1
                break
            }
        }
    }
}
