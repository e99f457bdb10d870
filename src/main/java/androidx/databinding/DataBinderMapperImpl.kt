package androidx.databinding

/**
 * The app's root binding mapper, which DataBindingUtil asks for a layout's binding:
 * one line a module mapper (each maps its layout ids to its binding classes).
 */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.vellafen.openlib.DataBinderMapperImpl())
        addMapper(com.vellafen.apiimpl.news.DataBinderMapperImpl())
        addMapper(com.tz.gg.zz.lock.DataBinderMapperImpl())
        addMapper(com.tz.gg.zz.popup.DataBinderMapperImpl())
        addMapper(com.tz.dln.hft.DataBinderMapperImpl())
        addMapper(com.mc.cpyr.molule_change_background.DataBinderMapperImpl())
        addMapper(com.mc.cpyr.module_photo.DataBinderMapperImpl())
    }
}
