/*
 * Holds one comment on a column: its int id, its time and content as strings, and the commenter's
 * card, nickname and head image. Each getter returns exactly what the matching setter stored, and
 * nothing is validated or formatted.
 */
package com.sylavex.mbeauty.entity;

public class ColumnCommentBean {

    private int columnCommentId;
    /**
     * Kept as a String, so this class neither parses nor checks its format.
     */
    private String commentTime;
    private String content;
    /**
     * The three commentMem fields are independent strings; any one may be null while the others
     * are set.
     */
    private String commentMemCard;
    private String commentMemNickname;
    private String commentMemHeadImg;

    public int getColumnCommentId() {
        return columnCommentId;
    }

    public void setColumnCommentId(int columnCommentId) {
        this.columnCommentId = columnCommentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentMemCard() {
        return commentMemCard;
    }

    public void setCommentMemCard(String commentMemCard) {
        this.commentMemCard = commentMemCard;
    }

    public String getCommentMemNickname() {
        return commentMemNickname;
    }

    public void setCommentMemNickname(String commentMemNickname) {
        this.commentMemNickname = commentMemNickname;
    }

    public String getCommentMemHeadImg() {
        return commentMemHeadImg;
    }

    public void setCommentMemHeadImg(String commentMemHeadImg) {
        this.commentMemHeadImg = commentMemHeadImg;
    }
}
