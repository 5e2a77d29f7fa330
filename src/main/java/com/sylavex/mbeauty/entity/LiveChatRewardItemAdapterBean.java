/*
 * Pairs a header string with one nested reward item so they can be shown as a single entry.
 */
package com.sylavex.mbeauty.entity;

public class LiveChatRewardItemAdapterBean {
    public String headContent;
    public LiveRewardListBean.RewardTypeContent.RewardItem item;
}
