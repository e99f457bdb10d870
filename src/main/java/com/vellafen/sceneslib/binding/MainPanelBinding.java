/*
 * Exposes a panel's action and bottom bars, content layout, list, icon, title text, title bar,
 * loading animation and root layout as final fields, each assigned once from views a subclass
 * passes.
 */
package com.vellafen.sceneslib.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

public abstract class MainPanelBinding extends ViewDataBinding {
  public final LinearLayoutCompat actionBar;

  public final LinearLayout contentLayout;

  public final ImageView iconImage;

  public final RecyclerView listView;

  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat bottomBar;

  public final TextView titleText;

  public final NewTitleBar titleBar;

  public final LottieAnimationView loadingAnimation;

  /**
   * Several arguments share a type, two LinearLayoutCompat and two ConstraintLayout, so only their
   * position tells them apart. subtitleText is stored as titleText and imageView as iconImage.
   */
  protected MainPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, LinearLayoutCompat actionBar,
      LottieAnimationView loadingAnimation, LinearLayout contentLayout, RecyclerView listView,
      NewTitleBar titleBar, LinearLayoutCompat bottomBar, ConstraintLayout layout,
      ImageView imageView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = subtitleText;
    this.actionBar = actionBar;
    this.loadingAnimation = loadingAnimation;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.iconImage = imageView;
    this.rootLayout = rootLayout;
  }

}
