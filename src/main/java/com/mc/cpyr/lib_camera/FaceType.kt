/*
 * Four enum constants, declared in this order, so their ordinals run 0 to 3.
 */
package com.mc.cpyr.lib_camera

enum class FaceType {
    AGE_CHANGE, CARTOON, SWAP_GENDER, BACK_CHILDHOOD
}
