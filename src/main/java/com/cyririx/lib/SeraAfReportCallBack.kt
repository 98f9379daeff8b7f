/*
 * Handles the reply to a report request. When the error code is zero, it swaps the tracked entry
 * in the id set for the pattern tagged "[true]" and saves the set through SP. Every outcome,
 * including an HTTP error or malformed JSON, ends by releasing Sera.lock.
 */
package com.cyririx.lib

import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.SP
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SeraAfReportCallBack(
    private val targetItem: Ref.ObjectRef<String?>,
    private val ids: MutableSet<String>,
    private val pattern: String
) : HttpCallBack() {
    override fun onError(e: Throwable?) {
        super.onError(e)
        Sera.lock.unlock()
    }

    override fun onResult(result: String) {
        try {
            val j = JSONObject(result)
            val error = j.optInt("error")
            val msg = j.optString("msg")
            if (error == 0) {
                // Replace the previous entry with one marked as reported
                targetItem.element?.apply {
                    ids.remove(this)
                }
                // Example: pattern "abc" is stored as "abc[true]".
                ids.add(pattern+"[true]")
                SP.get().putStringSet("af\u2014id\u4e0a\u62a5\u60c5\u51b5", ids)
            }
        } catch (_: Exception) {
        }
        Sera.lock.unlock()
    }
}
