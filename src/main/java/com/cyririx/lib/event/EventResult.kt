/*
 * Holds one tagged outcome: a Soyo.SoyoEnum state starting at Default plus a text payload, both
 * settable together through indexed assignment, rendered by toStr as one string.
 */
package com.cyririx.lib.event

import com.cyririx.lib.Soyo

class EventResult(val tag: String) {
    var soyo = Soyo.SoyoEnum.Default
    var data = ""

    fun toStr(): String {
        return "$soyo         $tag\n$data"
    }

    fun set(soyo: Soyo.SoyoEnum) {
        this.soyo = soyo
    }

    operator fun set(soyo: Soyo.SoyoEnum, data: String) {
        this.soyo = soyo
        this.data = data
    }
}
