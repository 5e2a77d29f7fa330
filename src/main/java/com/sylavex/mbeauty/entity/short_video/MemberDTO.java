/*
 * Holds a user name and image; ShortVideoListBean nests its own same-named copy.
 */
package com.sylavex.mbeauty.entity.short_video;

public class MemberDTO {

    public String userName;
    public String userImg;
}
