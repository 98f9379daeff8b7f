/*
 * Book record; author starts as an empty SoyoAuthor, so it is never null.
 */
package com.cyririx.lib.newbeans

class SoyoBook {
    var id: Int = 0
    var type: Int = 0

    var title: String = ""
    var thumb: String = ""
    var description: String=""
    var author: SoyoAuthor = SoyoAuthor()

    constructor() {
    }
}
