// Stand-in for the databinding runtime's ViewDataBinding (the databinding runtime is not served).
// The app's binding classes are written by hand: mapBindings fills their slots from the views' ids
// (sViewsWithIds); an include slot, found the same way by the include's id, holds the included
// layout's binding, made through DataBindingUtil's mapper.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind = false;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public boolean setVariable(int variableId, Object value) {
        // Always false here; the library declares setVariable abstract.
        return false;
    }

    protected void setRootTag(View view) {
        // Sets the plain tag here; the library stores the binding under the tag keyed by
        // R.id.dataBinding.
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Here a rebind is posted even while the lifecycle owner is below STARTED, which the library
     * skips, and it goes through the root view rather than the library's Choreographer frame
     * callback.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (hasPendingBindings()) executeBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) other.executeBindingsInternal();
    }

    public void unbind() {
        mRoot.removeCallbacks(mRebindRunnable);
        mLifecycleOwner = null;
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Slots are found by view id only here; the library also indexes views by their layout and
        // binding tags.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) mapChildren(bindingComponent, (ViewGroup) root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent component, ViewGroup group, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
            int layoutId = index < 0 || includes == null ? 0 : includes.layoutIdOf(index);
            if (layoutId != 0) {
                bindings[index] = DataBindingUtil.bind(component, view, layoutId);
                continue;
            }
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
            if (view instanceof ViewGroup) mapChildren(component, (ViewGroup) view, bindings, includes, viewsWithIds);
        }
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int layoutIdOf(int bindingIndex) {
            for (int i = 0; i < indexes.length; i++) {
                if (indexes[i] == null) continue;
                for (int j = 0; j < indexes[i].length; j++) {
                    if (indexes[i][j] == bindingIndex) return layoutIds[i][j];
                }
            }
            return 0;
        }
    }
}
