package com.mc.cpyr.lib_camera.ad

/** An ad cell of a grid, sized [width] x [height]. */
data class AdItem(val width: Int, val height: Int)
