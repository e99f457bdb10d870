/*
 * Builds a TextDialog whose only non-null argument is the confirm-done string.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import com.mc.cpyr.lib_camera.dialog.TextDialog
import com.mc.cpyr.molule_change_background.R

object ConfirmDialog {
    fun create() = TextDialog.of(null, null, R.string.cb_confirm_done)
}
