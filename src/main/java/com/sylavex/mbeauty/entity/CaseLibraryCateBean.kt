/*
 * Holds a numeric id and a category name as one mutable value.
 */
package com.sylavex.mbeauty.entity

data class CaseLibraryCateBean(var id:Int,var cateName:String)
