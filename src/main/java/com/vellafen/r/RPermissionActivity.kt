/*
 * Shows a permission prompt screen at router path "/rp/main". onCreate reads a required string
 * extra into sourceTag and passes it to EventReporter.setSource. The authorize text calls
 * RPermissionHelper.requestAccess and then opens AndroidDataActivity, while the back area and the
 * close image both call finishWithPermission. onActivityResult passes the returned data to
 * RPermissionHelper, reports OK or cancel, and finishes for every result code.
 */
package com.vellafen.r

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.view.drawable.RoundRectDrawable
import com.vellafen.api.prefs.PrefsStore
import com.vellafen.cleancore.R

import org.jetbrains.anko.dip

import support.report.event.core.EventReporter
import support.strings.codec.core.decode.StringDecryptorA
import support.strings.codec.core.decode.StringDecryptorB

@Route(path = "/rp/main")
open class RPermissionActivity : Activity() {

    private var sourceTag: String = ""

    /**
     * Reports an event and stores true under a prefs key before finishing.
     */
    fun finishWithPermission() {
        EventReporter.report(StringDecryptorB.decrypt(byteArrayOf(), 0))
        PrefsStore.put(StringDecryptorB.decrypt(byteArrayOf(), 249), true)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every result code before the branch below.
        RPermissionHelper.onResult(this, data)
        when(resultCode) {
            RESULT_OK -> {
                EventReporter.report(StringDecryptorA.decrypt(byteArrayOf(), 44))
            }
            RESULT_CANCELED -> {
                // On cancel a separate prefs flag is set to true before the event is reported;
                // other codes go straight to finish.
                PrefsStore.put(StringDecryptorB.decrypt(byteArrayOf(), 106), true)
                EventReporter.report(StringDecryptorB.decrypt(byteArrayOf(), 211))
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(backgroundDrawable)
        setContentView(R.layout.activity_r_permission)
        // The !! throws when the extra is missing, so every launching intent must carry it.
        sourceTag = intent.getStringExtra(StringDecryptorA.decrypt(byteArrayOf(), 240))!!
        EventReporter.setSource(sourceTag)
        findViewById<TextView>(R.id.authorize_text).setOnClickListener {
            RPermissionHelper.requestAccess(this@RPermissionActivity)
            startActivity(Intent(this@RPermissionActivity,AndroidDataActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.back_layout).setOnClickListener { finishWithPermission() }
        findViewById<ImageView>(R.id.close_image).setOnClickListener { finishWithPermission() }
    }

    /**
     * Built lazily on first use in onCreate, when the activity can serve as context; open so
     * subclasses can supply another drawable; corners are 12dp.
     */
    protected open val backgroundDrawable: Drawable by lazy {
        RoundRectDrawable(this, Color.WHITE).apply {
            setCornerRadius(this@RPermissionActivity.dip(12))
        }
    }
}
