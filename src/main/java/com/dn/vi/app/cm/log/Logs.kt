/*
 * Hands out a one-tag Printer, the same as Logger.withTag.
 */
package com.dn.vi.app.cm.log

object Logs {
    @JvmStatic
    fun tag(tag: String): Logger.Printer = Logger.withTag(tag)
}
