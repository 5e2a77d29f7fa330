/*
 * Holds one past search word as a single public field.
 */
package com.sylavex.mbeauty.entity;

/**
 * 产品库搜索历史词.
 */
public class ProductLibrarySearchHistoryBean {
    public String word;
}
