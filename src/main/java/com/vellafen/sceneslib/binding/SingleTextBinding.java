/*
 * Abstract binding base for a layout with one title text view; it forwards the root and binding
 * settings to ViewDataBinding.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
