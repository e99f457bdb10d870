/*
 * Shows the popup page for the AdParams in its start intent, or finishes when the intent carries
 * none.
 */
package com.tz.gg.zz.popup.ui

import com.dn.vi.app.base.app.BaseActivity
import com.tz.gg.zz.config.scene.model.AdParams

/** Hosts the popup page of the params it was started with. */
class PopupScenesActivity : BaseActivity() {
    override fun showFragment() {
        val params = intent.getParcelableExtra<AdParams>(PopupScenesFragment.ARG_KEY) ?: return finish()
        // After a recreation the restored fragment is already in place, so no second copy is
        // added.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PopupScenesFragment.newInstance(params))
                .commit()
        }
    }
}
