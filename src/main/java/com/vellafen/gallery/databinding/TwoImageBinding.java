/*
 * Keeps the top and bottom image views of a two-image layout as public non-null final fields,
 * which subclass constructors set once from views already found in the inflated layout.
 */
package com.vellafen.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView topImage;

    protected TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomImage
        , ImageView topImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomImage = bottomImage;
        this.topImage = topImage;
    }

}
