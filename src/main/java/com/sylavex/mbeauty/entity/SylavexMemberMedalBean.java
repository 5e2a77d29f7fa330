/*
 * Holds a single public String field named getImg; it is a field, not an accessor method.
 */
package com.sylavex.mbeauty.entity;

public class SylavexMemberMedalBean {
    public String getImg;
}
