package com.vellafen.api.manager.strategy

/** The strategy's mode and level, set as the app starts. */
class StrategyConfig private constructor() {
    @Volatile private var mode = 0
    @Volatile private var level = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun getMode(): Int = mode

    fun setLevel(level: Int) {
        this.level = level
    }

    fun getLevel(): Int = level

    companion object {
        private val INSTANCE = StrategyConfig()

        @JvmStatic
        fun getInstance(): StrategyConfig = INSTANCE
    }
}
