package com.vellafen.api.manager.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads images into views through Glide. */
class ImageLoader private constructor() {

    /** Shows the image [resId] in [view], cropped to fill it, with corners of [radiusPx]. */
    fun loadRound(view: ImageView, @DrawableRes resId: Int, radiusPx: Int) {
        Glide.with(view).load(resId).transform(CenterCrop(), RoundedCorners(radiusPx)).into(view)
    }

    companion object {
        private val AD = ImageLoader()

        /** The loader whose requests the ad images go through. */
        @JvmStatic
        fun overrideAd(): ImageLoader = AD
    }
}
