/*
 * Holds one comment with publisher and target member fields, like, status and audit values, child
 * comments of this same type and a list of ImgsBean images, plus fields for loading more children.
 */
package com.sylavex.mbeauty.entity;

import java.util.List;

public class CaseLibraryCommentBean {
    public int id;
    public int grade;
    public String content;
    public String rejection;
    public String createTime;
    public int status;
    public int caseId;
    public int pid;
    public int audit;
    public int targetMemLevel;
    public String targetMemCard;
    public String targetMemImg;
    public String targetMemName;
    public int targetColumnistFlag;
    public int likeCount;
    public int isLike;
    public int publishMemLevel;
    public String publishMemCard;
    public String publishMemImg;
    public String publishMemName;
    public int publishColumnistFlag;
    public int pursuer;
    public int isTop;
    public String createTimeStr;

    public int childCommentCount;
    public List<CaseLibraryCommentBean> chindrens;
    public List<ImgsBean> imgs;
    /**
     * Defaults to false on each new instance.
     */
    public boolean canAddMore;
    /**
     * Starts at 2, not 0, so any reader that uses it as the next start value for loading more
     * children begins at 2.
     */
    public int start=2 ;


    /**
     * Static nested, so an image entry can be created on its own; each holds its comment id, image
     * URL string, status and time.
     */
    public static class ImgsBean {

        public int commentId;
        public String createTime;
        public int id;
        public String imgUrl;
        public int status;
    }
}
