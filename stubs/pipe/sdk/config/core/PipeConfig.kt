// Stand-in for the pipe SDK's remote configuration (outside code, not served): a plain switch, off
// unless a caller sets it.
package pipe.sdk.config.core

object PipeConfig {
    @Volatile
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
