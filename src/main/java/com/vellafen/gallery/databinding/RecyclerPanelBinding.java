/*
 * Exposes the views of a panel holding a RecyclerView as public non-null final fields: an icon,
 * header, footer and empty-state text, a button row and a content layout. Subclass constructors
 * assign each field once, and the root view reaches only the ViewDataBinding constructor.
 */
package com.vellafen.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass arguments in this order. headerText, footerText and emptyText are all
     * TextView, so a swap compiles silently.
     */
    protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView headerText
        , RelativeLayout contentLayout
        , TextView footerText
        , LinearLayout buttonRow
        , RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

}
