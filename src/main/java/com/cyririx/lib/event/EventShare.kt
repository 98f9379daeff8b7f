package com.cyririx.lib.event

class EventShare
