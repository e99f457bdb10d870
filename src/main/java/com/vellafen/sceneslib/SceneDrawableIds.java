/*
 * Holds a flat set of int constants, each named resId followed by its own value. Every field is a
 * static final int set from a literal, so it is a compile-time constant: the Java compiler copies
 * the value into each caller, and a changed value only reaches code that is recompiled. The
 * declarations follow no numeric order, so a new entry can be placed anywhere and lookups go by
 * name, not position.
 */
package com.vellafen.sceneslib;

public final class SceneDrawableIds {
    /**
     * Name and value are kept equal only by hand; changing the literal without renaming the field,
     * or the reverse, makes the name point to a different number.
     */
    public static final int resId2131232275 = 2131232275;
    public static final int resId2131232157 = 2131232157;
    public static final int resId2131231260 = 2131231260;
    public static final int resId2131232206 = 2131232206;
    public static final int resId2131231156 = 2131231156;
    public static final int resId2131232144 = 2131232144;
    public static final int resId2131232139 = 2131232139;
    public static final int resId2131230914 = 2131230914;
    public static final int resId2131232146 = 2131232146;
    public static final int resId2131230926 = 2131230926;
    public static final int resId2131231152 = 2131231152;
    public static final int resId2131231160 = 2131231160;
    public static final int resId2131231161 = 2131231161;
    public static final int resId2131230930 = 2131230930;
    public static final int resId2131230918 = 2131230918;
    public static final int resId2131232161 = 2131232161;
    public static final int resId2131231261 = 2131231261;
    public static final int resId2131230922 = 2131230922;
    public static final int resId2131232143 = 2131232143;
    public static final int resId2131230927 = 2131230927;
    public static final int resId2131231163 = 2131231163;
    public static final int resId2131232149 = 2131232149;
    public static final int resId2131231304 = 2131231304;
    public static final int resId2131231286 = 2131231286;
    public static final int resId2131232141 = 2131232141;
    public static final int resId2131232159 = 2131232159;
    public static final int resId2131231235 = 2131231235;
    public static final int resId2131230920 = 2131230920;
    public static final int resId2131232148 = 2131232148;
    public static final int resId2131232162 = 2131232162;
    public static final int resId2131231162 = 2131231162;
    public static final int resId2131230916 = 2131230916;
    public static final int resId2131230921 = 2131230921;
    public static final int resId2131230925 = 2131230925;
    public static final int resId2131232140 = 2131232140;
    public static final int resId2131230929 = 2131230929;
    public static final int resId2131231153 = 2131231153;
    public static final int resId2131231305 = 2131231305;
    public static final int resId2131231234 = 2131231234;
    /**
     * Because these are compile-time constants, they can serve as case labels in a switch over an
     * int.
     */
    public static final int resId2131232147 = 2131232147;
    public static final int resId2131231308 = 2131231308;
    public static final int resId2131230923 = 2131230923;
    public static final int resId2131231150 = 2131231150;
    public static final int resId2131232192 = 2131232192;
    public static final int resId2131231269 = 2131231269;
    public static final int resId2131232158 = 2131232158;
    public static final int resId2131231266 = 2131231266;
    public static final int resId2131232151 = 2131232151;
    public static final int resId2131231267 = 2131231267;
    public static final int resId2131231307 = 2131231307;
    public static final int resId2131231151 = 2131231151;
    public static final int resId2131232145 = 2131232145;
    public static final int resId2131231149 = 2131231149;
    public static final int resId2131230917 = 2131230917;
    public static final int resId2131232278 = 2131232278;
    public static final int resId2131231311 = 2131231311;
    public static final int resId2131232279 = 2131232279;
    public static final int resId2131230919 = 2131230919;
    public static final int resId2131231252 = 2131231252;
    public static final int resId2131231157 = 2131231157;
    public static final int resId2131232276 = 2131232276;
    public static final int resId2131231262 = 2131231262;
    public static final int resId2131232152 = 2131232152;
    public static final int resId2131232255 = 2131232255;
    public static final int resId2131231148 = 2131231148;
    public static final int resId2131232142 = 2131232142;
    public static final int resId2131230928 = 2131230928;
    public static final int resId2131230915 = 2131230915;
    public static final int resId2131231303 = 2131231303;
    public static final int resId2131232199 = 2131232199;
    public static final int resId2131232288 = 2131232288;
    public static final int resId2131231309 = 2131231309;
    public static final int resId2131231145 = 2131231145;
    public static final int resId2131231159 = 2131231159;
    public static final int resId2131231302 = 2131231302;
    public static final int resId2131232289 = 2131232289;
    public static final int resId2131231158 = 2131231158;
    public static final int resId2131230924 = 2131230924;
    /**
     * A new constant follows the same pattern: a public static final int whose name is resId plus
     * its literal value.
     */
    public static final int resId2131232150 = 2131232150;
}
