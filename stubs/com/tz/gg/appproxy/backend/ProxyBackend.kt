// Stand-in for the app proxy's remote back ends (its SDK config, extra config and online config services, and the
// online update check). No service is behind it: each fetch answers null (a failed fetch) and the update check
// answers "not done", unless a test sets an answer.
package com.tz.gg.appproxy.backend

object ProxyBackend {
    @Volatile var sdkConfig: Map<String, String>? = null
    @Volatile var extraConfig: Map<String, String>? = null
    @Volatile var onlineConfig: Map<String, String>? = null
    @Volatile var onlineConfigType: String? = null
    @Volatile var onlineUpdateDone = false
}
