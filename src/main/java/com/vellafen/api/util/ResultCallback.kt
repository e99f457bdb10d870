package com.vellafen.api.util

/** Receives a result of two parts, e.g. the page that reports and whether it succeeded. */
interface ResultCallback<A, B> {
    fun onResult(fragment: A, success: B)
}
