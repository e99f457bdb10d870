/*
 * Holds one int constant whose name repeats its own value.
 */
package com.vellafen.sceneslib;

public final class SceneAttrIds {
    public static final int resId2130772007 = 2130772007;
}
