/*
 * One row of a multi-type list. getItemType returns itemType, and every content block is a
 * separate field that stays null until assigned, so the code that builds a row decides which block
 * it fills. Nothing here ties a type value to a field.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sylavex.mbeauty.entity.community.BaiyiTrendsCollection;
import com.sylavex.mbeauty.entity.community.RecommendDataBean;
import com.sylavex.mbeauty.entity.job.PostBean;
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean;

import java.util.ArrayList;

public class HomeRecommendBean implements MultiItemEntity {

    /**
     * Nested lists hold groups. For example, trendsCollection.get(0) is the first group of
     * BaiyiTrendsCollection entries, and positionList works the same way with PostBean.
     */
    public ArrayList<ArrayList<BaiyiTrendsCollection>> trendsCollection;
    public ArrayList<HomeArticleBean> articleList;
    public ArrayList<HomeIndexQaBean> qaList;
    public ArrayList<AdBean> brandList;
    public ArrayList<AdBean> bookList;

    public ByDataBean byDataBean;
    public ArrayList<LiveDTOsBean> lives;
    public ArrayList<HomeIndexZhuanjiaBean> columnistList;

    public ArrayList<SysPositionsDTO> studyRankList;

    public ArrayList<AdBean> adList;

    public ArrayList<CaseLibraryDetailBean> caseLibraryList;

    public ArrayList<ArrayList<PostBean>> positionList;


    public ArrayList<ShortVideoListBean> shortVideoList;

    public RecommendDataBean trends;

    //美时惠社推荐
    public ArrayList<SylavexTqcourseDTO> recommendCourseList;

    public ArrayList<SylavexTqcourseDTO> goldTqcourseList;

    public RecommendDataBean feedDynamic;

    public ArrayList<AdBean> feedAdList;

    /**
     * Reads 0 when unset, so a row built without an explicit type reports view type 0.
     */
    public int itemType;
    public CaseLibraryDetailBean caseInfo;

    @Override
    public int getItemType() {
        return itemType;
    }

}
