/*
 * Finds the result page's photo, type label and two buttons once, when the binding is built, and
 * forwards the buttons' clicks to whichever ResultPictureActivity.ActionListener is set.
 * setListener marks the binding dirty and asks for a rebind. executeBindings then clears the flag
 * and installs new click handlers, so a listener set later replaces the old handlers on the next
 * bind.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.ResultPictureActivity;

import uk.co.senab.photoview.PhotoView;

/** Binds the result page (layout photo_activity_result_picture); its buttons call the bound listener. */
public class ActivityResultPictureBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * photo_view lands in bindings[1].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_view, 1);
        sViewsWithIds.put(R.id.type_text, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button confirmButton;
    @Nullable
    private ResultPictureActivity.ActionListener mListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs; the
     * 1L bit marks a changed listener.
     */
    private long mDirtyFlags = -1L;

    public ActivityResultPictureBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityResultPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.photoView = (PhotoView) bindings[1];
        this.typeText = (TextView) bindings[2];
        this.backButton = (Button) bindings[3];
        this.confirmButton = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public ResultPictureActivity.ActionListener getListener() {
        return mListener;
    }

    public void setListener(@Nullable ResultPictureActivity.ActionListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        final ResultPictureActivity.ActionListener listener;
        synchronized (this) {
            // The flag is cleared and the listener read under one lock, so a setListener call
            // landing now leaves the flag dirty for the next bind.
            mDirtyFlags = 0L;
            listener = mListener;
        }
        // A null listener removes the click handlers; the lambdas capture the listener value read
        // under the lock.
        backButton.setOnClickListener(listener == null ? null : v -> listener.onBack());
        confirmButton.setOnClickListener(listener == null ? null : v -> listener.onConfirm());
    }
}
