/*
 * Describes one popup entry keyed by id: init sets its type and content, set fills 读几章出现, 出现几次 and
 * 优先级, and the predicates compare type with fixed strings.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraBookInfo
import java.util.ArrayList

/**
 * equals and hashCode use only id, since every other field is declared in the body.
 */
data class PopupItem(var id: Int) {
    var type: String = ""
    var content: String = ""
    var 读几章出现: Int = 1
    var 出现几次: Int = 1 // 出现多少次
    var 优先级: Int = 1
    var 序列: Int = 1
    lateinit var material: Material
    lateinit var bookList: ArrayList<SeraBookInfo>

    class Material {
        lateinit var img: String
    }

    fun init(type: String, content: String) {
        this.type = type
        this.content = content
    }

    fun set(chapterInterval: Int, showCount: Int, priority: Int) {
        this.读几章出现 = chapterInterval
        this.出现几次 = showCount
        this.优先级 = priority
    }

    override fun toString(): String {
        return "\n" + 优先级 + "级  第" + 读几章出现 + "章出现，出现" + 出现几次 + "次 --->  " + type + " " + id
    }

    fun 优惠券(): Boolean {
        return type == "discount"
    }

    /**
     * Returns 0 for any non-discount type or non-numeric content, e.g. content "abc".
     */
    fun 优惠券ID(): Int {
        try {
            if (优惠券()) {
                return content.toInt()
            }
        } catch (ignored: Exception) {

        }
        return 0
    }

    fun 推荐书(): Boolean {
        return type == "operatePlan"
    }

    fun 累充活动(): Boolean {
        return type == "rechargeCampaign"
    }

}
