/*
 * Hosts the background-change editor: it reads an image path, label and result path from the
 * launching intent, shows the image behind a StickerView and lets the user pick backgrounds from a
 * horizontal thumbnail list grouped by category tabs. Posting the result path to ChangeBgViewModel
 * starts processing under a wait dialog. The ViewModel answers through LiveData with either a
 * sticker URL, which is loaded and added to the StickerView, or an error state that offers the
 * gallery again. Thumbnail taps post a new background and label, and the list and tab bar are kept
 * in step through categoryRanges and the userTouching flag. Applying waits for an ad dialog to
 * close, snapshots the StickerView, saves it to the gallery and swaps the edit panels for a save
 * panel that reset reverses.
 */
package com.mc.cpyr.molule_change_background.view.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.vi.app.base.app.AppContext
import com.dn.vi.app.base.app.BaseActivity
import com.dn.vi.app.base.result.DataResult
import com.google.android.material.tabs.TabLayout
import com.vellafen.admodule.config.AdSize
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.api.callback.ResultCallback
import com.vellafen.openlib.ext.click
import com.vellafen.openlib.ui.dialog.AdDialogHelper
import com.vellafen.openlib.util.StatusBarHelper
import com.mc.cpyr.lib_camera.bean.BgData
import com.mc.cpyr.lib_camera.bean.BgItem
import com.mc.cpyr.lib_camera.controller.CameraController
import com.mc.cpyr.lib_camera.dialog.ExitDialogs
import com.mc.cpyr.lib_camera.dialog.CutoutFailedDialog
import com.mc.cpyr.lib_camera.dialog.WaitDialog
import com.mc.cpyr.lib_camera.entity.CutoutResult
import com.mc.cpyr.lib_camera.log.CameraLogger
import com.mc.cpyr.lib_camera.util.ImageFiles
import com.mc.cpyr.lib_camera.viewmodel.CameraViewModel
import com.mc.cpyr.lib_common.state.ErrorState
import com.mc.cpyr.lib_common.state.ViewState
import com.mc.cpyr.lib_common.utils.ToastUtils
import com.mc.cpyr.molule_change_background.AdHelper
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.adapter.ThumbnailAdapter
import com.mc.cpyr.molule_change_background.databinding.ChangeBgEditBinding
import com.mc.cpyr.molule_change_background.sticker.DrawableSticker
import com.mc.cpyr.molule_change_background.sticker.StickerView
import com.mc.cpyr.molule_change_background.view.dialog.ConfirmDialog
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.mc.cpyr.molule_change_background.viewmodel.edit.ChangeBgViewModel
import com.tz.gg.appproxy.AppManager
import com.tz.gg.appproxy.EventTracker
import encrypted.text.codec.strings.util.StringDecoderA
import encrypted.text.codec.strings.util.StringDecryptorB
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Route(path = "/change/background/edit")
class ChangeBgEditActivity : BaseActivity(){

    /**
     * Set in initLayout; the lazy stickerView and every click setup read it, so nothing may touch
     * them before initLayout has run.
     */
    private lateinit var binding: ChangeBgEditBinding

