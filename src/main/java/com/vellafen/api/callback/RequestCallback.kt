package com.vellafen.api.callback

/** Told when data is asked for under a key, and of the result for that key. */
interface RequestCallback<T, R> {
    fun onRequest(singleData: T, event: String)

    fun onResult(t: R, key: String)
}
