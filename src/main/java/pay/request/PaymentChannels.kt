/*
 * Saves and reads a user id and name in the private "sw_pay" preferences.
 */
package pay.request

import android.content.Context
import androidx.core.content.edit

object PaymentChannels {
    /**
     * Returns the id first and the name second, with empty strings for anything never saved.
     */
    fun getUser(context: Context): List<String> {
        val sharedPreferences = context.getSharedPreferences("sw_pay", Context.MODE_PRIVATE)
        val uid = sharedPreferences.getString("user_id", "")
        val uname = sharedPreferences.getString("user_name", "")
        return listOf(uid ?: "", uname ?: "")
    }

    fun saveUser(context: Context, uid: String?, uname: String?) {
        // Both values are required, and a null in either leaves the stored pair unchanged. edit
        // applies the changes asynchronously.
        if (uid == null || uname == null) return
        val sharedPreferences = context.getSharedPreferences("sw_pay", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putString("user_id", uid)
            putString("user_name", uname)
        }
    }
}
