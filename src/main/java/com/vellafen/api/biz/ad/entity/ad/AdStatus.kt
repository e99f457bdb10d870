/*
 * States that ad results and status callbacks carry, such as SHOW or ERROR.
 */
package com.vellafen.api.biz.ad.entity.ad

enum class AdStatus {
    SHOW_SUCCESS, CLICK, ERROR, CLOSE, AD_EXPOSURE, AD_CLICK, SHOW, DISMISSED, CLICKED
}
