// Stand-in for the analytics SDK's event reporter (support.report.event, not served): it only logs.
package support.report.event.core

import android.util.Log

object EventReporter {
    private var source = ""

    @JvmStatic
    fun setSource(source: String) {
        this.source = source
    }

    @JvmStatic
    fun report(event: String) {
        Log.i("EventReporter", "$source $event")
    }
}
