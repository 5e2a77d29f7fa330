/*
 * Models a response carrying one live session's details: a DataBean payload and an ExtraBean, each
 * read and written through a getter and setter on the outer object. DataBean holds flat values,
 * such as counts and flags stored as int, prices as double, and times and image or share addresses
 * as strings. It also holds three nested parts: an AuthinfoBean, a DtoListBean with its own
 * TagListBean list, and a list of AdBean. No class here computes or checks anything; each value is
 * stored and returned as set, and an unset field reads as 0, 0.0, false or null.
 */
package com.sylavex.mbeauty.live.bean;

import com.evlelor.commonframe.base.BaseEntity;
import com.sylavex.mbeauty.entity.AdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取直播详情
 */
public class LiveDetailResponse2 extends BaseEntity {

    /**
     * Null until set, so getData can return null and callers must check it before reading nested
     * values.
     */
    private DataBean data;
    private ExtraBean extra;

    public DataBean getData() {
        return data;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setData(DataBean dataBean) {
        data = dataBean;
    }

    public void setExtra(ExtraBean extraBean) {
        extra = extraBean;
    }

    /**
     * Declares no fields, so an instance carries no values.
     */
    public static class ExtraBean {
    }

    /**
     * Holds one live session's values; apart from the two public fields, each private field has
     * one getter and one setter that store and return it unchanged.
     */
    public static class DataBean {
        private int allComments;
        private AuthinfoBean authinfo;
        private int collageId;
        /**
         * Kept as a double, like price; nothing here rounds or formats it, so display formatting
         * is left to the reader.
         */
        private double collagePrice;
        private DtoListBean dtoList;
        /**
         * Held as an int rather than a boolean, like isCollage, isPurchased and isRemind. This
         * class puts no limit on the values, so any int can be stored and callers must compare
         * against specific numbers.
         */
        private int haveRedPack;

        private int isCollage;//是否开启拼团
        private int isPurchased;//是否购买
        private int isRemind;
        private int joinMembers;
        /**
         * An int kept apart from the string times; nothing here links it to liveBeginTime or keeps
         * the two in step.
         */
        private int liveBeginSySecond;
        /**
         * Begin times are kept as strings in two forms, full and HM, with a second pair for the
         * true begin. None of them is parsed here, so their format is whatever was set.
         */
        private String liveBeginTime;
        private String liveBeginTimeHM;
        private String liveContent;
        private String liveCoverImg;
        /**
         * This field and liveEndTime are public with no getter or setter, unlike every other field
         * in DataBean, so code reads and writes them directly.
         */
        public String tqCourseId;
        /** 直播结束时间 */
        public String liveEndTime;
        /**
         * liveId is a String while lvId is an int; they are separate fields and nothing here keeps
         * them consistent.
         */
        private String liveId;
        private String livePlayUrl;
        /**
         * An int whose allowed values this class neither defines nor checks.
         */
        private int liveStatus;
        private String liveTitle;
        private String liveTrueBeginTime;
        private String liveTrueBeginTimeHM;
        private int lvId;
        private String posterImg;
        private double price;
        private int ratioStatus;
        /**
         * Renaming this field or its getRedPackageAmoun and setRedPackageAmoun pair changes its
         * JavaBean property name.
         */
        private int redPackageAmoun;

        private int remindMemberNum;
        /**
         * The four share fields are plain strings with no checks, so an unset one reads as null.
         */
        private String shareDesc;
        private String sharePic;
        private String shareTitle;
        private String shareUrl;
        //相关推荐
        private ArrayList<AdBean> sysRecommendDTOs;

        public int getAllComments() {
            return allComments;
        }

        public AuthinfoBean getAuthinfo() {
            return authinfo;
        }

        public int getCollageId() {
            return collageId;
        }

        public double getCollagePrice() {
            return collagePrice;
        }

        public DtoListBean getDtoList() {
            return dtoList;
        }

        public int getHaveRedPack() {
            return haveRedPack;
        }

        public int getIsCollage() {
            return isCollage;
        }

        public int getIsPurchased() {
            return isPurchased;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public int getJoinMembers() {
            return joinMembers;
        }

        public int getLiveBeginSySecond() {
            return liveBeginSySecond;
        }

        public String getLiveBeginTime() {
            return liveBeginTime;
        }

        public String getLiveBeginTimeHM() {
            return liveBeginTimeHM;
        }

        public String getLiveContent() {
            return liveContent;
        }

        public String getLiveCoverImg() {
            return liveCoverImg;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLivePlayUrl() {
            return livePlayUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public String getLiveTrueBeginTime() {
            return liveTrueBeginTime;
        }

        public String getLiveTrueBeginTimeHM() {
            return liveTrueBeginTimeHM;
        }

        public int getLvId() {
            return lvId;
        }

        public String getPosterImg() {
            return posterImg;
        }

        public double getPrice() {
            return price;
        }

        public int getRatioStatus() {
            return ratioStatus;
        }

        public int getRedPackageAmoun() {
            return redPackageAmoun;
        }

        public int getRemindMemberNum() {
            return remindMemberNum;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getSharePic() {
            return sharePic;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setAllComments(int allComments) {
            this.allComments = allComments;
        }

        public void setAuthinfo(AuthinfoBean authinfoBean) {
            authinfo = authinfoBean;
        }

        public void setCollageId(int collageId) {
            this.collageId = collageId;
        }

        public void setCollagePrice(double collagePrice) {
            this.collagePrice = collagePrice;
        }

        public void setDtoList(DtoListBean dtoListBean) {
            dtoList = dtoListBean;
        }

        public void setHaveRedPack(int haveRedPack) {
            this.haveRedPack = haveRedPack;
        }

        public void setIsCollage(int isCollage) {
            this.isCollage = isCollage;
        }

        public void setIsPurchased(int isPurchased) {
            this.isPurchased = isPurchased;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public void setJoinMembers(int joinMembers) {
            this.joinMembers = joinMembers;
        }

        public void setLiveBeginSySecond(int liveBeginSySecond) {
            this.liveBeginSySecond = liveBeginSySecond;
        }

        public void setLiveBeginTime(String liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public void setLiveBeginTimeHM(String liveBeginTimeHM) {
            this.liveBeginTimeHM = liveBeginTimeHM;
        }

        public void setLiveContent(String liveContent) {
            this.liveContent = liveContent;
        }

        public void setLiveCoverImg(String liveCoverImg) {
            this.liveCoverImg = liveCoverImg;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLivePlayUrl(String livePlayUrl) {
            this.livePlayUrl = livePlayUrl;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public void setLiveTrueBeginTime(String liveTrueBeginTime) {
            this.liveTrueBeginTime = liveTrueBeginTime;
        }

        public void setLiveTrueBeginTimeHM(String liveTrueBeginTimeHM) {
            this.liveTrueBeginTimeHM = liveTrueBeginTimeHM;
        }

        public void setLvId(int lvId) {
            this.lvId = lvId;
        }

        public void setPosterImg(String posterImg) {
            this.posterImg = posterImg;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRatioStatus(int ratioStatus) {
            this.ratioStatus = ratioStatus;
        }

        public void setRedPackageAmoun(int redPackageAmoun) {
            this.redPackageAmoun = redPackageAmoun;
        }

        public void setRemindMemberNum(int remindMemberNum) {
            this.remindMemberNum = remindMemberNum;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * DataBean's contents.
         */
        public ArrayList<AdBean> getSysRecommendDTOs() {
            return sysRecommendDTOs;
        }

        public void setSysRecommendDTOs(ArrayList<AdBean> recommendDTOs) {
            sysRecommendDTOs = recommendDTOs;
        }

        /**
         * Declares no fields, so getAuthinfo can only yield an instance with no data, or null.
         */
        public static class AuthinfoBean {
        }

        /**
         * Holds the strings memName, memHead, memTitle and memCard, the three ints gzNum, isGz and
         * kcNums, and a list of TagListBean, each behind a trivial accessor.
         */
        public static class DtoListBean {
            private int gzNum;
            /**
             * An int flag; no check here limits it to 0 or 1.
             */
            private int isGz;
            private int kcNums;
            private String memCard;
            private String memHead;
            private String memName;
            private String memTitle;
            /**
             * Null when never set, and getTagList returns this list itself, so callers should
             * null-check it before iterating and should expect their edits to reach this bean.
             */
            private List<TagListBean> tagList;

            public int getGzNum() {
                return gzNum;
            }

            public int getIsGz() {
                return isGz;
            }

            public int getKcNums() {
                return kcNums;
            }

            public String getMemCard() {
                return memCard;
            }

            public String getMemHead() {
                return memHead;
            }

            public String getMemName() {
                return memName;
            }

            public String getMemTitle() {
                return memTitle;
            }

            public List<TagListBean> getTagList() {
                return tagList;
            }

            public void setGzNum(int gzNum) {
                this.gzNum = gzNum;
            }

            public void setIsGz(int isGz) {
                this.isGz = isGz;
            }

            public void setKcNums(int kcNums) {
                this.kcNums = kcNums;
            }

            public void setMemCard(String memCard) {
                this.memCard = memCard;
            }

            public void setMemHead(String memHead) {
                this.memHead = memHead;
            }

            public void setMemName(String memName) {
                this.memName = memName;
            }

            public void setMemTitle(String memTitle) {
                this.memTitle = memTitle;
            }

            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            /**
             * Pairs two int ids, id and tagId, with a tagName; nothing here requires them to be
             * unique or related to each other.
             */
            public static class TagListBean {
                private int id;
                private int tagId;
                private String tagName;

                public int getId() {
                    return id;
                }

                public int getTagId() {
                    return tagId;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTagId(int tagId) {
                    this.tagId = tagId;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }
            }
        }
    }
}
