package com.tz.gg.zz.lock.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.base.app.BindingFragment
import com.muhandroidlyf.rsuctsratio.R

/** The empty lock page, shown over the wallpaper or when the news fail. */
class EmptyFragment : BindingFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.lock_empty_page, container, false)

    companion object {
        @JvmStatic
        fun newInstance() = EmptyFragment()
    }
}
