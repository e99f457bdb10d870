package com.tz.gg.zz.config.scene.model

import android.os.Parcel
import android.os.Parcelable

/** What a popup scene page shows: its buttons, whether back may relaunch it, its link and where it came from. */
class AdParams(
    var showButtons: Boolean = false,
    var invokeBack: Boolean = false,
    var url: String? = null,
    var source: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showButtons) 1 else 0)
        dest.writeInt(if (invokeBack) 1 else 0)
        dest.writeString(url)
        dest.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdParams> {
        override fun createFromParcel(parcel: Parcel): AdParams = AdParams(parcel)
        override fun newArray(size: Int): Array<AdParams?> = arrayOfNulls(size)
    }
}
