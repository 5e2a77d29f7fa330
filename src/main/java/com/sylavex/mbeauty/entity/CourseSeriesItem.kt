package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * One slot within a course series. pPosid and posType are non-null Ints, while posName and
 * rcmdData may be null.
 */
data class CourseSeriesItem(
    var posName: String?,
    var pPosid: Int,
    var posType: Int,
    var rcmdData: ArrayList<AdBean>?) {

    /**
     * Returns `true` if this object is equal to the [other] object.
     *
     * @param other The object to compare to this instance for equality.
     * @return `true` if this object is equal to the [other] object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseSeriesItem) return false

        if (posName != other.posName) return false
        if (pPosid != other.pPosid) return false
        if (posType != other.posType) return false
        // rcmdData is compared element by element in order, using AdBean equality.
        if (rcmdData != other.rcmdData) return false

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
        var result = posName?.hashCode() ?: 0
        // The Int fields are mixed in directly without boxing. With posName null, pPosid 2,
        // posType 3 and rcmdData null: 31*0+2=2, 31*2+3=65, 31*65+0=2015.
        result = 31 * result + pPosid
        result = 31 * result + posType
        result = 31 * result + (rcmdData?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of the object. Can be called with [String.plus] operator.
     */
    override fun toString(): String {
        return "CourseSeriesItem(posName=$posName, pPosid=$pPosid, posType=$posType, rcmdData=$rcmdData)"
    }

}
