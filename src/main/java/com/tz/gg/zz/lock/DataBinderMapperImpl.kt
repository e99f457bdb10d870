/*
 * Turns a layout id into its lock-page binding for the data binding library, building a separate
 * binding class on the given view for each of the three lock layouts.
 */
package com.tz.gg.zz.lock

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.muhandroidlyf.rsuctsratio.R
import com.tz.gg.zz.lock.databinding.LockEmptyPageBinding
import com.tz.gg.zz.lock.databinding.LockPageBinding
import com.tz.gg.zz.lock.databinding.LockSettingPageBinding

/** Maps the lock pages' layouts to their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Any other layout id answers null, because this mapper has no binding for it.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.lock_page -> LockPageBinding(component, view)
            R.layout.lock_setting_page -> LockSettingPageBinding(component, view)
            R.layout.lock_empty_page -> LockEmptyPageBinding(component, view)
            else -> null
        }
}
