/*
 * Public-field account record. The two money values are Strings, while the gold counts are ints
 * that start at 0.
 */
package com.sylavex.mbeauty.entity;

public class SylavexMemberAccount {
    public String moneyExtractUseble;
    public String moneyOnlineUsable;

    public int bylbGoldCount = 0;// 金币余额
    public int id;
    public int bylbGoldCountTotal = 0;// 金币总额
    public String memCard;
}
