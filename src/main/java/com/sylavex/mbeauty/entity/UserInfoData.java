/*
 * Holds one member's profile and account fields through plain getters and setters with no checks.
 * The fields are strings, ints and longs. The class is Java-Serializable, and default
 * serialization handles every field because each is a primitive or a String. Scores, level, coin
 * count, state codes and timestamps are all stored independently. Nothing in the class computes
 * one from another, so callers that change one value must update any related ones themselves.
 */
package com.sylavex.mbeauty.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived one changes whenever fields are added, removed
 * or retyped. Copies serialized earlier then cannot be read back.
 */
public class UserInfoData implements Serializable{

    public String getAuthFailReason() {
        return authFailReason;
    }

    public int getJoinDays() {
        return joinDays;
    }

    public int getLevelNeedScore() {
        return levelNeedScore;
    }

    public int getLevelupNeedScore() {
        return levelupNeedScore;
    }

    public int getMemAuthStatus() {
        return memAuthStatus;
    }

    public String getMemCard() {
        return memCard;
    }

    public int getMemCoin() {
        return memCoin;
    }

    public String getMemEmail() {
        return memEmail;
    }

    public String getMemHeadImg() {
        return memHeadImg;
    }

    public long getMemLastestLoginTime() {
        return memLastestLoginTime;
    }

    public int getMemLevel() {
        return memLevel;
    }

    public String getMemMemo() {
        return memMemo;
    }

    public String getMemMobile() {
        return memMobile;
    }

    public String getMemNickname() {
        return memNickname;
    }

    public String getMemPassword() {
        return memPassword;
    }

    public int getMemPayScore() {
        return memPayScore;
    }

    public long getMemRegistTime() {
        return memRegistTime;
    }

    public int getMemScore() {
        return memScore;
    }

    public int getMemState() {
        return memState;
    }

    public int getMemType() {
        return memType;
    }

    public String getQqId() {
        return qqId;
    }

    public int getRegisterSource() {
        return registerSource;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setAuthFailReason(String authFailReason) {
        this.authFailReason = authFailReason;
    }

    public void setJoinDays(int joinDays) {
        this.joinDays = joinDays;
    }

    public void setLevelNeedScore(int levelNeedScore) {
        this.levelNeedScore = levelNeedScore;
    }

    public void setLevelupNeedScore(int levelupNeedScore) {
        this.levelupNeedScore = levelupNeedScore;
    }

    public void setMemAuthStatus(int memAuthStatus) {
        this.memAuthStatus = memAuthStatus;
    }

    public void setMemCard(String memCard) {
        this.memCard = memCard;
    }

    public void setMemCoin(int memCoin) {
        this.memCoin = memCoin;
    }

    public void setMemEmail(String memEmail) {
        this.memEmail = memEmail;
    }

    public void setMemHeadImg(String memHeadImg) {
        this.memHeadImg = memHeadImg;
    }

    public void setMemLastestLoginTime(long memLastestLoginTime) {
        this.memLastestLoginTime = memLastestLoginTime;
    }

    public void setMemLevel(int memLevel) {
        this.memLevel = memLevel;
    }

    public void setMemMemo(String memMemo) {
        this.memMemo = memMemo;
    }

    public void setMemMobile(String memMobile) {
        this.memMobile = memMobile;
    }

    public void setMemNickname(String memNickname) {
        this.memNickname = memNickname;
    }

    public void setMemPassword(String memPassword) {
        this.memPassword = memPassword;
    }

    public void setMemPayScore(int memPayScore) {
        this.memPayScore = memPayScore;
    }

    public void setMemRegistTime(long memRegistTime) {
        this.memRegistTime = memRegistTime;
    }

    public void setMemScore(int memScore) {
        this.memScore = memScore;
    }

    public void setMemState(int memState) {
        this.memState = memState;
    }

    public void setMemType(int memType) {
        this.memType = memType;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public void setRegisterSource(int registerSource) {
        this.registerSource = registerSource;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    private String authFailReason;
    private int joinDays;
    /**
     * levelNeedScore and levelupNeedScore are two separate stored ints. Neither is computed from
     * memScore or memLevel here.
     */
    private int levelNeedScore;
    private int levelupNeedScore;
    /**
     * memAuthStatus, memState, memType and registerSource are open int codes. They default to 0
     * and nothing here limits their range.
     */
    private int memAuthStatus;
    private String memCard;
    /**
     * An int, so the coin balance is a whole number that cannot exceed Integer.MAX_VALUE.
     */
    private int memCoin;
    private String memEmail;
    private String memHeadImg;
    /**
     * Login and registration times are longs. This class fixes no unit or time zone for them.
     */
    private long memLastestLoginTime;
    private int memLevel;
    private String memMemo;
    private String memMobile;
    private String memNickname;
    private String memPassword;
    private int memPayScore;
    private long memRegistTime;
    /**
     * memScore and memPayScore are separate counters. Updating one leaves the other unchanged.
     */
    private int memScore;
    private int memState;
    private int memType;
    /**
     * qqId and weixinId are independent strings. Either may be null when it has not been set.
     */
    private String qqId;
    private int registerSource;
    private String weixinId;
}
