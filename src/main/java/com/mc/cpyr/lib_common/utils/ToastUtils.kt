/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.mc.cpyr.lib_common.utils

import android.widget.Toast
import com.dn.vi.app.base.app.AppContext

object ToastUtils {
    @JvmStatic
    fun show(message: CharSequence) = Toast.makeText(AppContext.instance.context(), message, Toast.LENGTH_SHORT).show()
}
