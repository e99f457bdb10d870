package com.dn.vi.app.base.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

object ViewUtils {
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Frees what the view and its children hold: web views are destroyed, images dropped. */
    @JvmStatic
    fun release(view: View?) {
        when (view) {
            is WebView -> view.destroy()
            is ImageView -> view.setImageDrawable(null)
            is ViewGroup -> for (i in 0 until view.childCount) release(view.getChildAt(i))
        }
    }
}
