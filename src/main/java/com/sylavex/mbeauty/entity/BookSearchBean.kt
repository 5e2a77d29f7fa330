/*
 * Holds a total, a page number and a nullable list of BookSearchItemBean items.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class BookSearchBean(var total: Int, var pageNum: Int, var info: ArrayList<BookSearchItemBean>?)
