/*
 * Applies each delivered value as the root view's top padding and sets the other sides to zero.
 */
package com.cyririx.lib

import android.view.View
import com.cyririx.lib.callback.OnSeraCallBack

class SeraPaddingCallBack(private val root: View) : OnSeraCallBack<Int> {
    override fun onResult(code: Int, value: Int) {
        root.setPadding(0, value, 0, 0)
    }
}
