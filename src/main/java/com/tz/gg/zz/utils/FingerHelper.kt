/*
 * Overlays a Lottie animation on a target view inside a root ViewGroup and ties it to a lifecycle.
 * Construction registers the helper as an observer. showAnimationOver builds and starts the
 * animation, positions it from both views' window coordinates, and adds it to root. On destroy,
 * the most recently shown animation is cancelled.
 */
package com.tz.gg.zz.utils

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.api.util.DensityUtil

class FingerHelper (
    private val imageAssetsFolder:String,
    private val animationName:String,
    private val loop:Boolean,
    private val owner:LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * Only the view from the latest showAnimationOver call is kept here, so destroy cancels only
     * that one.
     */
    private var animationView:LottieAnimationView? = null
    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Starts playback before the view is attached; without loop, the repeat count is left
     * unchanged.
     */
    private fun createAnimationView(ctx: Context):LottieAnimationView{
        val assetsView = LottieAnimationView(ctx)
        assetsView.imageAssetsFolder = imageAssetsFolder
        assetsView.setAnimation(animationName)
        if(loop){
            assetsView.repeatCount = ValueAnimator.INFINITE
        }
        assetsView.playAnimation()
        return assetsView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim(){
        animationView?.cancelAnimation()
    }
    override fun onDestroy(owner: LifecycleOwner) = clearAnim()
    /**
     * A null child, or one with no ViewGroup parent, is left untouched.
     */
    fun removeFromParent(child: View?) {
        child?.let {
            child.parent?.let{p->
                if (p is ViewGroup) p.removeView(child)
            }
        }
    }

    fun showAnimationOver(
        root:ViewGroup,
        target: View,
        marginLeft:Int = 0,//margin
        marginTop:Int = 0,
        /** 多少dp*/
        size:Float = 60f,
    ): View {
        // Subtracting root's window position gives the target's offset inside root; a target at
        // (300,500) and root at (0,200) give (300,300).
        val rootLocation = IntArray(2)
        val targetLocation = IntArray(2)
        root.getLocationInWindow(rootLocation)
        target.getLocationInWindow(targetLocation)
        animationView = createAnimationView(root.context)
        val width = DensityUtil.dpToPx(size)
        val height = DensityUtil.dpToPx(size)
        animationView?.run {
            // Places the animation's left edge at the target's horizontal centre; a 100px-wide
            // target at offset 300 gives x = 350 + marginLeft.
            x=(targetLocation[0] - rootLocation[0] + (target.width/2))+marginLeft.toFloat()
            // Centres vertically using integer division; a 200px target with height 180 at offset
            // 300 gives y = 310 + marginTop.
            y=targetLocation[1].toFloat() - rootLocation[1]+((target.height-height)/2)+marginTop.toFloat()
        }
        val lp = ViewGroup.LayoutParams(
            width,height
        )
        // Each call adds a new view without removing earlier ones.
        root.addView(animationView,lp)
        return animationView!!
    }
}
