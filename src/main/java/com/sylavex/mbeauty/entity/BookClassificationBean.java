/*
 * One classification entry with a public isSelect flag that starts false.
 */
package com.sylavex.mbeauty.entity;

public class BookClassificationBean {

    public Object kindLogo;
    public String kindName;
    public String status;
    public int weightSort;
    public int id;
    public boolean isSelect;
}
