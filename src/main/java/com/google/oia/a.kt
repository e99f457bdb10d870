package com.google.oia

/** Written under the name its caller uses (not served): a page that says whether back may leave it. */
interface a {
    /** Allows or forbids back. */
    fun d(allow: Boolean)

    /** Whether back is allowed. */
    fun j(): Boolean

    fun h(): Int
}
