/*
 * Immutable event pairing a visibility flag with a height value.
 */
package com.cyririx.lib.event

class EventScreen(val isVisible: Boolean, val height: Int)
