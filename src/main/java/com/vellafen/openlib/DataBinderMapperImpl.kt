package com.vellafen.openlib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.muhandroidlyf.rsuctsratio.R
import com.vellafen.openlib.databinding.ContainerAppBarBinding
import com.vellafen.openlib.databinding.ContainerTitleBinding

/** Maps this module's layouts to their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.container_title -> ContainerTitleBinding(component, view)
            R.layout.container_app_bar -> ContainerAppBarBinding(component, view)
            else -> null
        }
}
