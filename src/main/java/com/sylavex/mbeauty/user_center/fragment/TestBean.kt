/*
 * Entity carrying only an item type, for multi-type adapters.
 */
package com.sylavex.mbeauty.user_center.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TestBean(override val itemType: Int): MultiItemEntity {
}
