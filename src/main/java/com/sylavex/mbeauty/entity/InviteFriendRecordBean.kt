/*
 * Holds one invite record as three nullable strings: memHeadimg, memNickname and inviteTime.
 */
package com.sylavex.mbeauty.entity

data class InviteFriendRecordBean(
    var memHeadimg: String?,
    var memNickname: String?,
    var inviteTime: String?
) {

}
