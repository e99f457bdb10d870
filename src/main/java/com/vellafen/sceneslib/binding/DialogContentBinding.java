/*
 * Exposes a dialog layout's content and title text views as final fields, set once by a subclass
 * through the constructor.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogContentBinding extends ViewDataBinding {
  public final TextView contentText;

  public final TextView titleText;

  protected Boolean enabled;

  /**
   * The titleButton argument is stored as titleText; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleButton, TextView infoText, ImageView closeButton,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleButton;
  }

}
