package app.novel.util

import com.cyririx.lib.utils.Screen

/**
 * dp to px for the page views, by the app's Screen helper.
 */
object DensityHelper {

    fun dpToPx(dp: Float): Float = Screen.get().dpToPx(dp)

    /**
     * Same result as dpToPx; a shorter name for layout code.
     */
    fun dp(dp: Float): Float = dpToPx(dp)
}
