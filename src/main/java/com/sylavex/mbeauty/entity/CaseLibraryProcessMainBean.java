/*
 * Groups a process's main images into three separate lists of CaseLibraryImgBean, each null until
 * assigned.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

public class CaseLibraryProcessMainBean {
    public ArrayList<CaseLibraryImgBean> jdzlbzz;
    public ArrayList<CaseLibraryImgBean> zlqbzz;
    public ArrayList<CaseLibraryImgBean> zxja;
}
