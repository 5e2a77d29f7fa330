/*
 * Extends BaseEntity with one typed list of TqcoursesBean. The setter stores the reference
 * directly and the getter returns it.
 */
package com.sylavex.mbeauty.entity;

import com.evlelor.commonframe.base.BaseEntity;

import java.util.List;

public class EssenceListResponse extends BaseEntity {
    private List<TqcoursesBean> data;

    public List<TqcoursesBean> getData() {
        return data;
    }

    public void setData(List<TqcoursesBean> data) {
        this.data = data;
    }
}
