/*
 * Hosts a fragment obtained by route inside the window's content container. setupWindow injects
 * route fields, colors the status bar and builds the fragment through ARouter. It then puts the
 * fragment into android.R.id.content, tagged with its class's simple name.
 */
package com.mc.cpyr.module_phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_common.utils.statusbar.StatusBarUtils
import com.mc.cpyr.module_phrase.PhraseColors
import com.obfuscator.strings.runtime.decode.StringDecryptorA

@Route(path = "/phrase/main")
class PhraseActivity : BaseActivity() {

    override fun setupWindow() {
        ARouter.getInstance().inject(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, PhraseColors.statusBarColor))
        // The cast throws if navigation returns null or an object that is not a Fragment.
        val fragment = ARouter.getInstance().build(StringDecryptorA.decrypt(byteArrayOf(), 130)).navigation() as Fragment
        // Replace removes any fragment already in the content container before adding this one.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
