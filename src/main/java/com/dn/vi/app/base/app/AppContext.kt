package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context

/** The application's context for code that has none at hand; the Application fills it as it starts. */
class AppContext private constructor() {
    private lateinit var app: Application

    fun context(): Context = app

    companion object {
        @JvmStatic
        val instance = AppContext()

        @JvmStatic
        fun attach(application: Application) {
            instance.app = application
        }

        @JvmStatic
        fun get(): Context = instance.app

        fun context(): Context = instance.app

        @JvmStatic
        fun getApp(): Application = instance.app
    }
}
