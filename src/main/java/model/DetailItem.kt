/*
 * Makes a drawing row Parcelable by writing its five fields in a fixed order and reading them back
 * through the private constructor.
 */
package model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * One drawing: a resource pair (framed, unframed) or a picked photo's uri. viewType 1 is the ad slot row.
 */
class DetailItem(
    val name: String = "",
    val originResId: Int = 0,
    val unFrameResId: Int = 0,
    val uri: Uri? = null,
    val viewType: Int = 0
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly: name, both resource ids, uri, then
     * viewType; a null name comes back empty.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(originResId)
        dest.writeInt(unFrameResId)
        dest.writeParcelable(uri, flags)
        dest.writeInt(viewType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailItem> {
            override fun createFromParcel(parcel: Parcel) = DetailItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DetailItem>(size)
        }
    }
}
