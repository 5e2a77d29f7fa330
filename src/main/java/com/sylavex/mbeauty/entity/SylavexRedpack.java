/*
 * A red packet's id, state, title and top amount as plain fields.
 */
package com.sylavex.mbeauty.entity;

/**
 * 商城首页红包，status 1 进行中.
 */
public class SylavexRedpack {
    public int id;
    public int status;
    public String maxPrice;
    public String title;
}