    /**
     * Both ViewModels come from NewInstanceFactory with this activity as owner, so they need a
     * no-argument constructor and live in this activity's ViewModel store.
     */
    private val cameraViewModel: CameraViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CameraViewModel::class.java)
    }

    private val bgViewModel : ChangeBgViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewModel::class.java)
    }

    // 横向列表数据
    private val bgItems: ArrayList<BgItem> = arrayListOf()

    // 横向列表适配器
    private lateinit var adapter: ThumbnailAdapter

    // 横向列表管理器
    private val layoutManager : LinearLayoutManager by lazy {
        // Shared by the RecyclerView and the scroll code, which query its first and last visible
        // positions to sync tabs and align categories.
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }
    // 贴纸控件
    private val stickerView: StickerView by lazy{
        binding.stickerBoard
    }
    // 回传id
    private var extraId: Int = 0
    // 回传index
    private var extraIndex:Int = 0
    // 回传图片
    private lateinit var imagePath:String
    // 当前标签
    private lateinit var label:String
    // 回传结果地址
    private lateinit var resultPath:String

    /**
     * Order matters here: setupRecycler creates the adapter that the categories observer in
     * loadCategories fills. observeViewModel reads imagePath, which initLayout sets from the
     * intent.
     */
    override fun initView() {
        StatusBarHelper.setLightStatusBar(window)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        CameraController.onInit()
        // The sticker board starts locked; only a successful save makes it editable, and reset
        // locks it again.
        stickerView.setEditable(false)
        stickerView.setShowBorder(true)
        setupButtons()
        observeViewModel()
        setupRecycler()
        loadCategories()
    }

    override fun initLayout(savedInstanceState: Bundle?) {
        super.initLayout(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_bg_edit)
        // Each key comes from StringDecryptorB.a or StringDecoderA.a. getString returns null for a
        // missing key, which toString turns into the text "null".
        val extras = intent.extras
        if (extras != null) {
            extraId = extras.getInt(StringDecryptorB.a(byteArrayOf(), 30))
            CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(), 92) + extraId)
            extraIndex = extras.getInt(StringDecoderA.a(byteArrayOf(), 154))
            CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(), 35) + extraIndex)
            imagePath = extras.getString(StringDecoderA.a(byteArrayOf(), 193)).toString()
            CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(), 167) + imagePath)
            label = extras.getString(StringDecoderA.a(byteArrayOf(), 171)).toString()
            CameraLogger.logger().log(StringDecoderA.a(byteArrayOf(), 147) + label)
            resultPath = extras.getString(StringDecoderA.a(byteArrayOf(),29)).toString()
            CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(), 171) + resultPath)
            // postValue lets these values reach observers registered later in observeViewModel,
            // since LiveData hands its latest value to each new active observer; the path observer
            // then starts processing.
            bgViewModel.pathLive().postValue(resultPath)
            bgViewModel.labelLive().postValue(label)
        }
    }

    private fun setupButtons() {
        // 返回按钮
        binding.backButton.click {
            // Behaviour depends on which panel is shown: after a save the screen closes at once,
            // while editing asks first through the leave dialog; a GONE save panel does nothing.
            if (binding.savePanel.visibility == View.VISIBLE) {
                // 退出编辑
                CameraController.exitEditing()
                finish()
            } else if (binding.savePanel.visibility == View.INVISIBLE) {
                // 返回
                CameraController.onBack()
                showLeaveDialog(getString(R.string.back_title), getString(R.string.back_desc))
            }
        }
        // 标题
        binding.topBar.title.click {
            CameraController.cancelEdit()
            showLeaveDialog(getString(R.string.back_title), getString(R.string.back_desc))
        }
        // 相册按钮
        binding.topBar.btnGallery.click {
            CameraController.openGallery()
            // The gallery picker's result is subscribed to but not used here.
            GalleryDialogFragment.newInstance(StringDecoderA.a(byteArrayOf(),45))
                .showForResult(supportFragmentManager, StringDecoderA.a(byteArrayOf(),33)).subscribe {
                }
        }
        // 应用按钮
        binding.topBar.btnApply.click {
            // The save runs inside the showConfirm callback, so it starts only after the ad dialog
            // reports CLOSE.
            CameraController.onSaveStart()
            CameraController.onSaveEnd()
            showConfirm(StringDecryptorB.a(byteArrayOf(), 116)){
                activityScope().launch {
                    // The composed snapshot is posted to bitmapLive before the gallery save result
                    // is known.
                    val bitmap = stickerView.snapshot()
                    bgViewModel.bitmapLive().postValue(bitmap)
                    val success = ImageFiles.saveToGallery(this@ChangeBgEditActivity, bitmap)
                    // On success the edit and tool panels hide and the save panel shows, which
                    // changes what the back button does; on failure only a toast appears and the
                    // panels stay as they are.
                    if (success) {
                        binding.editPanel.visibility = View.INVISIBLE
                        binding.toolPanel.visibility = View.INVISIBLE
                        binding.savePanel.visibility = View.VISIBLE
                        // 填充广告
                        AdHelper.show(
                            binding.actionBar.adContainer,
                            StringDecryptorB.a(byteArrayOf(),151),
                            AdSize(true),
                            this@ChangeBgEditActivity
                        )
                        stickerView.setEditable(true)
                        Toast.makeText(AppContext.instance.context(), StringDecoderA.a(byteArrayOf(),61), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(AppContext.instance.context(), StringDecryptorB.a(byteArrayOf(),154), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // 重置选项
        binding.actionBar.btnReset.click {
            // Reverses the success branch of the apply button: edit panels come back, the save
            // panel hides and the sticker is locked again.
            CameraController.showPanel()
            binding.editPanel.visibility = View.VISIBLE
            binding.toolPanel.visibility = View.VISIBLE
            binding.savePanel.visibility = View.INVISIBLE
            stickerView.setEditable(false)
        }
        // 完成
        binding.actionBar.btnDone.click {
            CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(),104) + AppManager.channel)
            // Only one channel value opens ConfirmDialog; any other channel gets a toast instead.
            if(AppManager.channel  == StringDecoderA.a(byteArrayOf(),249)){
                CameraController.onDoneDialog()
                ConfirmDialog.create().showForResult(supportFragmentManager, StringDecoderA.a(byteArrayOf(),220))
            }else{
                ToastUtils.show(StringDecoderA.a(byteArrayOf(),250))
            }
        }
    }

    /**
     * One WaitDialog instance is created on first use and reused for every show and dismiss.
     */
    private val waitDialog: WaitDialog by lazy {
        WaitDialog()
    }

    private fun hideWaitDialog() {
        waitDialog.dismiss()
    }

    /**
     * Maps a tab position to [start, endExclusive] offsets in the thumbnail list; it is replaced
     * whole each time categories arrive.
     */
    private var categoryRanges = HashMap<Int, List<Int>>()

    /**
     * groupBy keeps the order in which each type first appears, and each group gets the next key
     * from zero with offsets counted cumulatively. Example: types A,A,B,B,B,C give {0:[0,2],
     * 1:[2,5], 2:[5,6]}. Offsets match adapter positions only when items of one type sit together
     * in items(), and keys match tab positions only when tabs come in the same order as the
     * groups.
     */
    private fun buildCategoryMap(data: BgData): HashMap<Int, List<Int>> {
        val map = HashMap<Int, List<Int>>()
        var start = 0
        var i = 0
        data.items().groupBy { it.type }.forEach { (_, value) ->
            map[i] = listOf(start, start + value.size)
            start += value.size
            i++
        }
        return map
    }

    /**
     * Every observer uses this activity as lifecycle owner, so callbacks arrive only while it is
     * active.
     */
    private fun observeViewModel() {
        MainScope().launch {
            // Shows the incoming image first; later background picks replace it through imageLive.
            Glide.with(this@ChangeBgEditActivity).load(imagePath).into(binding.bgImage)
        }
        // 图片监听
        bgViewModel.imageLive().observe(this, Observer {bgUrl->
            MainScope().launch {
                // Using the current drawable as placeholder keeps the old background visible until
                // the new one loads; dontAnimate skips the crossfade, and a failed load shows
                // bg_default.
                Glide.with(this@ChangeBgEditActivity).load(bgUrl).dontAnimate()
                    .placeholder(binding.bgImage.drawable).error(R.drawable.bg_default).into(binding.bgImage)
            }
        })
        bgViewModel.labelLive().observe(this, Observer {label->
            binding.labelText.text = label
        })
        bgViewModel.pathLive().observe(this, Observer {path->
            CameraController.onPathSet()
            CameraLogger.logger().log(StringDecoderA.a(byteArrayOf(),179))
            // The wait dialog opened here is closed either by the sticker observer or by the error
            // state branch.
            showWaitDialog()
            bgViewModel.showPath(this, path, 0, -1)
        })
        bgViewModel.resultLive().observe(this, Observer<DataResult<CutoutResult>> {resultData->
            if (resultData != null && resultData.isSuccess()) {
                // Only a successful result is saved, using the image URL from its data.
                bgViewModel.saveResult(resultData.data()?.imageUrl()!!)
            }
        })
        bgViewModel.stickerLive().observe(this, Observer {stickerUrl->
            hideWaitDialog()
            // A null or empty URL is only logged; otherwise the file is decoded to a bitmap and
            // stacked on the StickerView as a new sticker.
            if(stickerUrl.isNullOrEmpty()){
                CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(),68))
            }else{
                CameraLogger.logger().log(StringDecoderA.a(byteArrayOf(),157))
                val bitmap = ImageFiles.loadBitmap(stickerUrl)
                val drawable = BitmapDrawable(resources, bitmap)
                stickerView.addSticker(DrawableSticker(drawable))
            }
        })
        // 状态监听
        bgViewModel.statusLive().observe(this, Observer<ViewState> {state->
            when(state){
                is ErrorState -> {
                    // Other ViewState types are ignored. The failure dialog reopens the gallery
                    // picker for any result other than -1.
                    CameraLogger.logger().log(StringDecoderA.a(byteArrayOf(),159) + state.message())
                    hideWaitDialog()
                    CutoutFailedDialog.create().showForResult(supportFragmentManager, StringDecoderA.a(byteArrayOf(),118)).subscribeBy {
                        if(it != -1){
                            GalleryDialogFragment.newInstance(StringDecoderA.a(byteArrayOf(),70))
                                .showForResult(supportFragmentManager, StringDecryptorB.a(byteArrayOf(),205)).subscribe {
                                }
                        }
                    }
                }
            }
        })

    }

    private fun loadCategories() {

        // load is called before observing. The categories observer first replaces the adapter list
        // and then rebuilds categoryRanges, so tab and scroll lookups use the new grouping.
        cameraViewModel.load()

        cameraViewModel.categories().observe(this,
            Observer<BgData> { bgData ->
                cameraViewModel.setData(bgData)
                Log.d(StringDecryptorB.a(byteArrayOf(),53), StringDecoderA.a(byteArrayOf(),171) + bgData.items()[0] + " ")
                adapter.setList(bgData.items())
                // 计算映射关系
                categoryRanges = buildCategoryMap(bgData)
            })

        cameraViewModel.tabs().observe(this, Observer<List<String>> { tabs ->
            addTabs(tabs)
        })

    }

    /**
     * Appends one tab per title and registers a selection listener that jumps the thumbnail list
     * to the first item of the chosen category.
     */
    private fun addTabs(tabs: List<String>){

        tabs.forEach {
            val tab = binding.categoryBar.tabLayout.newTab()
            tab.setText(it)
            binding.categoryBar.tabLayout.addTab(tab)
        }

        binding.categoryBar.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                CameraController.onTabTap()
                if (tab != null) {
                    EventTracker.track(StringDecoderA.a(byteArrayOf(),71), mapOf(StringDecoderA.a(byteArrayOf(),137) to tab.text.toString()))
                }
                // Clearing userTouching stops onScrolled from moving the tab indicator while this
                // programmatic scroll runs.
                userTouching = false
                val key = tab?.position!!
                CameraLogger.logger().log("")
                // The tab position is used directly as a key of categoryRanges; with {1:[2,5]},
                // selecting tab 1 jumps the list to item 2.
                val subList =  categoryRanges.filter {
                    it.key == key
                }
                subList.forEach {
                    CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(),59) + (it.value)[0])
                    binding.categoryBar.thumbList.scrollToPosition((it.value)[0])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    private fun setupRecycler() {
        // The adapter is built on bgItems, and item clicks read titles and paths from bgItems by
        // position.
        adapter = ThumbnailAdapter(bgItems)
        binding.categoryBar.thumbList.adapter = adapter
        binding.categoryBar.thumbList.layoutManager = layoutManager

        // LinearSnapHelper settles each fling with the nearest thumbnail centred.
        LinearSnapHelper().attachToRecyclerView(binding.categoryBar.thumbList)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                CameraLogger.logger().log(StringDecoderA.a(byteArrayOf(),135) + position)
                // selectedIndex starts at -1, so the first tap always applies; tapping the already
                // selected item does nothing.
                if(selectedIndex != position){
                    CameraController.onCategoryTap()
                    EventTracker.track(StringDecoderA.a(byteArrayOf(),180), mapOf(StringDecoderA.a(byteArrayOf(),57) to bgItems[position].title))
                    (adapter as ThumbnailAdapter).setSelected(position)
                    selectedIndex = position
                    adapter.notifyDataSetChanged()
                    // Posting path and title drives the imageLive and labelLive observers, which
                    // reload the background and the label text.
                    bgViewModel.imageLive().postValue(bgItems[position].path)
                    bgViewModel.labelLive().postValue(bgItems[position].title)
                }
            }
        })

        binding.categoryBar.thumbList.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only ACTION_DOWN marks the list as user-driven; returning false leaves the event
                // to the RecyclerView's own scrolling.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    userTouching = true
                }
                return false
            }
        })

        binding.categoryBar.thumbList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tab sync uses the last visible item: with ranges {0:[0,5], 1:[5,9]} and last
                // visible position 7, tab 1 is indicated. setScrollPosition moves the indicator
                // without selecting the tab, so onTabSelected does not fire and scroll the list
                // back.
                if(userTouching){
                    val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                    val subList = categoryRanges.filter {
                        it.value[0] < lastVisibleItemPosition && it.value[1] > lastVisibleItemPosition
                    }
                    subList.forEach {
                        CameraLogger.logger().log(StringDecryptorB.a(byteArrayOf(),131) + it.key)
                        (binding.categoryBar.tabLayout.setScrollPosition(
                            it.key,
                            0f,
                            true
                        ))
                    }
                    firstVisiblePos = firstVisibleItemPosition
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The flag is cleared before the call because scrollToCategory may set it again
                // when the target is still beyond the last visible item.
                if(pendingSnap){
                    pendingSnap = false
                    scrollToCategory(layoutManager,recyclerView,pendingPosition)
                }
            }
        })
    }

    /**
     * Any ad status other than CLOSE leaves the callback unrun.
     */
    private fun showConfirm(title:String, callback: () -> Unit){
        AdDialogHelper.showAd(
            title, supportFragmentManager, callback = ResultCallback<AdStatus> {
                if(it == AdStatus.CLOSE) {
                    callback()
                }
            })
    }

    /**
     * Finishes only when the exit dialog returns something other than -1.
     */
    private fun showLeaveDialog(titleText:String, messageText:String){
        CameraController.onLeaveDialog()
        ExitDialogs.create(titleText,messageText).showForResult(supportFragmentManager, StringDecoderA.a(byteArrayOf(),44)).subscribeBy {
            if(it !=-1){
                finish()
            }
        }
    }

    private fun showWaitDialog(){
        waitDialog.showForResult(supportFragmentManager,StringDecoderA.a(byteArrayOf(),253))
    }

    /**
     * Scroll and selection state shared by the listeners in setupRecycler and by scrollToCategory;
     * selectedIndex -1 means no thumbnail chosen, and pendingPosition is meaningful only while
     * pendingSnap is true.
     */
    private var firstVisiblePos = 0
    private var selectedIndex = -1
    private var userTouching = false
    private var pendingPosition = 0
    private var pendingSnap = false

    /**
     * Picks one of three moves from the visible window. Example with first 3 and last 8: target 2
     * jumps there; target 5 smooth-scrolls by the left edge of child 5-3=2 so it lines up with the
     * list's start; target 12 jumps to bring it into view and sets pendingSnap so
     * onScrollStateChanged calls this again to align it.
     */
    fun scrollToCategory(
        layoutManager: LinearLayoutManager,
        rv: RecyclerView,
        targetPosition: Int
    ) {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if(targetPosition <= firstVisible){
            rv.scrollToPosition(targetPosition)
        }else if(targetPosition <= lastVisible){
            // getChildAt counts from the first attached child, so subtracting firstVisible turns
            // an adapter position into a child index.
            val targetView = rv.getChildAt(targetPosition - firstVisible)
            rv.smoothScrollBy(targetView.left, 0)
        }else {
            // 目标在可见范围之后：先滚动，停止后再对齐
            rv.scrollToPosition(targetPosition)
            pendingPosition = targetPosition
            pendingSnap = true
        }
    }

}
