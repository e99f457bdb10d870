/*
 * Holds twenty-two compile-time int constants grouped under drawable names: a base, an accent and
 * a highlight value, plus nineteen icon values lettered A to S. Every field is static final and
 * set from a literal, so Java copies each value into any class that reads it when that class is
 * compiled. A changed value here takes effect only in code that is recompiled.
 */
package com.mc.cpyr.module_magic_camera;

public final class DrawableIds {
  public static final int drawableBase = 2131231838;

  public static final int drawableAccent = 2131231861;

  public static final int drawableHighlight = 2131231866;

  public static final int drawableIconA = 2131231852;

  public static final int drawableIconB = 2131231857;

  public static final int drawableIconC = 2131231862;

  public static final int drawableIconD = 2131231854;

  public static final int drawableIconE = 2131231845;

  public static final int drawableIconF = 2131231855;

  public static final int drawableIconG = 2131231860;

  public static final int drawableIconH = 2131231865;

  public static final int drawableIconI = 2131231858;

  public static final int drawableIconJ = 2131232229;

  public static final int drawableIconK = 2131232230;

  public static final int drawableIconL = 2131231869;

  public static final int drawableIconM = 2131231847;

  public static final int drawableIconN = 2131231853;

  public static final int drawableIconO = 2131231868;

  public static final int drawableIconP = 2131231863;

  public static final int drawableIconQ = 2131231840;

  public static final int drawableIconR = 2131231867;

  public static final int drawableIconS = 2131231859;
}
