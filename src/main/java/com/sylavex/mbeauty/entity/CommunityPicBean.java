/*
 * Public-field holder pairing a url string with an int type code.
 */
package com.sylavex.mbeauty.entity;

public class CommunityPicBean {

    public String url;
    public int type;
}
