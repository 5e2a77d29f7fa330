/*
 * Public-field ranking row with a gold total, card, head image, nickname and rank count.
 */
package com.sylavex.mbeauty.entity;

public class GoldCoinRankBean {

    public int bylbGoldCountTotal;
    public String memCard;
    public String memHeadimg;
    public String memNickname;
    public int myRankCount;
}
