/*
 * Gives the web page's top and bottom container ids.
 */
package com.tz.gg.pipe

import com.muhandroidlyf.rsuctsratio.R

object Ids {
    val topContainer get() = R.id.web_top_container
    val bottomContainer get() = R.id.web_bottom_container
}
