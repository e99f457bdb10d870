/*
 * Binds a tab pager layout that embeds one included layout, whose binding is a PageViewModel, onto
 * TabBaseBinding. The static block records the include and the id slots. The constructor builds a
 * seven-slot array and registers the included binding as contained. Pending state, invalidation,
 * rebinding and lifecycle owner all forward to the included binding, so its updates follow this
 * binding's.
 */
package com.vellafen.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.gallery.BR;
import com.vellafen.gallery.R;

public class TabPagerBinding extends TabBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the array length passed to mapBindings. The root in slot 0 holds one
        // include, with the tag string given here, placed in slot 1 and inflated from the
        // page_header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {common.util.text.codec.StringDecoder.INSTANCE.decode(new byte[]{118, 56, 43, 113, 120, 74, 118, 121, 110, 80, 43, 84, 53, 111, 76, 110, 117, 78, 67, 49, 49, 76, 68, 86, 112, 119, 61, 61, 10}, 208)}
            , new int[] {1}
            , new int[] {com.vellafen.openlib.LibraryIds.page_header});
        // Slots 2 to 6 go to these ids, after the root in slot 0 and the include in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.primary_action_text, 5);
        sViewsWithIds.put(R.id.secondary_action_text, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change reported by the included model and bit 0x2 marks invalidateAll. The
     * starting value -1 sets both.
     */
    private long mDirtyFlags = -1L;
    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 gives one observed slot, local id 0, which onFieldChange routes to
        // onChangeViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.vellafen.openlib.databinding.PageViewModel) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained, so its rebind requests are handled through
        // this binding.
        setContainedBinding(pageViewModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when its own flags are 0 but the included binding still has
        // work to do.
        if (pageViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the value 2 (bit 0x2), which is distinct from the 0x1 bit set by
            // onChangeViewModel. Either non-zero value keeps hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so a full refresh also rebinds the embedded
        // header.
        pageViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is observed; any other id falls through and returns false.
            case 0 :
                return onChangeViewModel((com.vellafen.openlib.databinding.PageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellafen.openlib.databinding.PageViewModel ViewModel, int fieldId) {
        // Only BR._all, meaning every property changed, sets bit 0x1 and asks for a rebind. A
        // specific field id returns false, and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the included binding executes its own pending
        // bindings within this pass.
        executeBindingsOn(pageViewModel);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its observations start and stop with
        // this one.
        pageViewModel.setLifecycleOwner(lifecycleOwner);
    }
}
