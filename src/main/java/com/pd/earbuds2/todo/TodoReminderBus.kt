/*
 * Process-wide channel for reminder events; emitting never suspends.
 */
package com.pd.earbuds2.todo

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** 代办提醒事件总线 */
object TodoReminderBus {
    private val _events = MutableSharedFlow<TodoReminderEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<TodoReminderEvent> = _events.asSharedFlow()

    fun emit(event: TodoReminderEvent) {
        // The result is ignored, so an event is lost when the buffer is full.
        _events.tryEmit(event)
    }
}
