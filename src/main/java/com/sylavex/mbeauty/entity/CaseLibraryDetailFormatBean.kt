/*
 * Pairs one CaseLibraryDetailBean with its comment list; neither property can be null.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * The properties are val, but the list under coments can still be changed in place.
 */
data class CaseLibraryDetailFormatBean(
    val coments:ArrayList<CaseLibraryCommentBean>,
    val detail: CaseLibraryDetailBean
)
