/*
 * Extends BaseEntity with an article list and an ad list, both null until assigned.
 */
package com.sylavex.mbeauty.entity;

import com.evlelor.commonframe.base.BaseEntity;

import java.util.ArrayList;

public class HomeArticleBeanWrapper extends BaseEntity {
    public ArrayList<HomeArticleBean> data;
    public ArrayList<AdBean> adList;
}
