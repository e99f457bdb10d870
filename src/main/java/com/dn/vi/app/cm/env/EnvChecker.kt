package com.dn.vi.app.cm.env

import android.content.pm.ApplicationInfo
import com.dn.vi.app.base.app.AppContext

enum class Env { RELEASE, DEBUG }

/** Tells which build the app runs as; a debuggable build skips the A/B matching. */
object EnvChecker {
    @JvmStatic
    fun current(): Env =
        if (AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) Env.DEBUG else Env.RELEASE

    @JvmStatic
    fun isSkipped(env: Env): Boolean = env == Env.DEBUG
}
