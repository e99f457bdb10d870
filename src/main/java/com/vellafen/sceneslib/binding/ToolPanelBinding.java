/*
 * Binds a tool panel whose ConstraintLayout root includes a page layout and an item layout beside
 * an icon, an animation, three text views and a frame container. The constructor maps the tree
 * into nine slots and registers both included bindings as contained. Pending checks, rebinding,
 * invalidation and lifecycle owner changes then pass down to them, and a change in either child
 * sets its own bit in dirtyFlags.
 */
package com.vellafen.sceneslib.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.SceneConstants;

public class ToolPanelBinding extends PanelBaseBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;
  static {
    // The array has nine slots. The includes under slot 0 put the page layout in slot 1 and the
    // item layout in slot 2, paired with their layout ids by position.
    includes = new IncludedLayouts(9);
    includes.setIncludes(
        0,
        new String[]{"page_layout", "item_layout"},
        new int[]{
            1, 2
        },
        new int[]{
            com.vellafen.openlib.LibraryIds.pageLayout,
            com.vellafen.sceneslib.LayoutIds.itemLayout,
        });
    viewIdMap = new SparseIntArray();
    // Views found by id take slots 3 to 8, after the root and the two include slots.
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.panelLottie, 3);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.panelIcon, 4);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.panelFirstText, 5);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.panelSecondText, 6);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.panelThirdText, 7);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.panelContainer, 8);
  }
  private final ConstraintLayout rootLayout;
  // bit 0x1: page binding changed, bit 0x2: item binding changed
  private long dirtyFlags = -1L;
  public ToolPanelBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  private ToolPanelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves ids 0 and 1 for page and item. Arguments follow the
    // superclass order, not slot order: item 2, page 1, icon 4, first text 5, animation 3, then 6,
    // 7 and 8.
    super(bindingComponent, root, 2
        , (com.vellafen.sceneslib.binding.ItemViewModel) bindings[2]
        , (com.vellafen.openlib.binding.PageViewModel) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (LottieAnimationView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[8]
        );
    // This reads the itemViewModel and pageViewModel fields, so it has to come after the super
    // call.
    this.setContainedBinding(itemViewModel);
    this.setContainedBinding(pageViewModel);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked outside the lock, so pending work in either one makes this binding
    // pending too.
    if (pageViewModel.hasPendingBindings()) {
      return true;
    }
    if (itemViewModel.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    // Own flags are cleared first, then the page and item children are bound in that order.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(pageViewModel);
    executeBindingsOn(itemViewModel);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x4 alone, apart from the 0x1 and 0x2 change bits, then invalidates both children
      // before scheduling a rebind.
      dirtyFlags = 4;
    }
    pageViewModel.invalidateAll();
    itemViewModel.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Both included bindings get the same owner, so their observed data follows this binding's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    pageViewModel.setLifecycleOwner(lifecycleOwner);
    itemViewModel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 (page) or 1 (item) reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStatus((com.vellafen.openlib.binding.PageViewModel) object, fieldId);
      case 1 :
        return onChangeModel((com.vellafen.sceneslib.binding.ItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatus(com.vellafen.openlib.binding.PageViewModel pageViewModel, int fieldId) {
    // Only the field id equal to SceneConstants.modeZero sets bit 0x1. Returning true makes
    // ViewDataBinding request a rebind, while other ids return false.
    if (fieldId == SceneConstants.modeZero) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(com.vellafen.sceneslib.binding.ItemViewModel itemViewModel, int fieldId) {
    // Same rule as onChangeStatus, but it sets bit 0x2 for the item binding.
    if (fieldId == SceneConstants.modeZero) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
