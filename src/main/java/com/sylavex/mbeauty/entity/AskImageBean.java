/*
 * Holds an id, a comment id and a comment image string; as a Serializable class whose fields are
 * all ints or Strings, an instance can be written and read back in full by Java serialization.
 */
package com.sylavex.mbeauty.entity;

import java.io.Serializable;

public class AskImageBean implements Serializable {

    private int commentId;
    private String commentImg;
    private int id;

    public int getCommentId() {
        return commentId;
    }

    public String getCommentImg() {
        return commentImg;
    }

    public int getId() {
        return id;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    public void setId(int id) {
        this.id = id;
    }
}
