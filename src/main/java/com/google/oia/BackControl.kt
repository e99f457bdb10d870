package com.google.oia

/** Written under the name its caller uses (not served): a page that says whether back may leave it. */
interface BackControl {
    /** Allows or forbids back. */
    fun setBackAllowed(allow: Boolean)

    /** Whether back is allowed. */
    fun isBackAllowed(): Boolean

    fun h(): Int
}
