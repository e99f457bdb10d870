/*
 * Holds the action bar's reset and done buttons and its ad container, found once at construction.
 * As a PlainBinding, nothing is bound to them afterwards; callers wire them up.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.molule_change_background.R;

/** Binds layout change_bg_action_bar. */
public class ChangeBgActionBarBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 go to the three views; mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.btn_reset, 1);
        sViewsWithIds.put(R.id.btn_done, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
    }
    public final View btnReset;
    public final View btnDone;
    public final FrameLayout adContainer;

    public ChangeBgActionBarBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChangeBgActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        btnReset = (View) bindings[1];
        btnDone = (View) bindings[2];
        adContainer = (FrameLayout) bindings[3];
    }
}
