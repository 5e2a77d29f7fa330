/*
 * Compact profile summary with public fields only; glodPrice is a String here, while PostBean's
 * glodPrice is an int.
 */
package com.sylavex.mbeauty.entity.job;

import com.sylavex.mbeauty.entity.TagBean;

import java.util.ArrayList;

public class MainBiographicalNotesBean {

    public int id;
    public String name;
    public String headerImg;
    public String glodPrice;
    public String expectedPosition;
    public String createTime;
    public String expectedSalary;
    public String selfEvaluation;
    public ArrayList<TagBean> tags;
    public int isTop;

}
