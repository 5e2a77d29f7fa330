/*
 * Public-field holder for a medal summary plus a per-level list. Each nested entry keeps its own
 * haveCount, separate from the outer one.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

public class DedalDetailBean {
    public int day;
    public int haveCount;
    public String memCard;
    public String medalName;
    public int maxMedalLevel;

    /**
     * Null until assigned; there is no default empty list.
     */
    public ArrayList<DedalDetailLevelBean> levelList;

    public static class DedalDetailLevelBean{
        public String medalSubtitle;
        public int level;
        public int haveCount;
        public String medalImg;
        public int isHave;
    }
}
