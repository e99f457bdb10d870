/*
 * Exposes one mutable LiveData slot holding a Bitmap, which callers set and observe.
 */
package com.mc.cpyr.module_wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel

class BitmapViewModel : BaseViewModel() {
    val bitmap = MutableLiveData<Bitmap>()
}
