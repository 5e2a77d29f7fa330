/*
 * Groups a list of course entries under a position name, reached through plain getters and
 * setters; the setter stores the given list reference without copying it.
 */
package com.sylavex.mbeauty.entity;

import java.util.List;

public class SeriesRecommendsBean {


    private List<CourseDTOBean> dataRecommendDTOs;

    private String posName;

    public List<CourseDTOBean> getDataRecommendDTOs() {
        return dataRecommendDTOs;
    }

    public String getPosName() {
        return posName;
    }

    public void setDataRecommendDTOs(List<CourseDTOBean> dataRecommendDTOs) {
        this.dataRecommendDTOs = dataRecommendDTOs;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }
}
