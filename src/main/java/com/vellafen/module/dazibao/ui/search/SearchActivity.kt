/*
 * Hosts the search page in a ContainerActivity with a white window background. When back is
 * pressed while some other fragment fills the container, it first puts the custom fragment back
 * in, and only leaves on a later back press.
 */
package com.vellafen.module.dazibao.ui.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.container.ContainerActivity

@Route(path = "/dazibao/page/searching")
class SearchActivity : ContainerActivity() {

    fun showCurrentFragment() {
        // Does nothing when getCustomFragment returns null.
        getCustomFragment()?.run { replaceFragment(this) }
    }

    fun replaceFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Replace drops whatever sat in the container, and the class-name tag makes the fragment
        // findable by tag.
        beginTransaction.replace(getContainerId(), fragment, fragment.javaClass.name)
        beginTransaction.commit()
    }

    override fun beforeSetContentView(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.beforeSetContentView()
    }

    override fun onBack() {
        val customFragment = getCustomFragment()
        // Compares by reference with the fragment now in the container; a different one means back
        // restores the custom fragment and stops here.
        if (customFragment != null && supportFragmentManager.findFragmentById(getContainerId()) != customFragment) {
            showCurrentFragment()
            return
        }
        super.onBack()
    }
}
