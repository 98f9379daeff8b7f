/*
 * Wraps a single mutable integer flag as an event object.
 */
package com.cyririx.lib.event

class EventGender(var flag: Int)
