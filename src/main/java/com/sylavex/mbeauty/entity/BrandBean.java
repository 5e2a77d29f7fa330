/*
 * Holds one brand's int id and its name.
 */
package com.sylavex.mbeauty.entity;

public class BrandBean {

    public int id;
    public String brandName;
}
