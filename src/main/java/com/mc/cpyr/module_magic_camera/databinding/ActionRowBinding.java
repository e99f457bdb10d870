/*
 * Binds a row layout by finding its root LinearLayout and five child views, then handing the five
 * children to ThumbnailItemBinding. The constructor looks up views through mapBindings and the
 * static id-to-slot table, then marks the binding dirty. executeBindings only clears that mark,
 * because no variables or observed fields are bound.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.ViewIds;

public class ActionRowBinding extends ThumbnailItemBinding {
  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray viewsIndex = new SparseIntArray();
  // views
  @NonNull
  private final LinearLayout rootView;
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is kept for the root view, so the children take slots 1 to 5. Every slot must stay
    // below the array size of 6 given to mapBindings.
    viewsIndex.put(ViewIds.viewId23, 1);
    viewsIndex.put(ViewIds.viewId17, 2);
    viewsIndex.put(ViewIds.viewId58, 3);
    viewsIndex.put(ViewIds.viewId10, 4);
    viewsIndex.put(ViewIds.viewId56, 5);
  }

  public ActionRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // mapBindings walks the view tree into a six-element array: the root goes to slot 0, and each
    // view whose id is in viewsIndex goes to its slot, so viewId58 lands in bindings[3].
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewsIndex));
  }

  private ActionRowBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The casts follow the slot table: bindings[3] (viewId58) becomes the AppCompatButton and
    // bindings[5] (viewId56) the ImageView. A view of another type at that id makes the cast
    // throw.
    super(bindingComponent, view, 0
        , (AppCompatButton) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // initialize views
    this.rootView = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the view.
    this.rootView.setTag(null);
    setRootTag(view);
    // Sets the dirty flag to 1 and requests a rebind, so executeBindings runs on the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
    // it.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change triggers a rebind; this agrees with the field count of 0
    // given to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0x0L;
    }
  }
}
