/*
 * Builds Glide's drawable cross-fade, lasting 300 milliseconds.
 */
package com.dn.vi.app.base.image

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The transitions images come in with. */
object ImageTransitions {
    private const val DURATION = 300

    /**
     * With cross-fade on, the placeholder fades out as the image fades in.
     */
    @JvmStatic
    fun defaultTransition(): DrawableCrossFadeFactory =
        DrawableCrossFadeFactory.Builder(DURATION).setCrossFadeEnabled(true).build()
}
