package com.dn.vi.app.scaffold

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject

/**
 * A dialog that hands its result to whoever showed it: [showForResult] shows it at once and gives
 * an Observable that emits the result set by the subclass when the dialog goes away, then completes
 * (a dialog dismissed without a result only completes).
 */
abstract class ResultDialog<T : Any> : DialogFragment() {
    private var subject = ReplaySubject.create<T>()
    private var result: T? = null

    fun showForResult(fm: FragmentManager, tag: String?): Observable<T> {
        subject = ReplaySubject.create()
        result = null
        show(fm, tag)
        return subject
    }

    protected fun setResult(value: T) {
        result = value
    }

    protected fun dismissWithResult(value: T) {
        setResult(value)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result?.let { subject.onNext(it) }
        subject.onComplete()
    }
}
