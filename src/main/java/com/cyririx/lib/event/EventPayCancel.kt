package com.cyririx.lib.event

class EventPayCancel
