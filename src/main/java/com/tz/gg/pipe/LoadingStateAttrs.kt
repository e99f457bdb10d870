/*
 * Each index getter is a position in the array that attrs returns. An index is only meaningful
 * against that array, for example when reading a loading-state view's empty and error layouts,
 * icons and texts.
 */
package com.tz.gg.pipe

import com.muhandroidlyf.rsuctsratio.R

/** The styleable of the loading-state views and its indexes. */
object LoadingStateAttrs {
    val attrs: IntArray get() = R.styleable.LoadingStateLayout
    val emptyLayout get() = R.styleable.LoadingStateLayout_stateEmptyLayout
    val errorLayout get() = R.styleable.LoadingStateLayout_stateErrorLayout
    val emptyIcon get() = R.styleable.LoadingStateLayout_stateEmptyIcon
    val emptyText get() = R.styleable.LoadingStateLayout_stateEmptyText
    val errorIcon get() = R.styleable.LoadingStateLayout_stateErrorIcon
    val errorText get() = R.styleable.LoadingStateLayout_stateErrorText
}
