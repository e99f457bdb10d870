package com.mc.cpyr.lib_camera.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.dn.vi.app.scaffold.ResultDialog
import com.muhandroidlyf.rsuctsratio.R

/** A question: its result is 1 for yes and -1 for no. */
class TextDialog : ResultDialog<Int>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext()).setTitle(args.getString("t"))
            .setMessage(args.getString("m") ?: getString(args.getInt("r")))
            .setPositiveButton(android.R.string.ok) { _, _ -> setResult(1) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> setResult(-1) }
            .create()
    }

    companion object {
        fun of(title: String?, message: String?, messageRes: Int = 0) =
            TextDialog().apply { arguments = bundleOf("t" to title, "m" to message, "r" to messageRes) }
    }
}

object ExitDialogs {
    fun create(title: String, message: String) = TextDialog.of(title, message)
}

/** Told when the cut-out did not succeed: yes picks another picture. */
object CutoutFailedDialog {
    fun create() = TextDialog.of(null, null, R.string.cb_cutout_failed)
}

/** Shown while work goes on; the user can't cancel it. */
class WaitDialog : ResultDialog<Int>() {
    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())
}
