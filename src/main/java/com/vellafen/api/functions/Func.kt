package com.vellafen.api.functions

interface Func<T, R> {
    fun apply(t: T): R
}
