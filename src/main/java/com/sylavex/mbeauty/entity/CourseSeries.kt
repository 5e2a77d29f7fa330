package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * A named group of course series entries. Both fields are nullable and mutable.
 */
data class CourseSeries(
    var posName: String?,
    var children: ArrayList<CourseSeriesItem>?) {

    /**
     * Returns `true` if this object is equal to the [other] object.
     *
     * @param other The object to compare to this instance for equality.
     * @return `true` if this object is equal to the [other] object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseSeries) return false

        if (posName != other.posName) return false
        // A null children list and an empty one are not equal. Code that builds these must pick
        // one form consistently if instances are compared.
        if (children != other.children) return false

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
        // A null list contributes 0, but an empty ArrayList hashes to 1. With posName null,
        // children null gives 0 and an empty list gives 31 * 0 + 1 = 1.
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of the object. Can be called with [String.plus] operator.
     */
    override fun toString(): String {
        return "CourseSeries(posName=$posName, children=$children)"
    }

}
