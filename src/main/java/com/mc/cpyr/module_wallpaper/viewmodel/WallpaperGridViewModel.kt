/*
 * Turns loaded camera data into the wallpaper grid list. buildGrid keeps only items of the
 * selected type and orders them by their sort field. It wraps each one in a WallpaperItem sized
 * for a two-column portrait grid and inserts an AdItem after every fourth card. The list is posted
 * to items, so buildGrid may be called off the main thread.
 */
package com.mc.cpyr.module_wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.util.ScreenUtil
import com.mc.cpyr.lib_camera.ad.AdItem
import com.mc.cpyr.lib_camera.bean.WallpaperItem
import com.mc.cpyr.lib_camera.data.CameraData
import com.mc.cpyr.lib_camera.data.CameraItem
import com.mc.cpyr.lib_camera.log.CameraLogger
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.vellafen.api.util.DensityUtil
import obfuscation.strings.runtime.codec.impl.StringDecoder
import obfuscation.strings.runtime.codec.impl.StringDecrypter
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlin.math.abs

class WallpaperGridViewModel : BaseViewModel() {

    private val mutableItems = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> get() = mutableItems


    fun buildGrid(info: CameraData, selectedType: String) {
        // 将info数据进行分组
        val typeMap = info.items.groupBy { it.type }
        // Two columns share the screen width minus 30 dp; e.g. 1080 px with dp2px giving 90 yields
        // (1080 - 90) / 2 = 495, and a 9:16 height of 495 * 16 / 9 = 880 by integer division.
        val homeItemWidth = (ScreenUtil.screenWidth() - DensityUtil.dp2px(30F)) / 2
        val homeItemHeight = (homeItemWidth * 16) / 9
        CameraLogger.run {
            logger().d(
                StringDecrypter.decode(byteArrayOf(), 155) + abs(ScreenUtil.screenWidth()) +
                    StringDecrypter.decode(byteArrayOf(), 115) + homeItemWidth
            )
        }

        CameraLogger.run {
            logger().d(StringDecrypter.decode(byteArrayOf(), 44) + selectedType)
        }

        // A type with no items gives null here, so an empty list is posted.
        val selectedTypeList: List<CameraItem>? = typeMap[selectedType]
        //添加item到list中
        val homeList = ArrayList<Any>()
        selectedTypeList?.sortedWith(GridIndexComparator())?.apply {
            var cardCount = 0
            forEach { item ->
                val itemData = WallpaperItem(
                    item.id,
                    item.sort,
                    item.imageUrl,
                    item.adId,
                    item.imageSize,
                    item.style,
                    item.title + StringDecoder.decode(byteArrayOf(), 51),
                    item.categoryId,
                    homeItemWidth,
                    homeItemHeight,
                    false,
                )
                homeList.add(itemData)
                // After four cards, an AdItem of the same size is added and the counter resets. So
                // nine items give four cards, an ad, four cards, an ad, one card, and a trailing
                // group under four gets no ad.
                cardCount++
                if (cardCount == 4) {
                    homeList.add(AdItem(homeItemWidth, homeItemHeight))
                    cardCount = 0
                }
            }
        }
        mutableItems.postValue(homeList)
    }

    class GridIndexComparator : Comparator<CameraItem> {
        override fun compare(o1: CameraItem, o2: CameraItem): Int {
            // Sort values are parsed with toInt and compared as numbers, so "10" comes after "9".
            // A value that is not a number throws NumberFormatException and stops buildGrid before
            // anything is posted.
            val firstId = o1.sort.toInt()
            val secondId = o2.sort.toInt()
            return compareValues(firstId, secondId)
        }
    }
}
