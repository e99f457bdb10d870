package com.vellafen.api.core.tools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Tells observers that the app's settings changed; it holds a value from the start so a new observer hears it at once. */
class SettingsManager private constructor() {
    private val data = MutableLiveData(0L)

    fun settingsData(): LiveData<Long> = data

    fun notifyChanged() {
        data.postValue(System.nanoTime())
    }

    companion object {
        private val INSTANCE = SettingsManager()

        @JvmStatic
        fun getInstance(): SettingsManager = INSTANCE
    }
}
