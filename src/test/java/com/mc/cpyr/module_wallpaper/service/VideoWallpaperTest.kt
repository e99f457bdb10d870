/*
 * Runs VideoWallpaper's engine against Robolectric's fake MediaPlayer. The create listener
 * captures the player the engine makes. The test then checks that playback loops and is muted
 * while visible, pauses when hidden and ends in the END state on destroy.
 */
package com.mc.cpyr.module_wallpaper.service
import android.media.MediaPlayer
import com.mc.cpyr.lib_camera.VideoSourceHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoWallpaperTest {
    @Test
    fun loopsSilentVideo() {
        VideoSourceHolder.instance.videoPath = "/sdcard/v.mp4"
        // Robolectric's player needs media info registered for a source before it can be prepared:
        // 1000 ms duration, 0 ms preparation delay, at the exact path the holder gives.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/v.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        val engine = Robolectric.buildService(VideoWallpaper::class.java).create().get().onCreateEngine()
        engine.onCreate(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        val p = player!!
        assertTrue(p.isPlaying && p.isLooping)
        assertEquals(0f, shadowOf(p).leftVolume, 0f)
        engine.onVisibilityChanged(false)
        assertFalse(p.isPlaying)
        engine.onDestroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).state)
    }
}
