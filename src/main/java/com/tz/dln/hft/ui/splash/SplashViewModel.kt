/*
 * Animates a progress value from 0 to 100 and publishes each frame through LiveData. The animator
 * is cancelled on restart and when the model is cleared.
 */
package com.tz.dln.hft.ui.splash

import android.animation.ValueAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The splash's progress, from 0 to 100. */
class SplashViewModel : ViewModel() {
    private val mutableProgress = MutableLiveData(0f)
    val progress: LiveData<Float> = mutableProgress
    private var animator: ValueAnimator? = null

    /** Fills the progress over [durationMillis]. */
    fun startProgress(durationMillis: Long) {
        // Cancelling first makes a second call start again from 0, instead of leaving two
        // animators writing one value.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 100f).setDuration(durationMillis).apply {
            addUpdateListener { mutableProgress.value = it.animatedValue as Float }
            start()
        }
    }

    override fun onCleared() {
        animator?.cancel()
    }
}
