package com.cyririx.lib.event

class EventMessage<T> @JvmOverloads constructor(
    val type: Int,
    val msg: String = "",
    val data: List<T>? = null
)
