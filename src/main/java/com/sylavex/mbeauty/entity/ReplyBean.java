package com.sylavex.mbeauty.entity;

/**
 * The comment just published on a community dynamic: its id, the dynamic (spdyId), the parent
 * comment (pid, 0 for none) and whom it answers.
 */
public class ReplyBean {
    public int id;
    public int spdyId;
    public int pid;
    public String commentContent;
    public String targetMemCard;
}
