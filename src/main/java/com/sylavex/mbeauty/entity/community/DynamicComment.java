/*
 * Comment record that nests itself through childrenComment, forming a tree, and carries an
 * optional parent snippet in PcommentDTO plus related collection and course objects.
 */
package com.sylavex.mbeauty.entity.community;

import com.sylavex.mbeauty.entity.SylavexTqcourse;
import com.sylavex.mbeauty.entity.UserDataBean;

import java.util.List;

public class DynamicComment {

    public int isLike;
    public int commentId;
    public int commonCount;
    public String targetMemCard;
    public String targetMemNickname;
    public int auditing;
    public UserDataBean sylavexMember;
    public int objType;
    public String pubMemNickname;
    public int count;
    public String commentContent;
    public int pubMemLevel;
    public String commentPubTimeStr;
    public String puubMemHeadImg;
    public int thumbsUp;
    public int level;
    public String targetMemHeadImg;
    public PcommentDTO pcomment;
    public int dyId;
    public int memLevel;
    public String pubMemCard;
    /**
     * Each child is itself a DynamicComment, so depth has no fixed limit; null unless assigned.
     */
    public List<DynamicComment> childrenComment;

    /**
     * Defaults to false, and nothing here changes it.
     */
    public boolean childCommentIsFold;

    /**
     * Static nested type, so it needs no DynamicComment instance to exist; it holds only three
     * Strings.
     */
    public static class PcommentDTO {

        public String pubMemNickname;
        public String puubMemHeadImg;
        public String commentContent;



    }
    public BaiyiTrendsCollection baiyiTrendsCollection;  /*专题*/

    public SylavexTqcourse sylavexTqcourse;    /*技术课程*/

}
