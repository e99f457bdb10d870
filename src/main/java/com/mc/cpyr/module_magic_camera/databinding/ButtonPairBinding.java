/*
 * Abstract binding base for a layout with two buttons, an image view and two text views. Its
 * constructor forwards only the component, root view and flag to ViewDataBinding and keeps no view
 * references.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

  protected ButtonPairBinding(Object bindingComponent, View view, int flag,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    super(bindingComponent, view, flag);
  }

}
