/*
 * A tag's numeric id and its display name, nothing more.
 */
package com.sylavex.mbeauty.entity;

/**
 * 标签.
 */
public class TagBean {
    public int id;
    public String tagName;
}
