/*
 * Abstract binding base for a layout with a FrameLayout child; it forwards the root and binding
 * settings to ViewDataBinding.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
