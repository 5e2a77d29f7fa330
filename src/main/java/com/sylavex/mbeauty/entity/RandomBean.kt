/*
 * Holds a non-null list of book entries, with equality and copy generated by the data class.
 */
package com.sylavex.mbeauty.entity

data class RandomBean(
    var books: ArrayList<BookRandomBean>
)
