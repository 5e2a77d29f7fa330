/*
 * Plain fields for the medal page: the earned count, the member, and two medal lists.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

/**
 * 我的勋章：获得数量、成长勋章与特殊勋章。
 */
public class MyDedalPageListBean {
    public int count;
    public UserDataBean sylavexMember;
    public ArrayList<UpGradeBean> upgradeList;
    public ArrayList<UpGradeBean> specialList;
}
