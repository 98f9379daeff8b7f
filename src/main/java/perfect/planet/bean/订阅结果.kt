/*
 * Mutable holder for chapter, content, coin, subscription and user records, with no index or
 * per-user chapter fields.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraChapterContent
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.bean.SubscribeInfo
import com.cyririx.lib.bean.UserInfo

class 订阅结果 {
    lateinit var chapter_info:SeraChapterInfo
    lateinit var chapter_detail_info:SeraChapterContent
    lateinit var user_consume_coupon:SeraCoinIngredients
    lateinit var subscribe_info:SubscribeInfo
    lateinit var user_info:UserInfo
    /**
     * Defaults to 0f, so reading it before assignment never throws.
     */
    var userPoint: Float = 0f
}
