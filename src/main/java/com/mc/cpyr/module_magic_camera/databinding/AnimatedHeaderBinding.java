/*
 * Abstract binding that exposes a Lottie animation view and a text view from one layout. inflate
 * supplies DataBindingUtil's default component and delegates to inflateWithComponent. That method
 * inflates layoutAnimated through ViewDataBinding.inflateInternal and casts the result, which
 * works only when the layout's binding is of this type.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_magic_camera.LayoutIds;

public abstract class AnimatedHeaderBinding extends ViewDataBinding {
  // declarative views
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final AppCompatTextView textView;

  protected AnimatedHeaderBinding(Object bindingComponent, View view, int flag,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView textView) {
    super(bindingComponent, view, flag);
    // views
    this.animationView = animationView;
    this.textView = textView;
  }

  @NonNull
  public static AnimatedHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean flag) {
    return inflateWithComponent(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedHeaderBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean flag, Object component) {
    // The boolean is the attach-to-parent flag: when it is true, the inflated root is added to
    // viewGroup.
    return (AnimatedHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutAnimated, viewGroup, flag, component);
  }
}
