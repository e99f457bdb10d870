/*
 * Abstract binding for a layout whose content is an included layout exposed as an
 * InsetRootBinding. inflate supplies DataBindingUtil's default component and delegates to
 * inflateWithComponent. That method inflates layoutOverlay through ViewDataBinding.inflateInternal
 * and casts the result to this type.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.LayoutIds;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class InsetContentBinding extends ViewDataBinding {
  // declarative views
  @NonNull
  public final InsetRootBinding contentView;

  protected InsetContentBinding(Object bindingComponent, View view, int flag,
      @NonNull InsetRootBinding contentView, @NonNull AutoInsetView rootView) {
    // Only contentView is stored; the AutoInsetView argument is not kept in a field.
    super(bindingComponent, view, flag);
    // views
    this.contentView = contentView;
  }

  @NonNull
  public static InsetContentBinding inflate(@NonNull LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean flag) {
    return inflateWithComponent(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsetContentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean flag, Object component) {
    // Throws ClassCastException if the binding built for layoutOverlay is not an
    // InsetContentBinding.
    return (InsetContentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutOverlay, viewGroup, flag, component);
  }
}
