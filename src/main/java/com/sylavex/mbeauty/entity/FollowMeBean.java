/*
 * Public-field member entry. memcard and memcardOther are two distinct strings, and focus is a
 * plain int.
 */
package com.sylavex.mbeauty.entity;

public class FollowMeBean {

    public String headImg;
    public int level;
    public String memNickname;
    public String memo;
    public int objType;
    public String memcard;
    public String memcardOther;
    public int focus;
}
