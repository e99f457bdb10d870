/*
 * Shows one popup step from popup_step. A tap on its close view removes the fragment and then
 * passes true to the callback given to create.
 */
package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.muhandroidlyf.rsuctsratio.R
import com.vellafen.api.util.ResultCallback

/** One popup of the page: closing it removes it and reports it done. */
class PopupStepFragment : Fragment() {
    /**
     * Set only by create, not stored in arguments: a fragment recreated by the system starts with
     * null here, and nothing is reported.
     */
    private var callback: ResultCallback<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.popup_close).setOnClickListener {
            // Allowing state loss lets the removal run even after the host has saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.onResult(this, true)
        }
    }

    companion object {
        fun create(callback: ResultCallback<Fragment, Boolean>): PopupStepFragment =
            PopupStepFragment().also { it.callback = callback }
    }
}
