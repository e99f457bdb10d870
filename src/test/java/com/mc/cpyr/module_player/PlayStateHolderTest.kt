/*
 * Pins down PlayStateHolder's value semantics. Holders of the same state are equal and share a
 * hash. A holder differs from one with another state and from the bare enum. Its toString names
 * the state.
 */
package com.mc.cpyr.module_player
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayStateHolderTest {
    @Test
    fun comparesByState() {
        val playing = PlayStateHolder(PlayState.PLAYING)
        assertEquals(playing, PlayStateHolder(PlayState.PLAYING))
        assertEquals(playing.hashCode(), PlayStateHolder(PlayState.PLAYING).hashCode())
        assertNotEquals(playing, PlayStateHolder(PlayState.PAUSED))
        assertNotEquals(playing, PlayState.PLAYING)
        assertTrue(playing.toString().contains("PLAYING"))
    }
}
