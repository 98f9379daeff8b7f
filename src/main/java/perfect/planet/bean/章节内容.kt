/*
 * Mutable holder grouping chapter, per-user chapter, coin, subscription and user records under a
 * constructor-supplied index, with a float point value.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraChapterContent
import com.cyririx.lib.bean.SeraChapterContentByUser
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraChapterInfoByUser
import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.bean.SubscribeInfo
import com.cyririx.lib.bean.UserInfo

class 章节内容(var index: Int) {
    /**
     * Every lateinit field throws if read before it is assigned; only index and userPoint start
     * with values.
     */
    lateinit var chapter_info:SeraChapterInfo
    lateinit var chapter_detail_info:SeraChapterContent
    lateinit var user_chapter_info:SeraChapterInfoByUser
    lateinit var user_chapter_detail_info:SeraChapterContentByUser
    lateinit var user_consume_coupon:SeraCoinIngredients
    lateinit var subscribe_info:SubscribeInfo
    lateinit var user_info:UserInfo
    var userPoint: Float = 0f
}
