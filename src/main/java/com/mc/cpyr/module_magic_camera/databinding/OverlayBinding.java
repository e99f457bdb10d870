/*
 * Abstract binding for a layout with an image view, a constraint layout and a text view. Only the
 * first two are kept as fields, and the class has no inflate method. MainPanelBinding exposes an
 * instance as overlayBinding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
  // declarative views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ConstraintLayout constraintLayout;

  protected OverlayBinding(Object bindingComponent, View view, int flag, @NonNull ImageView imageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
    super(bindingComponent, view, flag);
    // views
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
  }
}
