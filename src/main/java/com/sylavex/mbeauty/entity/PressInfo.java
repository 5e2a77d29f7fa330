/*
 * A publisher's id and name, kept as two public fields.
 */
package com.sylavex.mbeauty.entity;

/**
 * 出版社.
 */
public class PressInfo {
    public int pressId;
    public String pressName;
}
