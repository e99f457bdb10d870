/*
 * Binds the popup_scenes layout. The constructor collects five views by id into public fields in
 * one pass over the view tree, and one flag word records whether a rebind is due. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it; all three touch the flag under the binding's own lock.
 */
package com.tz.gg.zz.nfs.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.muhandroidlyf.rsuctsratio.R;

/** Binds the popup scene page (layout popup_scenes); nothing is observed. */
public class PopupScenesBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot, 1 to 5, in the six-slot bindings array; no id maps to slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    @NonNull public final Button primaryButton;
    @NonNull public final Button secondaryButton;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ProgressBar loadingView;
    @NonNull public final FrameLayout fragmentContainer;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public PopupScenesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the six slots according to the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PopupScenesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast fails if the layout gives that id a view of another type.
        this.primaryButton = (Button) bindings[1];
        this.secondaryButton = (Button) bindings[2];
        this.adContainer = (FrameLayout) bindings[3];
        this.loadingView = (ProgressBar) bindings[4];
        this.fragmentContainer = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PopupScenesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal goes through the data binding mappers, which build this class for
        // popup_scenes.
        return (PopupScenesBinding) inflateInternal(inflater, R.layout.popup_scenes, parent, attachToParent, null);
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
            // Nothing is bound, so a rebind only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
}
