package com.tz.gg.kits.kl

/** Posted on the event bus when a phone call starts ringing. */
class CallStateEvent
