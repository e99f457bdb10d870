/*
 * An androidx.startup initializer with no dependencies: create stores the context in the static
 * CONTEXT, then runs ApiSetup.initialize.
 */
package com.vellafen.api

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import com.vellafen.api.setup.ApiSetup

class ApiInitializer : Initializer<Boolean> {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context
    }

    override fun create(context: Context): Boolean {
        // Set first, so setup can read CONTEXT.
        CONTEXT = context
        ApiSetup.initialize()
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = ArrayList()
}
