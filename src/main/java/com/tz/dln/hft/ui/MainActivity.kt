/*
 * MainActivity hosts a tabbed ViewPager screen and turns local broadcasts and deep-link URIs into
 * tab switches or ARouter navigation, putting ad dialogs in front of some tab switches and in
 * front of exit. initData stores the launch URI and sets up back-press and finish handling.
 * initViews sets up the tabs and then registers the broadcast receiver. setupTabs builds the pages
 * and selects the default tab. Each tab selection runs a StepRunner: a possible ad comes first,
 * then reporting, a one-time URI dispatch and status-bar styling. The fields adDue, firstSelect
 * and pendingUri carry state between these calls.
 */
package com.tz.dln.hft.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.addWaitingStep
import com.dn.vi.app.base.app.kt.lifecycleExecutor
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.scaffold.ShowAdHelper
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.appinclude.tab.TabConfig
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelSwitcher
import com.vellafen.api.biz.ad.entity.ad.AdEntity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.callback.PageHost
import com.vellafen.api.callback.ResultCallback
import com.vellafen.api.impl.ad.model.AdResult
import com.vellafen.baselib.ui.base.BaseVMActivity
import com.vellafen.openlib.module.entry.FeatureEntry
import com.vellafen.openlib.ui.ad.AdDialog
import com.vellafen.openlib.util.Logger
import com.vellafen.openlib.util.StatusBarHelper
import com.muhandroidlyf.rsuctsratio.R
import com.tz.dln.hft.data.task.StartupTask
import com.tz.dln.hft.databinding.ActivityMainBinding
import com.tz.gg.appproxy.AppEvents
import com.tz.gg.kits.helper.ActivityRegistry
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabReporter
import com.tz.gg.kits.newtab.TabsActionHandler
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.kits.newtab.model.TabItem
import com.tz.gg.kits.newtab.model.TabStyle
import com.tz.gg.pipe.h5.H5Play
import encrypted.strings.runtime.codec.impl.StringDecoderA
import encrypted.strings.runtime.codec.impl.StringDecoderB
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.launch

