/*
 * Holds one comment with its time, ids, order id, a nested library record and a nested
 * MemberInfoDTO giving the commenter's card, head image and nickname.
 */
package com.sylavex.mbeauty.entity;

public class BookCommentBean {

    public String comment;
    public String createTime;
    public int id;
    public MemberInfoDTO memberInfo;
    public SylavexLibrary sylavexLibrary;
    public int objId;
    public String orderId;

    public static class MemberInfoDTO {

        public String memCard;
        public String memHeadimg;
        public String memNickname;
    }
}
