/*
 * Holds fifteen compile-time int layout ids. Three of them are passed to
 * ViewDataBinding.inflateInternal by the binding classes.
 */
package com.mc.cpyr.module_magic_camera;

public final class LayoutIds {
  public static final int layoutDefault = 2131558804;

  public static final int layoutPanel = 2131558819;

  public static final int layoutItem = 2131558809;

  public static final int layoutHeader = 2131558815;

  public static final int layoutFooter = 2131558820;

  public static final int layoutButtonRow = 2131558813;

  public static final int layoutMain = 2131558807;

  /**
   * InsetContentBinding.inflateWithComponent inflates this layout.
   */
  public static final int layoutOverlay = 2131558814;

  public static final int layoutToolbar = 2131558818;

  /**
   * AnimatedHeaderBinding.inflateWithComponent inflates this layout and casts the result.
   */
  public static final int layoutAnimated = 2131558816;

  public static final int layoutTabs = 2131558808;

  /**
   * MainPanelBinding.inflateWithComponent inflates this layout.
   */
  public static final int layoutFragment = 2131558812;

  public static final int layoutContent = 2131558821;

  public static final int layoutSplash = 2131558806;

  public static final int layoutDialog = 2131558817;
}
