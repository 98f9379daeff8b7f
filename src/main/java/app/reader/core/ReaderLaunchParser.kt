/*
 * Turns an Intent's extras into LaunchArgs holding a jump type and a book id. parseFromIntent
 * reads typed int extras, but only when the launch-source extra equals 1. parseFromBundle converts
 * arbitrary bundle values through their string form.
 */
package app.reader.core

import android.content.Intent

object ReaderLaunchParser {

    fun parseFromIntent(intent: Intent): LaunchArgs? {
        val launchMode = intent.getIntExtra("启动来源", 0)
        return if (launchMode == 1) {
            LaunchArgs().apply {
                jumpType = intent.getIntExtra("jump_type", 0)
                bookId = intent.getIntExtra("book_id", 0)
            }
        } else null
    }

    fun parseFromBundle(intent: Intent): LaunchArgs? {
        val bundle = intent.extras ?: return null
        for (key in bundle.keySet()) bundle.get(key)

        val jt = bundle.get("jump_type")
        val bi = bundle.get("book_id")

        // The result is null unless at least one of the two ids ends up positive.
        return LaunchArgs().apply {
            // toInt throws NumberFormatException when the value's text is not a plain integer, for
            // example "12.0".
            if (jt != null) jumpType = jt.toString().toInt()
            if (bi != null) bookId = bi.toString().toInt()
        }.takeIf { it.bookId > 0 || it.jumpType > 0 }
    }

    class LaunchArgs {
        var jumpType: Int = 0
        var bookId: Int = 0
    }
}
