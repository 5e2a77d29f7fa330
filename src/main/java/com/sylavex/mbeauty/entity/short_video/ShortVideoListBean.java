/*
 * Plain data holder for one video list entry, bundling playback numbers, share text, counters and
 * optional linked ad, collection and course objects; all members are public fields with no logic.
 */
package com.sylavex.mbeauty.entity.short_video;

import com.sylavex.mbeauty.entity.AdBean;
import com.sylavex.mbeauty.entity.TqcoursesBean;

public class ShortVideoListBean {

    public String itemTitle;
    public String createMemCard;
    public int collectionId;
    public int isLike;
    public int isCollect;
    public String sharePic;
    public int itemIsIndex;
    public String itemUrl;
    public AdBean sysRecommendDTO;
    public int vitemVedioPraiseTime;
    public int itemVedioLength;
    /**
     * Resolves to the nested MemberDTO below, not the package's top-level class, so the two types
     * are not interchangeable.
     */
    public MemberDTO member;
    public int id;
    public int itemStatus;
    public String createTime;
    public String shareTitle;
    public CollectionDTO collection;
    public int itemVedioPraiseTime;
    public String itemCoverImg;
    public String shareDesc;
    public int courseId;
    public int itemVedioPlayTime;
    public int commentCount;
    public int itemRatioType;
    public int vitemVedioPlayTime;
    public TqcoursesBean tqCourse;

    public static class CollectionDTO {

        public String name;
        public int id;
    }

    public static class MemberDTO {

        public String userName;
        public String userImg;
    }
}
