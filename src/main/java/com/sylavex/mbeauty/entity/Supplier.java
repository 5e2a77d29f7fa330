/*
 * Pairs a numeric id with a display name in two public fields.
 */
package com.sylavex.mbeauty.entity;

public class Supplier {
    public int id;
    public String name;
}
