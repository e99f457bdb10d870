/*
 * Shows a screen reached through the router path "/rp/androidData". It sets the window background
 * and inflates its layout, and the back area finishes the activity. content_text is filled by
 * SpanHelper.styledText from two StringDecryptorA strings, the value 22, a color parsed from
 * StringDecryptorB text, and true.
 */
package com.vellafen.r

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.cm.text.SpanHelper
import com.vellafen.cleancore.R

import support.strings.codec.core.decode.StringDecryptorA
import support.strings.codec.core.decode.StringDecryptorB

@Route(path = "/rp/androidData")
open class AndroidDataActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.window_background))
        setContentView(R.layout.activity_android_data)

        findViewById<RelativeLayout>(R.id.back_layout).setOnClickListener { finish() }

        (findViewById<TextView>(R.id.content_text)).text = SpanHelper.styledText(
            StringDecryptorA.decrypt(byteArrayOf(), 89),
            StringDecryptorA.decrypt(byteArrayOf(), 142),
            22,
            Color.parseColor(StringDecryptorB.decrypt(byteArrayOf(), 186)),
            true)
    }

}