@Route(path = "/app/main")
class MainActivity : BaseVMActivity<ActivityMainBinding, MainViewModel>(), TabsActionHandler,
    ShowAdHelper, PageHost {

    /**
     * Runs once, when the class is first initialized, and throws away the result of
     * StringDecoderB.decode.
     */
    companion object {
        init {
            StringDecoderB.decode(byteArrayOf(), 250)
        }
    }

    /**
     * Created lazily with this activity as both host and action handler; its first use is
     * tabs.setup() in initViews.
     */
    private val tabs by lazy { TabsManager(this, this) }
    /**
     * Stays true until the first tab selection reaches its second step, so the launch URI is
     * dispatched only once, after the pages exist.
     */
    private var firstSelect = true

    /**
     * 为 true 时，下一次切换 tab 前先展示广告
     */
    private var adDue = false

    /**
     * The data URI of the launching or newest intent as a string, or null when the intent carried
     * no data; dispatchPendingUri does not clear it.
     */
    private var pendingUri: String? = null

    /**
     * Maps each received local action to a tab type or an ARouter route; an action that matches no
     * branch is ignored after logging.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            Logger.d(StringDecoderA.decode(byteArrayOf(), 124), StringDecoderA.decode(byteArrayOf(), 79) + action)
            // When the screen is not resumed, it first starts MainActivity to bring the screen up,
            // and then handles the action on this instance anyway.
            if (this@MainActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                this@MainActivity.startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }
            when (action) {
                StringDecoderA.decode(byteArrayOf(), 138) -> {
                    // If the route returns nothing or returns something other than H5Play, the
                    // safe cast yields null and nothing opens.
                    val play = ARouter.getInstance().build(StringDecoderB.decode(byteArrayOf(), 111)).navigation() as? H5Play
                    play?.open(this@MainActivity)
                }
                StringDecoderB.decode(byteArrayOf(), 230) -> tabs.selectTab(800)
                // Selects tab type 100 and then 101, in that order.
                StringDecoderB.decode(byteArrayOf(), 160) -> {
                    tabs.selectTab(100)
                    tabs.selectTab(101)
                }
                StringDecoderA.decode(byteArrayOf(), 128),
                StringDecoderB.decode(byteArrayOf(), 224) -> ARouter.getInstance().build(StringDecoderA.decode(byteArrayOf(), 184)).navigation()
                StringDecoderA.decode(byteArrayOf(), 86),
                StringDecoderA.decode(byteArrayOf(), 133) -> ARouter.getInstance().build(StringDecoderB.decode(byteArrayOf(), 81)).navigation()
                StringDecoderB.decode(byteArrayOf(), 131),
                StringDecoderA.decode(byteArrayOf(), 194) -> ARouter.getInstance().build(StringDecoderA.decode(byteArrayOf(), 73)).navigation()
                StringDecoderB.decode(byteArrayOf(), 95) -> tabs.selectTab(300)
                StringDecoderA.decode(byteArrayOf(), 156) -> tabs.selectTab(200)
                StringDecoderB.decode(byteArrayOf(), 220) -> tabs.selectTab(801)
            }
        }
    }

    /**
     * Prefixes are checked from top to bottom, so a URI that matches several prefixes takes only
     * the first branch, and a URI that matches none does nothing. Three branches switch
     * ModelSwitcher to a model before they send their local broadcast.
     */
    private fun dispatchPendingUri() {
        val uri = pendingUri ?: return
        Logger.d(StringDecoderB.decode(byteArrayOf(), 232), StringDecoderB.decode(byteArrayOf(), 46) + uri)
        when {
            uri.startsWith(StringDecoderB.decode(byteArrayOf(), 246)) -> {
                ModelSwitcher.select(Model.LOTTERY)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoderA.decode(byteArrayOf(), 135)))
            }

            uri.startsWith(StringDecoderB.decode(byteArrayOf(), 1)) -> {
                ModelSwitcher.select(Model.PHRASE)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoderA.decode(byteArrayOf(), 164)))
            }

            uri.startsWith(StringDecoderB.decode(byteArrayOf(), 95)) -> {
                ModelSwitcher.select(Model.SCRATCH)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoderB.decode(byteArrayOf(), 56)))
            }

            uri.startsWith(StringDecoderA.decode(byteArrayOf(), 82)) -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(StringDecoderB.decode(byteArrayOf(), 129)))
            }

            uri.startsWith(StringDecoderB.decode(byteArrayOf(), 77)) -> {
                FeatureEntry.getInstance().open(this)
            }
            uri.startsWith(StringDecoderA.decode(byteArrayOf(), 190)) -> {
                tabs.selectTab(800)
            }
        }
    }

    /**
     * Registers twelve actions with LocalBroadcastManager, so only broadcasts sent inside this
     * process reach actionReceiver. The receiver is unregistered in onDestroy.
     */
    private fun registerActionReceiver() {
        val filter = IntentFilter()
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 21))
        filter.addAction(StringDecoderB.decode(byteArrayOf(), 137))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 121))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 111))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 186))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 92))
        filter.addAction(StringDecoderB.decode(byteArrayOf(), 204))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 125))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 140))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 105))
        filter.addAction(StringDecoderA.decode(byteArrayOf(), 239))
        filter.addAction(StringDecoderB.decode(byteArrayOf(), 87))
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    /**
     * Uses MainViewModelFactory to build a view model scoped to this activity.
     */
    override fun createViewModel(): MainViewModel =
        ViewModelProvider(this, MainViewModelFactory()).get(MainViewModel::class.java)

    override fun getTabLayout(): TabLayout = getBinding().tabLayout

    override fun getTabItems(): List<TabItem> = TabConfig.getInstance().getTabs()

    /**
     * A null item is ignored. Otherwise two steps run in order. Ads alternate through adDue: on
     * selections 1, 2, 3 and 4, selection 1 only sets adDue to true, selection 2 shows the ad and
     * clears adDue on CLOSE or ERROR, selection 3 sets it again, and selection 4 shows the ad. Any
     * other ad status leaves the continuation suspended, so the second step waits.
     */
    override fun onTabSelected(index: Int, item: TabItem?) {
        Logger.d(
            StringDecoderB.decode(byteArrayOf(), 201),
            StringDecoderA.decode(byteArrayOf(), 0) + index + StringDecoderA.decode(byteArrayOf(), 183) + item
        )
        if (item == null) {
            return
        }
        val scope = activityScope()
        val runner = StepRunner.create()
        // 先等待广告步骤完成（无需广告时直接继续）
        addWaitingStep(runner) { cont ->
            if (!adDue) {
                adDue = true
                cont.resume(true)
            } else {
                val dialog = AdDialog.newInstance(
                    AdDialog.Config(StringDecoderB.decode(byteArrayOf(), 58), false, false, false),
                    object : ResultCallback<AdResult<AdEntity>> {
                        override fun accept(result: AdResult<AdEntity>) {
                            when (result.status()) {
                                AdStatus.CLOSE,
                                AdStatus.ERROR,
                                -> {
                                    adDue = false
                                    cont.resume(true)
                                }

                                else -> {}
                            }
                        }
                    })
                // The random suffix from 1 to 100 makes each dialog tag differ from the last one
                // in most cases.
                dialog.showForResult(
                    supportFragmentManager,
                    StringDecoderA.decode(byteArrayOf(), 156) + (1..100).random(Random)
                )
            }
        }
        runner.addStep(object : StepRunner.Step {
            // The continuation resumes at once, but the rest of the block still runs synchronously
            // before execute returns. Reporting, the one-time URI dispatch and the current-type
            // update therefore happen on every selection that gets past the ad step.
            override suspend fun execute(): Any? = suspendCoroutine<Boolean> { cont ->
                cont.resume(true)
                TabReporter.report(this@MainActivity, item.type, false)
                if (firstSelect) {
                    firstSelect = false
                    dispatchPendingUri()
                }
                TabConfig.getInstance().setCurrentType(item.type)
                // On API 23 and above, tabs that want light status icons leave out
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Other tabs add it to get dark icons. Both keep
                // the layout fullscreen and stable. On older versions the flags stay unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val window: Window? = this@MainActivity.window
                    if (window != null) {
                        window.decorView.systemUiVisibility = if (item.useLightStatusIcons()) {
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        } else {
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                }
            }
        })
        // The steps only start once this coroutine runs in the activity scope, so onTabSelected
        // returns before any ad is shown.
        scope.launch {
            runner.start()
        }
    }

    override fun getViewPager(): ViewPager = getBinding().viewPager

    /**
     * The view model builds the pages before a default tab is selected. A negative default type
     * means no tab is selected here.
     */
    override fun setupTabs() {
        Logger.d(StringDecoderB.decode(byteArrayOf(), 20), StringDecoderA.decode(byteArrayOf(), 133))
        getViewModel().setupPages(this, getViewPager(), getTabLayout())
        TabReporter.report(this, 4, true)
        val defaultType = TabConfig.getInstance().getDefaultType()
        if (defaultType >= 0) {
            tabs.selectTab(defaultType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in registerActionReceiver, called from initViews.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * The new URI, or null, replaces any earlier one. It is dispatched right away because the tabs
     * already exist by now.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pendingUri = intent?.data?.toString()
        dispatchPendingUri()
    }

    /**
     * The launch URI is only stored here and is dispatched on the first tab selection. The
     * KHReceiver callback finishes the activity for any reason it is given.
     */
    override fun initData(bundle: Bundle?) {
        pendingUri = intent.data?.toString()
        Logger.d(
            StringDecoderB.decode(byteArrayOf(), 120),
            StringDecoderA.decode(byteArrayOf(), 178) + pendingUri + StringDecoderA.decode(byteArrayOf(), 42) + bundle
        )
        ActivityRegistry.register(this)
        AppEvents.report(StringDecoderA.decode(byteArrayOf(), 104))
        KHReceiver(object : KHReceiver.Callback {
            override fun onReceived(reason: String) {
                this@MainActivity.finish()
            }
        }).register(this)
        // This callback is always enabled, so back never finishes the activity directly. Only a
        // positive exit choice, followed by the ad closing or failing, reaches finish().
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppEvents.report(StringDecoderA.decode(byteArrayOf(), 60))
                // The exit dialog is shown from a Runnable posted through lifecycleExecutor, not
                // inside the back callback itself.
                this@MainActivity.lifecycleExecutor().post(Runnable {
                    ExitDialog().showForResult(supportFragmentManager, StringDecoderB.decode(byteArrayOf(), 87))
                        .subscribeBy(onNext = { result ->
                            // 确认退出后先展示广告，关闭或出错后结束页面
                            if (result == DialogInterface.BUTTON_POSITIVE) {
                                AdLoader.show(
                                    StringDecoderB.decode(byteArrayOf(), 149),
                                    supportFragmentManager
                                ) { status ->
                                    if (status == AdStatus.CLOSE || status == AdStatus.ERROR) {
                                        this@MainActivity.finish()
                                    }
                                }
                            }
                        })
                })
            }
        })
    }

    override fun initViews() {
        StatusBarHelper.setup(window)
        TabStyle.setTextColorRes(R.color.bottom_text)

        // Keeps one page on each side of the current page alive.
        getBinding().viewPager.offscreenPageLimit = 1

        StartupTask.execute()
        // The tabs are set up before the receiver is registered, so tabs.selectTab calls from
        // broadcasts operate on tabs that are already set up.
        tabs.setup()

        registerActionReceiver()
    }

    override fun getLayoutId() = R.layout.activity_main
}
