/*
 * Mutable reader record; avatar is a bare Java field without accessors.
 */
package com.cyririx.lib.newbeans

class ReaderBean {
    var id: Int = 0
    var nickname: String = ""
    @JvmField
    var avatar: String = ""
    var realname:String=""

    constructor() {
    }
}
