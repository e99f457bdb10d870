/*
 * Looks up the gallery's tab strip, page pager and back image once, through mapBindings, and
 * exposes them as fields. The layout has no expressions, so a bind only clears the dirty flag;
 * callers wire up the views themselves.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_photo.R;

/** Binds the gallery (layout photo_gallery): its tabs, pager and back button. */
public class GalleryBinding extends ViewDataBinding {
    /**
     * Gives tab_layout slot 1, view_pager slot 2 and back_button slot 3; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.back_button, 3);
    }
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ImageView backButton;
    /**
     * A value of -1 makes hasPendingBindings report true until the first executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public GalleryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.backButton = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is set here; clearing the flag is what makes hasPendingBindings false after
            // a bind.
            mDirtyFlags = 0L;
        }
    }
}
