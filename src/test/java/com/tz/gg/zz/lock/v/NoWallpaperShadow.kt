package com.tz.gg.zz.lock.v

import android.app.IWallpaperManager
import android.app.WallpaperManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric 4.18's own WallpaperManager shadow names an SDK 36 class that SDK 35 lacks: a wallpaper manager without a wallpaper instead. */
@Implements(WallpaperManager::class)
class NoWallpaperShadow {
    @Implementation
    protected fun __constructor__(service: IWallpaperManager?, context: Context?, handler: Handler?) {}

    @Implementation
    protected fun getDrawable(): Drawable? = null
}
