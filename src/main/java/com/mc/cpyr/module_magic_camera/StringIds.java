/*
 * Holds five compile-time int constants under string names, inlined into any class that reads
 * them.
 */
package com.mc.cpyr.module_magic_camera;

public final class StringIds {
  public static final int stringDefault = 2131886265;

  public static final int stringTitle = 2131886448;

  public static final int stringSubtitle = 2131886446;

  public static final int stringHint = 2131886447;

  public static final int stringLabel = 2131886266;
}
