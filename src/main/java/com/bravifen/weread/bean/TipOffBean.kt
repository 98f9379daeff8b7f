/*
 * Pairs a mutable integer type with a mutable name string.
 */
package com.bravifen.weread.bean

class TipOffBean(var type: Int, var name: String) {
}
