package com.cyririx.lib.event

class EventClick(val name: String, val id: Int)
