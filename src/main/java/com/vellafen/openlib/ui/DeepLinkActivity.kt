/*
 * Turns an incoming deep link into in-app navigation and then finishes. If splitting the path
 * yields at least three segments, the second is matched against DeepLinkAd positions and routed
 * together with the third. Any other path goes to DeepLinkHelper, whose non-empty result sets a
 * stored flag and is navigated to. Empty paths and unknown positions just close the page.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.base.app.kt.ARouterContext
import com.dn.vi.app.base.helper.StoreHelper
import com.dn.vi.app.cm.log.LogFactory
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkHelper
import crypto.strings.StringDecryptorA
import crypto.strings.StringDecryptorB

class DeepLinkActivity : BaseActivity() {
    companion object {
        /**
         * A getter, so every read creates a new logger.
         */
        private val logger: LogFactory.Logger
            get() = LogFactory.create(StringDecryptorA.decrypt(byteArrayOf(), 178))
    }
    override fun initialize() {

        val path = intent.data?.path
        if (path.isNullOrEmpty()) {
            logger.debug(StringDecryptorA.decrypt(byteArrayOf(), 19))
            finish();
            return
        }
        logger.info(StringDecryptorB.decrypt(byteArrayOf(), 151) + path)
        val pathSegments = path.split(StringDecryptorB.decrypt(byteArrayOf(), 30))
        // Only the segments at index 1 and 2 are used; any after them are ignored.
        if (pathSegments.size >= 3) {
            logger.info(
                StringDecryptorB.decrypt(byteArrayOf(), 128) + pathSegments[1] +
                    StringDecryptorA.decrypt(byteArrayOf(), 253) + pathSegments[2]
            )
            var clickEntrance : DeepLinkAd? = null
            // Linear scan; the first constant whose position equals segment 1 wins.
            for(ad:DeepLinkAd in DeepLinkAd.values()){
                if(ad.position == pathSegments[1]){
                    clickEntrance = ad
                    break
                }
            }
            if(null == clickEntrance){
                logger.info(StringDecryptorA.decrypt(byteArrayOf(), 149) + path)
                finish();
                return
            }
            ARouter.getInstance().build(StringDecryptorA.decrypt(byteArrayOf(), 44))
                .withString(StringDecryptorA.decrypt(byteArrayOf(), 97), clickEntrance.position)
                .withString(StringDecryptorA.decrypt(byteArrayOf(), 213), pathSegments[2])
                .navigation()
            finish();
            return
        }
        // An empty resolved route closes the page without navigating.
        DeepLinkHelper.getInstance().resolve(path) {
            if (it.isNotEmpty()) {
                StoreHelper.getInstance().put(StringDecryptorA.decrypt(byteArrayOf(), 25), true)
                val routerContext = ARouterContext(this@DeepLinkActivity)
                val postcard = routerContext.getRouter().build(it)
                // 结束当前页
                finish()
                // Navigation runs after finish, using the router context's base context.
                postcard.navigation(routerContext.baseContext)
            } else {
                finish()
            }
        }
    }
}
