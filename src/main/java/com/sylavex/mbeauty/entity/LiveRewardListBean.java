/*
 * Extends BaseEntity with a two-level structure: data holds reward groups, and each group has a
 * name and its own list of RewardItem entries.
 */
package com.sylavex.mbeauty.entity;

import com.evlelor.commonframe.base.BaseEntity;

import java.util.List;

public class LiveRewardListBean extends BaseEntity {

    public List<RewardTypeContent> data;

    public static class RewardTypeContent {
        public String awardName;
        public List<RewardItem> list;

        public static class RewardItem {
            public String createTime;
            public String memberName;

        }

    }
}
