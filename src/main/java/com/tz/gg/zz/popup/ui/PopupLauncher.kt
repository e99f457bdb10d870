package com.tz.gg.zz.popup.ui

import android.content.Intent
import com.dn.vi.app.base.app.AppContext
import com.tz.gg.zz.config.scene.model.AdParams

object PopupLauncher {
    /** Opens the popup page for [params], with [url] as its link. */
    @JvmStatic
    fun launch(url: String?, params: AdParams) {
        params.url = url
        val context = AppContext.get()
        context.startActivity(
            Intent(context, PopupScenesActivity::class.java)
                .putExtra(PopupScenesFragment.ARG_KEY, params)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
