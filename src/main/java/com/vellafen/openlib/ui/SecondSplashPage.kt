/*
 * Shows an ad chosen by a position extra, then opens the route that a deep link resolves to and
 * closes itself. initLayout reads both extras and queues two StepRunner steps. It then launches
 * the runner from lifecycleScope(), so the steps run in order. The ad step stays suspended until
 * the ad reports back, and only then does the deep-link step run.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.base.app.kt.ARouterContext
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.ui.awaken.AwakenAds
import com.vellafen.openlib.util.StatusBarHelper
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkHandler
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import tagging.TagPrefix
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/open/fragment/splash")
class SecondSplashPage : BaseActivity() {
  @JvmField
  var position: String = ""
  @JvmField
  var deepLink: String = ""

  override fun initLayout() {
    ARouter.getInstance().inject(this)
    // A missing extra becomes an empty string. The when below then takes its else branch, and the
    // handler receives an empty link.
    position = intent.getStringExtra(e.b.a.a.a.a.a(byteArrayOf(), 241)) ?: ""
    deepLink = intent.getStringExtra(e.b.a.a.a.a.a(byteArrayOf(), 6)) ?: ""
    StatusBarHelper.setFullScreen(window)
    val scope = lifecycleScope()
    val runner = StepRunner.create()
    // Step 1: show the ad matching the position, then continue
    runner.addStep(object : StepRunner.Step {
      // suspendCoroutine parks the runner until one branch resumes the wrapper. A position that
      // matches neither ad resumes at once.
      override suspend fun execute(): Any? = suspendCoroutine<Boolean> { cont ->
        val continuation = StepRunner.ContinuationWrapper(cont)
        when (position) {
          DeepLinkAd.SPLASH.position -> AdLauncher.instance().showSplash(supportFragmentManager)
              .subscribeBy(onNext = { continuation.resume(true) })

          DeepLinkAd.AWAKEN.position -> {
            val forPosition = e.b.a.a.a.a.a(byteArrayOf(), 122)
            AwakenAds.Loader.load(forPosition) {
              continuation.resume(true)
            }
                .attach(supportFragmentManager, "${TagPrefix.current()}#$forPosition")
                .show()
          }

          else -> continuation.resume(true)
        }
      }
    })
    // Step 2: resolve the deep link and navigate to its route
    runner.addStep(object : StepRunner.Step {
      override suspend fun execute(): Any? {
        // The callback gets a route path. An empty path only finishes the activity. Otherwise the
        // page is finished while the postcard is built, then the route is opened with one boolean
        // extra set to true.
        DeepLinkHandler.instance().handle(deepLink) {
          if (it.isNotEmpty()) {
            val routerContext = ARouterContext(this@SecondSplashPage)
            routerContext.router().build(it)
                .withBoolean(e.b.a.a.a.a.a(byteArrayOf(), 231), true)
                .also { finish() }
                .navigation(routerContext.baseContext)
          } else {
            finish()
          }
        }
        return false
      }
    })
    scope.launch { runner.runSteps() }
  }


}
