package com.cyririx.lib.event

/**
 * type 是深链来源，flag 为 true 时表示有可打开的深链
 */
class EventDeepLink(val tag: String, val type: Int, val flag: Boolean)
