/*
 * Holds the category bar's tab strip and thumbnail list, looked up once when the binding is built.
 * As a PlainBinding it sets nothing on them, so callers fill both the tabs and the list.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.molule_change_background.R;

/** Binds layout change_bg_category_bar. */
public class ChangeBgCategoryBarBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tab_layout goes to slot 1 and thumb_list to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.thumb_list, 2);
    }
    public final TabLayout tabLayout;
    public final RecyclerView thumbList;

    public ChangeBgCategoryBarBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChangeBgCategoryBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tabLayout = (TabLayout) bindings[1];
        thumbList = (RecyclerView) bindings[2];
    }
}
