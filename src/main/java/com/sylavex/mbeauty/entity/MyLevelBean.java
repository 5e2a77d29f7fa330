package com.sylavex.mbeauty.entity;

/**
 * One member level card (member/center/findMyLevelList): the growth range of the level, its
 * description and the gold it grants; gainStatus 1 once that gold was received.
 */
public class MyLevelBean {
    public int level;
    public int minGrowthValue;
    public int maxGrowthValue;
    public String levelRefer;
    public int levelGold;
    public int gainStatus;
}
