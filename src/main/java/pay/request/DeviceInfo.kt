/*
 * Reads the device brand, model, OS release and default-locale language code, which ApiClient
 * sends as request headers.
 */
package pay.request

import android.os.Build
import java.util.Locale

object DeviceInfo {
    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getRelease(): String {
        return Build.VERSION.RELEASE
    }

    fun getLanguage2(): String {
        return Locale.getDefault().language
    }

}
