/*
 * Holds one int constant equal to zero; unlike the id classes, this class is not final.
 */
package com.mc.cpyr.module_magic_camera;

public class IntDefaults {
  public static final int defaultValue = 0;
}
