/*
 * Holds typed references to the splash's title, icon and progress bar, looked up once in the
 * inflated view tree, plus one dirty flag. The constructor maps the views, tags the root and marks
 * the binding dirty. With no expressions or observed fields, executeBindings only clears that
 * flag.
 */
package com.tz.dln.hft.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.muhandroidlyf.rsuctsratio.R;

/** Binds the splash (layout activity_splash); nothing is observed. */
public class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills: title 1, icon 2, progress
     * bar 3, read back in that order by the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.pb_progress, 3);
    }
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ProgressBar pbProgress;
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the highest slot, 3. With 3 the progress bar would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.ivIcon = (ImageView) bindings[2];
        this.pbProgress = (ProgressBar) bindings[3];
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
        // There is nothing to bind. Clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
