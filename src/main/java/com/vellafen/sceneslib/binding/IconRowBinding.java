/*
 * Exposes a row layout, the icon on each side of it and its label as final fields, each assigned
 * once from the views a subclass passes.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final LinearLayout rowLayout;

  public final ImageView rightIcon;

  public final TextView labelText;

  /**
   * Views are stored exactly as passed; the first three arguments go unchanged to ViewDataBinding.
   */
  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, LinearLayout rowLayout, ImageView rightIcon, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rowLayout = rowLayout;
    this.rightIcon = rightIcon;
    this.labelText = labelText;
  }

}
