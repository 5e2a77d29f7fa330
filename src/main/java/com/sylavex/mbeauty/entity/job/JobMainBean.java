/*
 * Groups three lists of MainBiographicalNotesBean, PostBean and AdBean entries, each null until
 * assigned.
 */
package com.sylavex.mbeauty.entity.job;

import com.sylavex.mbeauty.entity.AdBean;

import java.util.ArrayList;

public class JobMainBean {

    public ArrayList<MainBiographicalNotesBean> notesList;
    public ArrayList<PostBean> positionList;
    public ArrayList<AdBean> adList;

}
