/*
 * Extends RankBean with drawable ids and color strings preset to one default style. The color and
 * title methods each overwrite one group, and info holds the ranked entries.
 */
package com.bravifen.weread.bean

import com.bravifen.weread.R

class HomeRankBean(rank: Int, rankTitle: String):RankBean(rank, rankTitle) {

    var bg: Int = R.drawable.top_body
    var left: Int = R.drawable.top_left_0a
    var right: Int = R.drawable.top_right_0
    var arrow: Int = R.drawable.find_arrow_icon_1
    var topColor: String = "#FFB4B4"
    var startColor: String = "#FF3915"
    var endColor: String = "#FF8409"
    var info: MutableList<RankInfo> = ArrayList()

    fun color(color: String, start: String, end: String){
        topColor = color
        startColor = start
        endColor = end
    }

    fun title(bg: Int, left: Int,right: Int,arrow: Int){
        this.bg = bg
        this.left = left
        this.right = right
        this.arrow = arrow
    }

    /**
     * As an inner class, each entry keeps a reference to its enclosing HomeRankBean; rank and
     * pre_rank both start at 1.
     */
    inner class RankInfo {
        var book_info: HomeBookBean? = null
        var rank_info: RankInfoBean? = null
        var rank: Int = 1

        inner class RankInfoBean {
            var rank_hot_num: String = ""
            var rank_read_num: String = ""
            var pre_rank: Int = 1
        }
    }
}
