/*
 * Chooses the photo module's binding class by the inflated layout id; any id other than the two
 * below gets null.
 */
package com.mc.cpyr.module_photo

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.module_photo.databinding.ActivityResultPictureBinding
import com.mc.cpyr.module_photo.databinding.GalleryBinding

/** Maps the photo module's layouts to their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            // For example, a view inflated from photo_gallery gets a GalleryBinding.
            R.layout.photo_gallery -> GalleryBinding(component, view)
            R.layout.photo_activity_result_picture -> ActivityResultPictureBinding(component, view)
            else -> null
        }
}
