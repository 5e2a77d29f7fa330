/*
 * Maps a user level number to the mipmap resource id of its level icon, picking a _300 or _400
 * variant by the size level.
 */
package com.sylavex.mbeauty.tools

import com.sylavex.mbeauty.R

object UserAccountUtils {
    /**
     * @param iconSizeLevel 1：小尺寸，其他（默认 2）：大尺寸
     */
     fun getLevelRes(userLevel: Int, iconSizeLevel: Int = 2): Int {
        // Levels 2 to 6 get their own icons. Any other level, such as 0, a negative value or 7,
        // falls back to the level 1 icons. Only iconSizeLevel 1 selects _300, so a value of 3
        // selects _400.
        return when (userLevel) {
            2 -> {
                if (iconSizeLevel == 1) R.mipmap.user2_300 else R.mipmap.user2_400
            }
            3 -> {
                if (iconSizeLevel == 1) R.mipmap.user3_300 else R.mipmap.user3_400
            }
            4 -> {
                if (iconSizeLevel == 1) R.mipmap.user4_300 else R.mipmap.user4_400
            }
            5 -> {
                if (iconSizeLevel == 1) R.mipmap.user5_300 else R.mipmap.user5_400
            }
            6 -> {
                if (iconSizeLevel == 1) R.mipmap.user6_300 else R.mipmap.user6_400
            }
            else -> {
                if (iconSizeLevel == 1) R.mipmap.user1_300 else R.mipmap.user1_400
            }
        }
    }
}
