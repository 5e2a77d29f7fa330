/*
 * Holds only the member's gold count, as one public field.
 */
package com.sylavex.mbeauty.entity;

/**
 * 会员账户（金币余额）.
 */
public class PersonCenterCountInfo {
    public int bylbGoldCount;
}
