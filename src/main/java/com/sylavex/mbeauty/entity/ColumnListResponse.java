/*
 * Wraps a list of ColumnDTOsBean as data on top of BaseEntity; getData hands back the stored list
 * itself, which is null until setData runs.
 */
package com.sylavex.mbeauty.entity;

import com.evlelor.commonframe.base.BaseEntity;

import java.util.List;

public class ColumnListResponse extends BaseEntity {

    private List<ColumnDTOsBean> data;

    public List<ColumnDTOsBean> getData() {
        return data;
    }

    public void setData(List<ColumnDTOsBean> data) {
        this.data = data;
    }

}
