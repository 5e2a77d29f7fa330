package com.sylavex.mbeauty.entity;

/**
 * Q&A card; goldPrice is a string, not a number.
 */
public class HomeQaCardBean {
    public int id;
    public String question;
    public String goldPrice;
    public int isPurchased;
    public QaAuthorInfo authorInfo;
}
