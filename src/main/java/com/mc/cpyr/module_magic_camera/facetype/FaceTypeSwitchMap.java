/*
 * Gives four FaceType constants the case numbers 1 to 4, indexed by ordinal; any other constant
 * keeps 0.
 */
package com.mc.cpyr.module_magic_camera.facetype;

import com.mc.cpyr.lib_camera.FaceType;

// Case indexes used by switches over FaceType.
public final class FaceTypeSwitchMap {
  /**
   * The array is sized and filled from values() and ordinal() when the class is initialized, so it
   * follows FaceType's constant order at run time.
   */
  public static final int[] $SwitchMap$com$mc$cpyr$lib_camera$FaceType = new int[FaceType.values().length];

  static {
    $SwitchMap$com$mc$cpyr$lib_camera$FaceType[FaceType.AGE_CHANGE.ordinal()] = 1;
    $SwitchMap$com$mc$cpyr$lib_camera$FaceType[FaceType.CARTOON.ordinal()] = 2;
    $SwitchMap$com$mc$cpyr$lib_camera$FaceType[FaceType.SWAP_GENDER.ordinal()] = 3;
    $SwitchMap$com$mc$cpyr$lib_camera$FaceType[FaceType.BACK_CHILDHOOD.ordinal()] = 4;
  }
}
