/*
 * Holds a tag's numeric id, name and cover image path in public fields.
 */
package com.sylavex.mbeauty.entity;

public class SupplierTag {
    public int id;
    public String name;
    public String coverImg;
}
