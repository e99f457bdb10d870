package com.vellafen.api.callback

/** Told when data is asked for under a key, and of the result for that key. */
interface RequestCallback<T, R> {
    fun onRequest(data: T, key: String)

    fun onResult(result: R, key: String)
}
