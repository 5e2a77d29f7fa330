package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

import java.util.ArrayList

/**
 * Wrapper for a list response of course items.
 */
data class CourseListWrapper(
    var data: ArrayList<CourseItemBean>,
) : BaseEntity() {

    /**
     * Returns `true` if this object is equal to the [other] object.
     *
     * @param other The object to compare to this instance for equality.
     * @return `true` if this object is equal to the [other] object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseListWrapper) return false

        // ArrayList equality compares element by element in order, using CourseItemBean.equals, so
        // only courseId and title per item matter. The same items in a different order are
        // unequal.
        if (data != other.data) return false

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
        // This follows the list's element hashes, so it changes whenever items are added, removed
        // or edited. Do not mutate the list while the wrapper is a hash key.
        return data.hashCode()
    }

    /**
     * Returns a string representation of the object. Can be called with [String.plus] operator.
     */
    override fun toString(): String {
        return "CourseListWrapper(data=$data)"
    }

}
