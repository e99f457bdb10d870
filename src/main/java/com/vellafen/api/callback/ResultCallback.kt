package com.vellafen.api.callback

/** Receives one result. */
fun interface ResultCallback<T> {
    fun accept(data: T)
}
