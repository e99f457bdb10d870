/*
 * Holds the top bar's title text and its gallery and apply buttons, found once when the binding is
 * built. Being a PlainBinding, it binds no data, so callers set the title and the click handlers.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.molule_change_background.R;

/** Binds layout change_bg_top_bar. */
public class ChangeBgTopBarBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title gets slot 1, btn_gallery slot 2 and btn_apply slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_gallery, 2);
        sViewsWithIds.put(R.id.btn_apply, 3);
    }
    public final TextView title;
    public final View btnGallery;
    public final View btnApply;

    public ChangeBgTopBarBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChangeBgTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        btnGallery = (View) bindings[2];
        btnApply = (View) bindings[3];
    }
}
