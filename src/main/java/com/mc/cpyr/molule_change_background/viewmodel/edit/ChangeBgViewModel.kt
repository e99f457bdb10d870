package com.mc.cpyr.molule_change_background.viewmodel.edit

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.result.DataResult
import com.mc.cpyr.lib_camera.cutout.CutoutService
import com.mc.cpyr.lib_camera.entity.CutoutResult
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.state.ErrorState
import com.mc.cpyr.lib_common.state.ViewState
import kotlinx.coroutines.Dispatchers

/** The background editor's state: the picture to cut out, the label, the background, the cut-out and the result. */
class ChangeBgViewModel : BaseViewModel() {
    private val path = MutableLiveData<String>()
    private val label = MutableLiveData<String>()
    private val image = MutableLiveData<String>()
    private val result = MutableLiveData<DataResult<CutoutResult>>()
    private val sticker = MutableLiveData<String>()
    private val status = MutableLiveData<ViewState>()
    private val bitmap = MutableLiveData<Bitmap>()

    fun pathLive() = path
    fun labelLive() = label
    fun imageLive() = image
    fun resultLive(): LiveData<DataResult<CutoutResult>> = result
    fun stickerLive(): LiveData<String> = sticker
    fun statusLive(): LiveData<ViewState> = status
    fun bitmapLive() = bitmap

    /** Cuts the subject out of the picture at [path]; a failure turns into an [ErrorState]. */
    fun showPath(activity: Activity, path: String, x: Int, y: Int) = launch(Dispatchers.IO) {
        val r = CutoutService.cutout(path)
        result.postValue(r)
        if (!r.isSuccess()) status.postValue(ErrorState(r.message()))
    }

    /** The cut-out at [url] becomes the sticker. */
    fun saveResult(url: String) = sticker.postValue(url)
}
