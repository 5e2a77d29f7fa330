/*
 * Two-field public record pairing an int id with a tag name.
 */
package com.sylavex.mbeauty.entity;

public class ExpertTagBean {

    public int id;
    public String tagName;

}
