/*
 * Carries a category name, its drawings and a row type through a Parcel, so it can be put in
 * Intents and Bundles.
 */
package model

import android.os.Parcel
import android.os.Parcelable

// A category row; type 1 is the ad slot row.
class CategoryItem(
    val name: String = "",
    val details: ArrayList<DetailItem>? = null,
    val type: Int = 0
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null name string becomes an empty name, and
     * a null details list comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(DetailItem.CREATOR),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeTypedList(details)
        dest.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryItem> {
            override fun createFromParcel(parcel: Parcel) = CategoryItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CategoryItem>(size)
        }
    }
}
