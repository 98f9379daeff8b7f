/*
 * Single-method callback with no arguments, fired on a cover click.
 */
package app.listener

fun interface CoverClickListener {
    fun onClick()
}
