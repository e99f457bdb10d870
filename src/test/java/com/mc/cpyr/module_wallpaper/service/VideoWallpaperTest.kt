package com.mc.cpyr.module_wallpaper.service

import android.media.MediaPlayer
import com.mc.cpyr.lib_camera.VideoSourceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoWallpaperTest {
    @Test
    fun enginePlaysTheHeldVideoSilentlyInALoopWhileVisible() {
        val path = "/sdcard/clip.mp4"
        VideoSourceHolder.instance.videoPath = path
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), MediaInfo(1000, 0))
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val engine = Robolectric.buildService(VideoWallpaper::class.java).create().get().onCreateEngine()
        engine.onCreate(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        val player = players.single()
        val shadow = shadowOf(player)
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        assertEquals(0f, shadow.leftVolume, 0f)
        engine.onVisibilityChanged(false)
        assertFalse(player.isPlaying)
        engine.onDestroy()
        assertEquals(ShadowMediaPlayer.State.END, shadow.state)
    }
}
