/*
 * Serializable base that carries a read-only rank number and title.
 */
package com.bravifen.weread.bean

import java.io.Serializable

open class RankBean(val rank: Int, val rank_title: String): Serializable {
}
