package com.tz.gg.zz.lock.empty

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

enum class NewsState { LOADING, LOADED, ERROR }

/** The news' loading state on the lock page: [refresh] starts a new load; the loader [update]s how it went. */
object NewsStateHolder {
    private val live = MutableLiveData<NewsState>()

    @JvmStatic
    fun state(): LiveData<NewsState> = live

    @JvmStatic
    fun refresh() = update(NewsState.LOADING)

    @JvmStatic
    fun update(state: NewsState) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = state else live.postValue(state)
    }
}
