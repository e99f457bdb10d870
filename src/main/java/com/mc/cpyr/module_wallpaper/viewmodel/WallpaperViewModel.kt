/*
 * Loads camera data on creation on the IO dispatcher and posts the same result to both cameraInfo
 * and previewInfo. collectUniqueTypes derives the ordered list of distinct item types and posts it
 * to types.
 */
package com.mc.cpyr.module_wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.data.CameraData
import com.mc.cpyr.lib_camera.data.CameraItem
import com.mc.cpyr.lib_camera.data.repository.CameraDataRepository
import com.mc.cpyr.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import java.util.Comparator

class WallpaperViewModel() : BaseViewModel() {
    private val repository by lazy {
        CameraDataRepository()
    }

    val cameraInfo = MutableLiveData<CameraData>()

    val previewInfo = MutableLiveData<CameraData>()

    private val mutableTypes = MutableLiveData<List<String>>()
    val types: LiveData<List<String>> get() = mutableTypes

    init {
        loadCameraInfo()
    }


    /**
     * 加载数据并同步到两个LiveData
     */
    fun loadCameraInfo() {
        launch(Dispatchers.IO) {
            val info = repository.load()
            cameraInfo.postValue(info)
            previewInfo.postValue(info)
        }
    }

    /**
     * 按类型去重，排序后取出类型名
     */
    fun collectUniqueTypes(info: CameraData) {
        val typeList = ArrayList<String>()
        info.items.run {
            val seenTypes = HashSet<String>()
            // HashSet.add returns false for a type already seen, so only the first item of each
            // type is kept. Ordering those by id then sets the type order; e.g. items with ids 5
            // and 2 give the id-2 item's type first.
            val uniqueItems = this.filter { seenTypes.add(it.type) }
                .sortedWith(IndexComparator())
            uniqueItems.forEach {
                typeList.add(it.type)
            }
        }
        mutableTypes.postValue(typeList)
    }

    class IndexComparator : Comparator<CameraItem> {
        override fun compare(o1: CameraItem, o2: CameraItem): Int {
            // Ids are parsed as Int and compared numerically, so "10" sorts after "9", and a
            // non-numeric id throws.
            val firstId = o1.id.toInt()
            val secondId = o2.id.toInt()
            return compareValues(firstId, secondId)
        }
    }
}
