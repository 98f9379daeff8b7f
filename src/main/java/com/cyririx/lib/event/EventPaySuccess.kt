package com.cyririx.lib.event

import com.cyririx.lib.bean.EventPayBean

class EventPaySuccess(val data: EventPayBean?)
