/*
 * Public-field holder pairing an int id with cateName and cateUrl strings.
 */
package com.sylavex.mbeauty.entity;

public class CateBean {

    public int id;
    public String cateName;
    public String cateUrl;
}
