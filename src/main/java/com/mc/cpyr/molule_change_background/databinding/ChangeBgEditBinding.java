/*
 * Finds the background editor's views and the bindings of its three included bars in one
 * mapBindings pass, then registers those bars as contained in this binding. The plain views' ids
 * and the include tags share one numbering, so each field reads its own slot of the 11-slot array.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.R;
import com.mc.cpyr.molule_change_background.sticker.StickerView;

/** Binds layout activity_change_bg_edit and its three included bars. */
public class ChangeBgEditBinding extends PlainBinding {
    /**
     * 11 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Includes inside the root (index 0): the top bar goes to slot 2, the action bar to 3 and
        // the category bar to 4, each bound by its layout id.
        sIncludes.setIncludes(0, new String[] {"change_bg_top_bar", "change_bg_action_bar", "change_bg_category_bar"},
            new int[] {2, 3, 4},
            new int[] {R.layout.change_bg_top_bar, R.layout.change_bg_action_bar, R.layout.change_bg_category_bar});
        int[] ids = {R.id.back_button, R.id.top_bar, R.id.action_bar, R.id.category_bar, R.id.edit_panel,
            R.id.tool_panel, R.id.save_panel, R.id.sticker_board, R.id.bg_image, R.id.label_text};
        // Each id's slot is its position plus one: back_button gets 1, top_bar 2, and so on up to
        // label_text with 10, so the bars' ids line up with their include slots.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }
    public final View backButton;
    public final ChangeBgTopBarBinding topBar;
    public final ChangeBgActionBarBinding actionBar;
    public final ChangeBgCategoryBarBinding categoryBar;
    public final View editPanel;
    public final View toolPanel;
    public final View savePanel;
    public final StickerView stickerBoard;
    public final ImageView bgImage;
    public final TextView labelText;

    public ChangeBgEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChangeBgEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        backButton = (View) bindings[1];
        topBar = (ChangeBgTopBarBinding) bindings[2];
        actionBar = (ChangeBgActionBarBinding) bindings[3];
        categoryBar = (ChangeBgCategoryBarBinding) bindings[4];
        editPanel = (View) bindings[5];
        toolPanel = (View) bindings[6];
        savePanel = (View) bindings[7];
        stickerBoard = (StickerView) bindings[8];
        bgImage = (ImageView) bindings[9];
        labelText = (TextView) bindings[10];
        // Makes this binding the containing binding of each bar.
        setContainedBinding(topBar);
        setContainedBinding(actionBar);
        setContainedBinding(categoryBar);
    }
}
