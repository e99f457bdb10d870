/*
 * Reads the whole file into memory, then maps each object of its items array, in order, to a
 * CameraItem.
 */
package com.mc.cpyr.lib_camera.data.repository

import com.dn.vi.app.base.app.AppContext
import com.mc.cpyr.lib_camera.data.CameraData
import com.mc.cpyr.lib_camera.data.CameraItem
import com.muhandroidlyf.rsuctsratio.R
import org.json.JSONObject

/** Loads the camera data that ships with the app (res/raw/camera_data.json); call it off the main thread. */
class CameraDataRepository {
    fun load(): CameraData {
        val text = AppContext.instance.context().resources.openRawResource(R.raw.camera_data)
            .bufferedReader().use { it.readText() }
        // A missing items key or malformed text throws JSONException, which nothing here catches.
        val array = JSONObject(text).getJSONArray("items")
        return CameraData((0 until array.length()).map { i ->
            array.getJSONObject(i).run {
                // optString gives an empty string for a missing key, so every item is built, even
                // one with no id.
                CameraItem(optString("id"), optString("sort"), optString("imageUrl"), optString("adId"),
                    optString("imageSize"), optString("style"), optString("title"), optString("categoryId"), optString("type"))
            }
        })
    }
}
