package com.cyririx.lib.event

class EventFinish(val flag: String)
