package com.vellafen.openlib

import com.muhandroidlyf.rsuctsratio.R

object LayoutIds {
    val container_title: Int = R.layout.container_title
}
