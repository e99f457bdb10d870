/*
 * Lists the states a player can be in, from idle to stopped.
 */
package com.mc.cpyr.module_player

enum class PlayState {
    IDLE, PLAYING, PAUSED, STOPPED
}
