/*
 * Holds four public int mode constants: zero, five, nine and one.
 */
package com.vellafen.sceneslib;

public class SceneConstants {

    public static final int modeZero = 0;
    public static final int modeFive = 5;
    public static final int modeNine = 9;
    public static final int modeOne = 1;

}
