/*
 * Binds a ConstraintLayout root with four stat text views. The public constructor finds them by id
 * in a five-slot array and hands them to QuadTextBinding in first-to-fourth order. Nothing is
 * observed, so dirtyFlags only records whether a binding pass is still due.
 */
package com.vellafen.sceneslib.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class StatsBinding extends QuadTextBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;
  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Slot numbers do not follow text order: the third text is slot 1, the second slot 2, the
    // fourth slot 3 and the first slot 4.
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.statsThirdText, 1);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.statsSecondText, 2);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.statsFourthText, 3);
    viewIdMap.put(com.vellafen.sceneslib.ViewIds.statsFirstText, 4);
  }
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;
  public StatsBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private StatsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reading slots 4, 2, 1, 3 turns the id map back into first, second, third, fourth order.
    // Changing the map without this list would swap fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so the first frame runs executeBindings and
    // clears it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
