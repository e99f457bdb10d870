package com.mc.cpyr.lib_common.state

/** What a screen's work is at. */
abstract class ViewState

class ErrorState(private val message: String) : ViewState() {
    fun message(): String = message
}
