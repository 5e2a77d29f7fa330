/*
 * Plain fields for one level: its number, reward, description, growth range and claim state.
 */
package com.sylavex.mbeauty.entity;

/**
 * 一个会员等级：成长值区间、奖励金币、是否已领取（gainStatus 1）.
 */
public class MyLevelBean {
    public int level;
    public int gainStatus;
    public int levelGold;
    public String levelRefer;
    public int minGrowthValue;
    public int maxGrowthValue;
}
