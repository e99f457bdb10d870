package com.tz.gg.zz.nfs

/** The animations of a page coming in and going out. */
object NfsAnim {
    const val enter = android.R.anim.fade_in
    const val exit = android.R.anim.fade_out
}
