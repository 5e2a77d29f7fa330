package com.sylavex.mbeauty.entity

/**
 * Holds cache size and available space as already formatted text, not numbers.
 */
data class DownloadFileSizeBean(
    var cacheCourseSize: String?,
    var formatAvailableStr: String?
) {

    /**
     * Returns `true` if this object is equal to the [other] object.
     *
     * @param other The object to compare to this instance for equality.
     * @return `true` if this object is equal to the [other] object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFileSizeBean) return false

        // Values are compared as plain strings. The same size written with different units or
        // precision counts as different.
        if (cacheCourseSize != other.cacheCourseSize) return false
        if (formatAvailableStr != other.formatAvailableStr) return false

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
        // A null string contributes 0. With both null the hash is 0.
        var result = cacheCourseSize?.hashCode() ?: 0
        result = 31 * result + (formatAvailableStr?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of the object. Can be called with [String.plus] operator.
     */
    override fun toString(): String {
        return "DownloadFileSizeBean(cacheCourseSize=$cacheCourseSize, formatAvailableStr=$formatAvailableStr)"
    }

}
