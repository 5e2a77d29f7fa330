/*
 * Feed entry for multi-type lists whose layout comes from the itemType field, not from type. It
 * gathers author data, counts, media URLs, comments, book entries, optional collection and course
 * objects, and article blocks as CommunityDetailContentBean items.
 */
package com.sylavex.mbeauty.entity.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sylavex.mbeauty.entity.BookBean;
import com.sylavex.mbeauty.entity.SylavexTqcourse;

import java.util.ArrayList;
import java.util.List;

public class RecommendDataBean implements MultiItemEntity {


    /**
     * Returned by getItemType as is, so an unset bean reports 0.
     */
    public int itemType;   //标志着子item的布局 --type..

    public int anonymous;
    public String memCard;
    public String memNickname;
    public int likeNums;//喜欢初始就回传的是正确的数据
    public int readNums;
    public String pubTimeStr;

    public int istop;    //是否置顶

    public String memHeadImg;
    public String dyPosition;
    public int dyCatalogId;
    public int isLike;//0已经点赞，1没有点赞
    public int type;   //文章类型
    public String dyCatalogName;  //两种，一种是文章，一种是视频
    public int comments;         //评论数

    public List<String> dyImgUrls;/*三种情况   1.图文   2.图   3.视频*/
    public List<String> dyContent;
    public int focus;/* 是否关注*/
    public int auditing;    /*已经审批1接受 0未审批*/
    public int imgWidth;
    public int imgHeigth;

    public ArrayList<BookBean> book;
    public ArrayList<DynamicComment> dyComments;   //动态评论

    /**
     * Paired with isZb, isWg and isMb below; all six default to 0.
     */
    public int zb, wg, mb;//诊断意见

    public int isZb, isWg, isMb;//诊断意见

    public int dyId;
    public String shareImg;
    public String shareTitle;
    /**
     * Longitude and latitude are ints, so any fractional degrees cannot be held.
     */
    public int dyPosLongitude;  //坐标
    public int dyPosLatitude;
    public int memLevel;   //会员等级

    public BaiyiTrendsCollection baiyiTrendsCollection;
    public SylavexTqcourse sylavexTqcourse;
    /**
     * Ordered content blocks, each with its own item type set apart from this bean's.
     */
    public List<CommunityDetailContentBean> list;

    public String linktel;
    public String watermarkInfo;
    public String dyVideoUrl;
    public int isSubstring;
    public int isSupplier;
    public String rejectInfo;   /*审核不通过的原因 */
    public String watermark;
    public int drawCount;  /*可兑换劵卡数量*/


    @Override
    public int getItemType() {
        return itemType;
    }
}
