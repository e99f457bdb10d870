/*
 * Exposes the photo module's layout resource ids for its gallery, preview and result.
 */
package com.mc.cpyr.module_photo

object PhotoLayouts {
    val gallery: Int = R.layout.photo_gallery
    val cameraPreview: Int = R.layout.photo_camera_preview
    val activityResultPicture: Int = R.layout.photo_activity_result_picture
}
