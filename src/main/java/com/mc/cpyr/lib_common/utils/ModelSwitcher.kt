package com.mc.cpyr.lib_common.utils

enum class Model { LOTTERY, PHRASE, SCRATCH }

/** Which of the play models the app opens. */
object ModelSwitcher {
    @Volatile
    var selected: Model? = null
        private set

    @JvmStatic
    fun select(model: Model) {
        selected = model
    }
}
