package com.tz.gg.pipe.event

/** Posted when the lock page comes back to the front. */
class LockResumeEvent
