/*
 * Bundles a chapter's speech data with a status, subscription info and coupon consumption;
 * toString prints only speech_info and status.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.bean.SubscribeInfo

data class SpeechChapterUrl(
    val speech_info: SpeechInfo,
    var status: Int,
    val subscribe_info: SubscribeInfo,
    val user_consume_coupon: SeraCoinIngredients
) {
    override fun toString(): String {
        return "SpeechChapterUrl(speech_info=" + speech_info + ", status=" + status + ")"
    }
}
