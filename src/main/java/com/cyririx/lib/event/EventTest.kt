package com.cyririx.lib.event

class EventTest(val event: String)
