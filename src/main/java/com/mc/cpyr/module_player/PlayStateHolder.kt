/*
 * Wraps a PlayState so that two holders are equal and hash alike exactly when their wrapped states
 * are equal, while toString places the state between two decoded strings.
 */
package com.mc.cpyr.module_player

import obfuscation.strings.runtime.codec.impl.StringDecoder
import obfuscation.strings.runtime.codec.impl.StringDecrypter

class PlayStateHolder(val playState: PlayState) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is PlayStateHolder) return false
        return playState == other.playState
    }

    override fun hashCode(): Int {
        return playState.hashCode()
    }

    override fun toString(): String {
        return StringDecrypter.decode(byteArrayOf(), 233) + playState + StringDecoder.decode(byteArrayOf(), 232)
    }
}
