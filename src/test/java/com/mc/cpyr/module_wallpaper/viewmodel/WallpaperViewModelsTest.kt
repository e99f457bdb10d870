/*
 * Tests two wallpaper view models with CameraItem lists built by item, which fills every text
 * field from the id. WallpaperViewModel loads its data by itself on creation. The first test
 * therefore polls until cameraInfo is set, then checks that the unique types come out in id order.
 * The grid test checks cell order, ad cells and sizes.
 */
package com.mc.cpyr.module_wallpaper.viewmodel

import com.mc.cpyr.lib_camera.ad.AdItem
import com.mc.cpyr.lib_camera.bean.WallpaperItem
import com.mc.cpyr.lib_camera.data.CameraData
import com.mc.cpyr.lib_camera.data.CameraItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperViewModelsTest {
    private fun item(id: Int, type: String, sort: Int = id) =
        CameraItem(id = "$id", sort = "$sort", imageUrl = "u$id", title = "t$id", type = type)

    @Test
    fun loadsTheShippedDataIntoBothAndListsTypesOnceEachInIdOrder() {
        val vm = WallpaperViewModel()
        // Polls up to 300 rounds of a 10 ms sleep plus a looper drain, about three seconds in all.
        repeat(300) { if (vm.cameraInfo.value == null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        assertSame(vm.cameraInfo.value, vm.previewInfo.value)

        // Sorted by id, the items read 1a, 2a, 3b, 4b, 5c, so each type appears once, giving a, b,
        // c.
        vm.collectUniqueTypes(CameraData(listOf(item(3, "b"), item(1, "a"), item(4, "b"), item(5, "c"), item(2, "a"))))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a", "b", "c"), vm.types.value)
    }

    @Test
    fun gridOrdersBySortWithAnAdCellAfterEveryFourthAtHalfScreen16To9() {
        val vm = WallpaperGridViewModel()
        // With sort = 10 - id, item 9 has sort 1 and comes first. Nine type a items plus an ad
        // after the 4th and 8th give 11 cells, with the ads at 4 and 9. Item 10 is type b and is
        // left out.
        vm.buildGrid(CameraData((1..9).map { item(it, "a", sort = 10 - it) } + item(10, "b")), "a")
        ShadowLooper.idleMainLooper()
        val cells = vm.items.value!!
        // default screen 320 px wide: (320 - 30) / 2 = 145 wide, 145 * 16 / 9 = 257 high
        assertEquals(AdItem(145, 257), cells[4])
        assertEquals(AdItem(145, 257), cells[9])
        assertEquals(11, cells.size)
        val items = cells.filterIsInstance<WallpaperItem>()
        assertEquals((9 downTo 1).map { "$it" }, items.map { it.id })
        assertEquals(listOf(145 to 257), items.map { it.width to it.height }.distinct())
    }
}
