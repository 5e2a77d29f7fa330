/*
 * Task card row data whose getItemType() returns the public itemType field, so a multi-type list
 * adapter can pick a layout for each row.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TaskCardBean implements MultiItemEntity {

    public int id;
    public String taskName;
    public String taskImgUrl;
    public String taskDesc;
    public int taskPoints;
    public int taskType; //0:日常任务 1.任务挑战
    public int taskStatus; //完成与否

    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
