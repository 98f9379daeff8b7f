package com.cyririx.lib.event

class EventCoins
