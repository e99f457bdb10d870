// Stand-in for the ad module's ad size setting (no ad network here).
package com.vellafen.admodule.config

class AdSize(val flag: Boolean)
