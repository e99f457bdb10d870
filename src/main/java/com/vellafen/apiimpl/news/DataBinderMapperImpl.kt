package com.vellafen.apiimpl.news

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.muhandroidlyf.rsuctsratio.R
import com.vellafen.apiimpl.news.databinding.NewsDetailBinding
import com.vellafen.apiimpl.news.databinding.NewsDetailErrorBinding

/** Maps the news module's layouts to their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.news_detail -> NewsDetailBinding(component, view)
            R.layout.news_detail_error -> NewsDetailErrorBinding(component, view)
            else -> null
        }
}
