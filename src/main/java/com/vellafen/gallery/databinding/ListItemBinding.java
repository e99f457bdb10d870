/*
 * Holds the views of a list row as public non-null final fields: title text, icon and arrow
 * images, and the content and action layouts under a ConstraintLayout root. Subclasses supply them
 * once through the protected constructor after finding them in the inflated layout.
 */
package com.vellafen.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass arguments in exactly this order. Three RelativeLayout and two ImageView
     * parameters share types, so a swapped pair would still compile and bind the wrong view.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , RelativeLayout contentLayout
        , TextView titleText
        , RelativeLayout actionLayout
        , RelativeLayout headerLayout
        , ImageView arrowImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
