package com.mc.cpyr.lib_camera.entity

/** What the cut-out service hands back: where the cut-out picture is. */
class CutoutResult(private val imageUrl: String) {
    fun imageUrl(): String = imageUrl
}
