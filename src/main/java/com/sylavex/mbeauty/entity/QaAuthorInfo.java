package com.sylavex.mbeauty.entity;

/**
 * The expert who answers a question.
 */
public class QaAuthorInfo {
    public String memCard;
    public String memUsername;
    public String memRealImg;
    public String memTitle;
}
