/*
 * Describes a picked image or video by dimensions, size, and local and remote paths; itemType sets
 * the list layout apart from mime_type.
 */
package com.sylavex.mbeauty.entity.community;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 发布图片或者视频的信息
 */
public class PublishMediaBean implements MultiItemEntity {
    public static final int MIME_IMAGE = 0;
    public static final int MIME_VIDEO = 1;


    /**
     * Defaults to MIME_VIDEO, so images must set MIME_IMAGE explicitly.
     */
    public int mime_type = MIME_VIDEO;
    public int width, height, position;
    public long size;
    public String localPath;
    public String remotePath;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
