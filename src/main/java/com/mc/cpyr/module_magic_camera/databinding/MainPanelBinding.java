/*
 * Abstract binding for a screen layout with an app bar, a back button, a title, a loading spinner,
 * tabs and a ViewPager2. It also holds the bindings of two included layouts, one of them an
 * OverlayBinding. inflate supplies DataBindingUtil's default component and delegates to
 * inflateWithComponent. That method inflates layoutFragment through
 * ViewDataBinding.inflateInternal and casts the result. All fields are final and set once, in the
 * constructor.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_magic_camera.LayoutIds;

public abstract class MainPanelBinding extends ViewDataBinding {
  // declarative views
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final SpinKitView loadingView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;
  // included layouts
  @NonNull
  public final IncludedPanelBinding includedBinding;
  /**
   * Binding of an included layout, not a view; through it callers reach the overlay's ImageView
   * and ConstraintLayout.
   */
  @NonNull
  public final OverlayBinding overlayBinding;

  protected MainPanelBinding(Object bindingComponent, View view, int flag,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton backButton, @NonNull TextView titleText,
      @NonNull SpinKitView loadingView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull IncludedPanelBinding includedBinding,
      @NonNull OverlayBinding overlayBinding) {
    // The int goes to ViewDataBinding as its count of observed local fields.
    super(bindingComponent, view, flag);
    // views
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // These two fields hold bindings of included layouts, so their views are reached through them
    // and not through this class's own view fields.
    this.includedBinding = includedBinding;
    this.overlayBinding = overlayBinding;
  }

  @NonNull
  public static MainPanelBinding inflate(@NonNull LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean flag) {
    // If no default component was set through DataBindingUtil, this passes null.
    return inflateWithComponent(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPanelBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean flag, Object component) {
    // The cast throws ClassCastException when the binding built for layoutFragment is not a
    // MainPanelBinding.
    return (MainPanelBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutFragment, viewGroup, flag, component);
  }
}
