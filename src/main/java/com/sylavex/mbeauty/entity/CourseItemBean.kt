package com.sylavex.mbeauty.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable course entry. equals and hashCode use only courseId and title, so two items differing
 * in cover, author, video info, status or ids are treated as the same item.
 */
data class CourseItemBean(
    var courseId: String?,
    var title: String?,
    var coverImg: String?,
    var autherStr: String?,
    var vodinfo: VodInfo?,
    var whichStatus: Int = 0,
    var pdId: Int?,
    var cateId: Int?
) : Parcelable {
    /**
     * Fields must be read in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(VodInfo::class.java.classLoader),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Keep this write order in step with the parcel constructor. Adding a field means appending it
     * to both places at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(title)
        parcel.writeString(coverImg)
        parcel.writeString(autherStr)
        // The VodInfo class loader passed when reading must match this nested Parcelable, or
        // unparcelling cannot rebuild it.
        parcel.writeParcelable(vodinfo, flags)
        parcel.writeInt(whichStatus)
        // writeValue is used instead of writeInt so a null pdId or cateId survives the round trip
        // as null rather than becoming 0.
        parcel.writeValue(pdId)
        parcel.writeValue(cateId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR when unparcelling, so the companion object
     * must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<CourseItemBean> {
        override fun createFromParcel(parcel: Parcel): CourseItemBean {
            return CourseItemBean(parcel)
        }

        override fun newArray(size: Int): Array<CourseItemBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns `true` if this object is equal to the [other] object.
     * Only [courseId] and [title] are compared.
     *
     * @param other The object to compare to this instance for equality.
     * @return `true` if this object is equal to the [other] object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseItemBean) return false

        // The properties are mutable vars. Changing courseId or title while the item sits in a
        // HashSet or HashMap key makes it unfindable there.
        if (courseId != other.courseId) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Returns a hash code value for the object.
     *
     * The general contract of `hashCode` is:
     * - Whenever it is invoked on the same object more than once, the `hashCode` method must consistently return the same integer,
     *   provided no information used in `equals` comparisons on the object is modified.
     * - If two objects are equal according to the [equals] method, then calling the `hashCode` method on each of the two objects
     *   must produce the same integer result.
     * - It is *not* required that if two objects are unequal according to the [equals] method,
     *   then calling the `hashCode` method on each of the two objects must produce different integer results.
     *   However, the programmer should be aware that producing distinct integer results for unequal objects may improve the performance of hash tables.
     *
     *
     * The `hashCode` method is supported for the benefit of hash tables such as those provided by [HashMap].
     * As much as is reasonably practical, the hashCode method defined by class `Any` returns distinct integers for distinct objects.
     *
     * @return A hash code value for this object.
     */
    override fun hashCode(): Int {
        // A null courseId or title hashes as 0. With both null the hash is 0, matching equals,
        // which treats such items as equal.
        var result = courseId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of the object. Can be called with [String.plus] operator.
     */
    override fun toString(): String {
        return "CourseItemBean(courseId=$courseId, title=$title, coverImg=$coverImg, autherStr=$autherStr, vodinfo=$vodinfo, whichStatus=$whichStatus, pdId=$pdId, cateId=$cateId)"
    }

}
