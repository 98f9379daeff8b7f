package app.handler

import dispatch.DelayedTask
import dispatch.DispatcherBase

/**
 * 基于 Android Handler 的调度器。
 */
sealed class HandlerDispatcher : DispatcherBase(), DelayedTask
