package com.mc.cpyr.lib_camera.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.bean.BgData
import com.mc.cpyr.lib_camera.bean.BgItem
import com.mc.cpyr.lib_camera.data.repository.CameraDataRepository
import com.mc.cpyr.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers

/** The backgrounds by category (each category's items together, in id order) and the category tabs. */
class CameraViewModel : BaseViewModel() {
    private val categories = MutableLiveData<BgData>()
    private val tabs = MutableLiveData<List<String>>()

    fun categories(): LiveData<BgData> = categories

    fun tabs(): LiveData<List<String>> = tabs

    fun load() = launch(Dispatchers.IO) {
        val items = CameraDataRepository().load().items.sortedBy { it.id.toInt() }.groupBy { it.type }.values.flatten()
        categories.postValue(BgData(items.map { BgItem(it.type, it.title, it.imageUrl) }))
    }

    /** Takes [data] as the shown backgrounds: its categories become the tabs. */
    fun setData(data: BgData) {
        tabs.value = data.items().map { it.type }.distinct()
    }
}
