/*
 * Holds a product's cover image, title and course count, all nullable, without extending
 * BaseEntity.
 */
package com.sylavex.mbeauty.entity

data class CourseActivityProduct(
        /**
         * 产品封面图片
         */
        var productCoverImg: String?,

        /**
         * 课程数量
         */
        var courseCount: Int?,

        /**
         * 产品名称
         */
        var productTitle: String?,
)
