package com.cyririx.lib.utils

import android.os.Build
import java.util.TimeZone

object Device {

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getAndroidSDK(): Int = Build.VERSION.SDK_INT

    /**
     * The default time zone as an offset, e.g. "GMT+07:00".
     */
    @JvmStatic
    fun getCurrentTimeZone(): String = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)

    val currentTimeZone: String
        @JvmName("currentTimeZone") get() = getCurrentTimeZone()
}
