/*
 * Wraps a share ranking payload held in public fields with no accessors or logic. data carries a
 * MyRank with count and myRankNum, plus a list of Rank entries with ids, createTime, member
 * strings and shareMembers.
 */
package com.sylavex.mbeauty.live.bean;

import com.evlelor.commonframe.base.BaseEntity;

import java.util.List;

public class LiveShareRankWrapperBean extends BaseEntity {
    public LiveShareRankBean data;

    public static class LiveShareRankBean{
        public MyRank myRank;
        public List<Rank> rankList;
    }

    public static class MyRank{
        public int count;
        public int myRankNum;
    }

    public static class Rank{
        public String createTime;
        public int id;
        public int liveId;
        public String memCard;
        public String memHeadimg;
        public String memNickname;
        public int shareMembers;
    }
}
