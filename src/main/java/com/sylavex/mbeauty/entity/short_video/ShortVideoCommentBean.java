/*
 * Plain data holder for one comment; member uses the top-level MemberDTO, and likes counts are
 * ints.
 */
package com.sylavex.mbeauty.entity.short_video;

public class ShortVideoCommentBean {

    public String memCard;
    public String createTime;
    public MemberDTO member;
    public String content;
    public int isLike;
    public int svId;
    public int id;
    public int likes;
}
