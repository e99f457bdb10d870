/*
 * Gives this module's bindings a ViewDataBinding with no observed fields and no expressions, so
 * every binding call does nothing.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of this module's bindings: they only hold views, nothing is observed. */
abstract class PlainBinding extends ViewDataBinding {
    PlainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing ever waits to be bound.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
