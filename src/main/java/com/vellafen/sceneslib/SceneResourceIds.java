/*
 * Holds thirteen int constants named after their own values; each is a compile-time constant, so
 * callers get the value inlined and need recompiling if it changes.
 */
package com.vellafen.sceneslib;

public final class SceneResourceIds {
    public static final int resId2131099717 = 2131099717;
    public static final int resId2131100232 = 2131100232;
    public static final int resId2131099882 = 2131099882;
    public static final int resId2131100098 = 2131100098;
    public static final int resId2131100052 = 2131100052;
    public static final int resId2131099868 = 2131099868;
    public static final int resId2131100077 = 2131100077;
    public static final int resId2131100165 = 2131100165;
    public static final int resId2131100099 = 2131100099;
    public static final int resId2131099881 = 2131099881;
    public static final int resId2131099883 = 2131099883;
    public static final int resId2131099730 = 2131099730;
    /**
     * The values are unsorted, so refer to each constant by its name.
     */
    public static final int resId2131100150 = 2131100150;
}
