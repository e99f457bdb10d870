/*
 * A singleton usable anywhere a no-argument Unit function is expected; invoking it runs no
 * statements.
 */
package com.tz.gg.zz.utils

object ClipBoardCheckAndroidVerAction2 : (()->Unit){
    override fun invoke() {

    }
}
