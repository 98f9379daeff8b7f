/*
 * Author record implementing Serializable; fields default to zero or empty.
 */
package com.cyririx.lib.newbeans

import java.io.Serializable

class SoyoAuthor: Serializable {
    var id: Int = 0
    var nickname: String = ""
    var avatar: String = ""

    constructor() {
    }
}
