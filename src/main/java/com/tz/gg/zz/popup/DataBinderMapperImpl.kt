/*
 * Gives the data binding library a PopupScenesBinding built on the given view for the popup_scenes
 * layout, and null for any other layout.
 */
package com.tz.gg.zz.popup

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.muhandroidlyf.rsuctsratio.R
import com.tz.gg.zz.nfs.databinding.PopupScenesBinding

/** Maps the popup scene module's layouts to their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.popup_scenes -> PopupScenesBinding(component, view)
            else -> null
        }
}
