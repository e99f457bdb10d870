/*
 * Chooses the binding class for an inflated layout of the background-changing module by its layout
 * id. It covers the editor screen and its top, action and category bars; any other id gets null.
 */
package com.mc.cpyr.molule_change_background

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActionBarBinding
import com.mc.cpyr.molule_change_background.databinding.ChangeBgCategoryBarBinding
import com.mc.cpyr.molule_change_background.databinding.ChangeBgEditBinding
import com.mc.cpyr.molule_change_background.databinding.ChangeBgTopBarBinding

/** Maps this module's layouts to their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            // The bar entries below also serve the editor's included bars, which mapBindings binds
            // by these same layout ids.
            R.layout.activity_change_bg_edit -> ChangeBgEditBinding(component, view)
            R.layout.change_bg_top_bar -> ChangeBgTopBarBinding(component, view)
            R.layout.change_bg_action_bar -> ChangeBgActionBarBinding(component, view)
            R.layout.change_bg_category_bar -> ChangeBgCategoryBarBinding(component, view)
            else -> null
        }
}
