/*
 * Single-method callback, taking no arguments, for an edit request.
 */
package app.listener

fun interface OnEditRequestListener {
    fun onEditRequest()
}
