/*
 * Shows the picture at the path argument with the type argument as its label, then closes itself
 * with the result true SCAN_MILLIS after its view is created; the user cannot cancel it.
 */
package com.mc.cpyr.module_photo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dn.vi.app.base.image.GlideApp
import com.dn.vi.app.scaffold.ResultDialog
import com.mc.cpyr.module_photo.R

/** Shows the picture being scanned with its type; when the scan has run its time it closes with the result true. */
class ScanDialog : ResultDialog<Boolean>() {

    val path: String? get() = arguments?.getString(KEY_PATH)

    /**
     * Kept in a field so that onDestroyView removes this exact callback.
     */
    private val finishScan = Runnable { dismissWithResult(true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.photo_dialog_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches are ignored, so only the timer ends the dialog.
        isCancelable = false
        view.findViewById<TextView>(R.id.scan_type).text = arguments?.getString(KEY_TYPE)
        val image = view.findViewById<ImageView>(R.id.scan_image)
        GlideApp.with(image).load(path).centerCrop().into(image)
        view.postDelayed(finishScan, SCAN_MILLIS)
    }

    override fun onDestroyView() {
        // Stops a pending dismissWithResult from running once the view is gone, as when the dialog
        // is closed before the 3000 ms are up.
        view?.removeCallbacks(finishScan)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_PATH = "path"
        private const val KEY_TYPE = "type"
        const val SCAN_MILLIS = 3000L

        fun newInstance(path: String?, type: String): ScanDialog = ScanDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_PATH, path)
                putString(KEY_TYPE, type)
            }
        }
    }
}
