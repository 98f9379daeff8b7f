/*
 * Carries one book's id, title, thumbnail, finish flag, tags and update fields; is_add is the only
 * var, so changing it also changes equals and hashCode.
 */
package com.cyririx.lib.bean

import com.cyririx.lib.model.TagBean

data class 每日更新书籍(
    val id: Int,
    val title: String,
    val thumb: String,
    val is_finish: Int, // 是否已完结
    val tag: List<TagBean>,
    val last_update_time: String,//最后更新书籍时间
    val update_status: Int,//是否更新
    var is_add: Int
) {
    override fun toString(): String {
        return "每日更新书籍(id=$id, title=$title, thumb=$thumb, is_finish=$is_finish, tag=$tag, last_update_time=$last_update_time, update_status=$update_status, is_add=$is_add)"
    }
}
