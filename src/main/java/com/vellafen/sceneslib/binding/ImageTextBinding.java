/*
 * Abstract binding base for an icon-and-title layout; it receives both views and forwards the root
 * and binding settings to ViewDataBinding.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
