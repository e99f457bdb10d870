/*
 * Keeps the three views of a coordinator layout as non-null final fields: a top image, a bottom
 * image and the CoordinatorLayout root. Subclass constructors set these once from views already
 * found in the inflated layout, while ViewDataBinding receives the component, root and field count
 * unchanged.
 */
package com.vellafen.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView topImage;

    protected CoordinatorImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomImage
        , ImageView topImage
        , CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomImage = bottomImage;
        this.rootLayout = rootLayout;
        this.topImage = topImage;
    }

}
