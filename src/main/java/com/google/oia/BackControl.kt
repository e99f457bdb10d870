package com.google.oia

/** A page that says whether back may leave it. */
interface BackControl {
    /** Allows or forbids back. */
    fun setBackAllowed(allow: Boolean)

    /** Whether back is allowed. */
    fun isBackAllowed(): Boolean

    fun h(): Int
}
