/*
 * Passes tagged messages on to the app's Logger at info or error level.
 */
package com.vellafen.api.core.tools

import com.dn.vi.app.cm.log.Logger

/** Logs the news pages' steps. */
object Tracker {
    @JvmStatic
    fun info(tag: String, msg: String?) = Logger.info(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String?) = Logger.e(tag, msg)
}
