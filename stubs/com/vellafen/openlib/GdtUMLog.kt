// Stand-in for the report of an ad request's result to the analytics back end (not rebuilt here): it only logs.
package com.vellafen.openlib

import android.content.Context
import android.util.Log

fun gdtUMLog(context: Context, key: String, code: Int?) {
    Log.i("gdtUMLog", "$key $code")
}
