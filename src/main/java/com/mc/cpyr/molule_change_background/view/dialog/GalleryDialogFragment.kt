/*
 * Shows a dialog titled by the t argument whose gallery button opens the system image picker. A
 * picked uri becomes the result as a string; a cancelled pick closes the dialog without a result.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.dn.vi.app.scaffold.ResultDialog
import com.mc.cpyr.molule_change_background.R

/** Offers the gallery; its result is the picked picture's uri. */
class GalleryDialogFragment : ResultDialog<String>() {
    /**
     * Registered as a field so that it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) dismissWithResult(uri.toString()) else dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(requireArguments().getString("t"))
            .setMessage(R.string.cb_pick_picture).setPositiveButton(R.string.cb_gallery, null).create().apply {
                // Set once the dialog is shown, when getButton becomes available; replacing the
                // click handler keeps the dialog open while the picker runs.
                setOnShowListener { getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { pick.launch("image/*") } }
            }

    companion object {
        fun newInstance(title: String) = GalleryDialogFragment().apply { arguments = bundleOf("t" to title) }
    }
}
