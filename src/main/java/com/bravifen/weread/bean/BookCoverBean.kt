/*
 * Carries a book id and thumbnail across Android parcels; the parcel constructor reads both fields
 * in the same order writeToParcel writes them, and CREATOR rebuilds through it.
 */
package com.bravifen.weread.bean

import android.os.Parcel
import android.os.Parcelable

class BookCoverBean(var bookId: Int, var thumb: String): Parcelable  {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {
    }

    override fun toString(): String {
        return "{bookId = $bookId }"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookId)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookCoverBean> {
        override fun createFromParcel(parcel: Parcel): BookCoverBean {
            return BookCoverBean(parcel)
        }

        override fun newArray(size: Int): Array<BookCoverBean?> {
            return arrayOfNulls(size)
        }
    }

}
