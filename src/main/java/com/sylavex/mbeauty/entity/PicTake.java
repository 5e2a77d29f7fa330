package com.sylavex.mbeauty.entity;

import java.io.Serializable;

/**
 * One picture handed to the picture viewer.
 */
public class PicTake implements Serializable {
    public String url;
}
