/*
 * Exposes an avatar row's image and its title, subtitle and badge text views as final fields, so
 * code holding the binding can set them directly.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarInfoBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final TextView badgeText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Each view argument is stored as given, with subtitle kept as subtitleText; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected AvatarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, TextView badgeText, TextView subtitle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeText = badgeText;
    this.subtitleText = subtitle;
    this.titleText = titleText;
  }

}
