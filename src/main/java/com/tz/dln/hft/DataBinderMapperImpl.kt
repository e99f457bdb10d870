/*
 * Returns a new binding for the splash or main layout by layout id and null for any other id; the
 * component, which may be null, is passed on to the binding unchanged.
 */
package com.tz.dln.hft

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.muhandroidlyf.rsuctsratio.R
import com.tz.dln.hft.databinding.ActivityMainBinding
import com.tz.dln.hft.databinding.ActivitySplashBinding

/** Maps the app module's layouts to their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_splash -> ActivitySplashBinding(component, view)
            R.layout.activity_main -> ActivityMainBinding(component, view)
            else -> null
        }
}
