/*
 * Binding for lock_setting_page that sets no values: building it tags the root view with the
 * binding and requests a rebind, and executeBindings is empty.
 */
package com.tz.gg.zz.lock.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds layout lock_setting_page (a plain root). */
public class LockSettingPageBinding extends ViewDataBinding {
    public LockSettingPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so invalidating only asks the library for a rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
