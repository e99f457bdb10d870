/*
 * Holds a single compile-time int constant that the compiler inlines into any class reading it.
 */
package com.mc.cpyr.module_magic_camera;

public final class ColorIds {
  public static final int colorPrimary = 2131100232;
}
