package com.mc.cpyr.lib_camera.bean

/** One background: its category [type], its [title] and the picture's [path]. */
data class BgItem(val type: String, val title: String, val path: String)

/** The backgrounds, grouped by category. */
class BgData(private val items: List<BgItem>) {
    fun items(): List<BgItem> = items
}

/** One wallpaper cell of the grid, sized [width] x [height]. */
data class WallpaperItem(
    val id: String, val sort: String, val imageUrl: String, val adId: String, val imageSize: String,
    val style: String, val title: String, val categoryId: String, val width: Int, val height: Int,
    val selected: Boolean,
)
