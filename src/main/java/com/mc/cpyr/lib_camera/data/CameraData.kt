/*
 * One camera item's fields, with the optional ones defaulting to empty strings, and the list that
 * holds them.
 */
package com.mc.cpyr.lib_camera.data

data class CameraItem(
    val id: String, val sort: String, val imageUrl: String, val adId: String = "", val imageSize: String = "",
    val style: String = "", val title: String, val categoryId: String = "", val type: String,
)

class CameraData(val items: List<CameraItem>)
