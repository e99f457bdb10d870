/*
 * Shows a one-message alert. Only OK sets a result; cancel has no listener and just dismisses.
 */
package com.tz.dln.hft.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dn.vi.app.scaffold.ResultDialog
import com.muhandroidlyf.rsuctsratio.R

/** Asks whether to leave the app: gives [DialogInterface.BUTTON_POSITIVE] on confirm, nothing when cancelled. */
class ExitDialog : ResultDialog<Int>() {
    /**
     * requireContext throws if the fragment is not attached, so the dialog can only be built while
     * it has a host.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.exit_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> setResult(DialogInterface.BUTTON_POSITIVE) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
