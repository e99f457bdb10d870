package com.dn.vi.app.cm.log

/** Loggers for one tag; they hand on to the project's [com.dn.vi.app.cm.log.Logger]. */
object LogFactory {
    @JvmStatic
    fun create(tag: String): Logger = Logger(com.dn.vi.app.cm.log.Logger.withTag(tag))

    class Logger(private val printer: com.dn.vi.app.cm.log.Logger.Printer) {
        fun debug(msg: String?) = printer.debug(msg)
        fun info(msg: String?) = printer.info(msg)
    }
}
