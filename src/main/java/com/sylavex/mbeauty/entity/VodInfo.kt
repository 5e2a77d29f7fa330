/*
 * Carries two nullable strings, duration and length, and makes them Parcelable so they can be
 * passed between Android components.
 */
package com.sylavex.mbeauty.entity

import android.os.Parcel
import android.os.Parcelable

data class VodInfo(
    var duration: String?,
    var length: String?
) :Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them, so swapping either order would
     * mix up duration and length.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeString(length)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VodInfo> {
        override fun createFromParcel(parcel: Parcel): VodInfo {
            return VodInfo(parcel)
        }

        override fun newArray(size: Int): Array<VodInfo?> {
            return arrayOfNulls(size)
        }
    }
}
