/*
 * onCreateView stores the subclass's binding and returns its root; onDestroyView unbinds and
 * clears it, so viewBinding is non-null only while the view exists.
 */
package com.dn.vi.app.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A fragment whose view is a layout binding, bound to the view's lifecycle. */
abstract class BindingFragment : BaseFragment() {

    protected var viewBinding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        // With the view as owner, LiveData in the layout stops updating once the view is gone.
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
