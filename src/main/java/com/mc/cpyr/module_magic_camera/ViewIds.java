/*
 * Holds fifty-nine compile-time int view ids, viewId01 to viewId59. The two row bindings put six
 * of them into their static SparseIntArray. mapBindings then places each matching child view at a
 * fixed slot of the bindings array, and the superclass constructor casts it there.
 */
package com.mc.cpyr.module_magic_camera;

public final class ViewIds {
  public static final int viewId01 = 2131363352;

  public static final int viewId02 = 2131362434;

  public static final int viewId03 = 2131363725;

  public static final int viewId04 = 2131363370;

  public static final int viewId05 = 2131361967;

  public static final int viewId06 = 2131363727;

  public static final int viewId07 = 2131362096;

  public static final int viewId08 = 2131362108;

  /**
   * Used only by ExtendedRowBinding, which maps it to slot 1 and passes that view up as an
   * AppCompatImageView.
   */
  public static final int viewId09 = 2131362531;

  /**
   * Slot 4 in ActionRowBinding and slot 5 in ExtendedRowBinding; both pass the view up as a
   * TextView.
   */
  public static final int viewId10 = 2131362532;

  public static final int viewId11 = 2131362102;

  public static final int viewId12 = 2131362087;

  public static final int viewId13 = 2131363353;

  public static final int viewId14 = 2131362092;

  public static final int viewId15 = 2131363724;

  public static final int viewId16 = 2131362097;

  /**
   * Slot 2 in ActionRowBinding and slot 3 in ExtendedRowBinding; both pass it as the second
   * AppCompatTextView.
   */
  public static final int viewId17 = 2131362534;

  public static final int viewId18 = 2131363364;

  public static final int viewId19 = 2131363361;

  public static final int viewId20 = 2131363373;

  public static final int viewId21 = 2131362629;

  public static final int viewId22 = 2131362090;

  /**
   * Slot 1 in ActionRowBinding and slot 2 in ExtendedRowBinding; both pass it as the first
   * AppCompatTextView.
   */
  public static final int viewId23 = 2131362533;

  public static final int viewId24 = 2131362085;

  public static final int viewId25 = 2131362091;

  public static final int viewId26 = 2131362095;

  public static final int viewId27 = 2131363371;

  public static final int viewId28 = 2131362101;

  public static final int viewId29 = 2131362433;

  public static final int viewId30 = 2131363365;

  public static final int viewId31 = 2131362628;

  public static final int viewId32 = 2131363986;

  public static final int viewId33 = 2131363367;

  public static final int viewId34 = 2131362093;

  public static final int viewId35 = 2131362106;

  public static final int viewId36 = 2131363360;

  public static final int viewId37 = 2131363356;

  public static final int viewId38 = 2131363359;

  public static final int viewId39 = 2131363366;

  public static final int viewId40 = 2131362107;

  public static final int viewId41 = 2131363726;

  public static final int viewId42 = 2131362105;

  public static final int viewId43 = 2131362086;

  public static final int viewId44 = 2131363369;

  public static final int viewId45 = 2131362089;

  public static final int viewId46 = 2131362631;

  public static final int viewId47 = 2131362435;

  public static final int viewId48 = 2131363355;

  public static final int viewId49 = 2131362104;

  public static final int viewId50 = 2131363723;

  public static final int viewId51 = 2131362098;

  public static final int viewId52 = 2131362084;

  public static final int viewId53 = 2131363363;

  public static final int viewId54 = 2131363368;

  public static final int viewId55 = 2131362103;

  /**
   * Slot 5 in ActionRowBinding and slot 6 in ExtendedRowBinding; both pass it up as an ImageView.
   */
  public static final int viewId56 = 2131362530;

  public static final int viewId57 = 2131363362;

  /**
   * Slot 3 in ActionRowBinding and slot 4 in ExtendedRowBinding; both pass it up as an
   * AppCompatButton.
   */
  public static final int viewId58 = 2131362529;

  public static final int viewId59 = 2131362094;
}
