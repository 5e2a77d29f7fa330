/*
 * Describes one classification entry: id, title, three image strings, status and a selection flag.
 */
package com.sylavex.mbeauty.entity

/**
 * Every property is nullable and mutable, and the generated equals compares all seven, isSelect
 * included.
 */
data class CateItemBean(var id:Int?,
                        var classificationTitle: String?,
                        var classificationShareImg: String?,
                        var classificationContentImg: String?,
                        var classificationImg: String?,
                        var status: Int?,
                        var isSelect:Boolean?
)
