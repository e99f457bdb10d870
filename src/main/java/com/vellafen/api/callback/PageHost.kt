package com.vellafen.api.callback

/** Marks a screen that hosts the app's pages. */
interface PageHost
