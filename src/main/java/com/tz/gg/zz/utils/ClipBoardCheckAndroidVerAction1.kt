/*
 * A singleton usable anywhere a no-argument Unit function is expected; invoking it runs no
 * statements.
 */
package com.tz.gg.zz.utils

object ClipBoardCheckAndroidVerAction1 : (()->Unit){
    override fun invoke() {

    }
}
