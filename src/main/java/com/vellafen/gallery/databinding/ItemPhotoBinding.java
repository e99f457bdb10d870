/*
 * Binds a list row layout onto ListItemBinding. The public constructor has mapBindings gather the
 * root and six id-tagged views into a seven-slot array, and the private constructor casts each
 * slot into the parent's argument order. No variables are bound, so mDirtyFlags only tracks
 * whether a first or forced rebind is still pending between invalidateAll and executeBindings.
 */
package com.vellafen.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.gallery.R;

public class ItemPhotoBinding extends ListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 1 to 6 and slot 0 holds the root, which gives the array size of 7 used
        // below.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.action_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }
    /**
     * The value -1 sets every bit, so a binding counts as pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;
    public ItemPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListItemBinding's parameter order, not slot order. For example,
        // icon_image in slot 3 comes first and header_layout in slot 1 comes fifth, so edits must
        // keep both lists aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with the value 1 and requests a rebind; executeBindings then
        // only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
