package com.dn.vi.app.base.result

/** The outcome of a piece of work: its data, or the message of its failure. */
class DataResult<T> private constructor(private val data: T?, private val error: String?) {
    fun isSuccess(): Boolean = error == null

    fun data(): T? = data

    fun message(): String = error.orEmpty()

    companion object {
        fun <T> success(data: T) = DataResult(data, null)

        fun <T> failure(message: String) = DataResult<T>(null, message)
    }
}
