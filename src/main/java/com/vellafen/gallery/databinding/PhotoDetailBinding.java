/*
 * Keeps the views of a photo detail screen as public non-null final fields: back and share
 * buttons, a top image, a title, a content layout and a CoordinatorLayout root. Subclass
 * constructors assign each field once from views already found in the inflated layout.
 */
package com.vellafen.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView topImage;

    /**
     * Subclasses must match this parameter order. The backButton, shareButton and topImage
     * parameters are all ImageView, so a misordered call would still compile.
     */
    protected PhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , RelativeLayout contentLayout
        , TextView titleText
        , ImageView shareButton
        , ImageView topImage, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.topImage = topImage;
        this.rootLayout = rootLayout;
    }

}
