/*
 * Shows the lock-settings page from lock_setting_page and carries one boolean, set at creation and
 * stored in the fragment's arguments bundle.
 */
package com.tz.gg.zz.lock.v

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.base.app.BindingFragment
import com.muhandroidlyf.rsuctsratio.R

/** The lock-settings page; its argument says whether the page's gate is open. */
class LockSettingFragment : BindingFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.lock_setting_page, container, false)

    companion object {
        const val ARG_GATE_OPEN = "gate_open"

        // Arguments in a Bundle survive the fragment being recreated, unlike a constructor
        // parameter would.
        @JvmStatic
        fun newInstance(gateOpen: Boolean) = LockSettingFragment().apply { arguments = bundleOf(ARG_GATE_OPEN to gateOpen) }

        // The fully qualified class name cannot clash with LockFragment's tag.
        @JvmStatic
        fun fragmentTag(): String = LockSettingFragment::class.java.name
    }
}
