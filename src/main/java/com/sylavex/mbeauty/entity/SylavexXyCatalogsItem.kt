/*
 * Catalog entry with id, fuId and name, where only description may be null.
 */
package com.sylavex.mbeauty.entity

data class SylavexXyCatalogsItem(
    var id: Int,
    var fuId: Int,
    var name: String,
    var description: String?
)
