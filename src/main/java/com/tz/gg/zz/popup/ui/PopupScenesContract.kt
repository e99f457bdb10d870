package com.tz.gg.zz.popup.ui

/** The popup scene page, as its view model and launcher know it. */
interface PopupScenesContract
