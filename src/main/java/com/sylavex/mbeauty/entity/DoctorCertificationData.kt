package com.sylavex.mbeauty.entity

/**
 * Certification record for a doctor. The two image fields are non-null and fixed at construction,
 * while auditingStatus and rebutDesc can be updated in place.
 */
data class DoctorCertificationData(
    val phyCertificationImg: String,
    val practiceCertificateImg: String,
    var auditingStatus : Int,
    var rebutDesc: String?//驳回原因
) {

    /**
     * Returns `true` if this object is equal to the [other] object.
     *
     * @param other The object to compare to this instance for equality.
     * @return `true` if this object is equal to the [other] object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoctorCertificationData) return false

        if (phyCertificationImg != other.phyCertificationImg) return false
        if (practiceCertificateImg != other.practiceCertificateImg) return false
        // auditingStatus is a mutable var that takes part in equality, so an updated status makes
        // the record differ from a copy held elsewhere.
        if (auditingStatus != other.auditingStatus) return false
        if (rebutDesc != other.rebutDesc) return false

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
        // The image strings are non-null, so they are hashed without a null fallback. A null from
        // a deserializer that bypasses Kotlin null checks would throw here.
        var result = phyCertificationImg.hashCode()
        result = 31 * result + practiceCertificateImg.hashCode()
        result = 31 * result + auditingStatus
        // A null rebutDesc adds 0, so a record with no rejection reason and one with an empty
        // string hash differently and are unequal.
        result = 31 * result + (rebutDesc?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of the object. Can be called with [String.plus] operator.
     */
    override fun toString(): String {
        return "DoctorCertificationData(phyCertificationImg=$phyCertificationImg, practiceCertificateImg=$practiceCertificateImg, auditingStatus=$auditingStatus, rebutDesc=$rebutDesc)"
    }

}
