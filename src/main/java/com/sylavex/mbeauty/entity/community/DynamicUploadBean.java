package com.sylavex.mbeauty.entity.community;

/*
* 上传文章之后保存到shareperfence的数据类型
* */
public class DynamicUploadBean {

    /**
     * Index of the saved entry in local storage, keeping upload order on restore.
     */
    public int saveIndex;//：保存到本地的index
//    t_text: 文本
//    m_img:图片
//    h_head:标题
//    s_small:标签（小标题）

    public int type;
    /**
     * Holds text for text types and a path or URL for images, according to the type field.
     */
    public String value;
    public String htmlValue;
    public String textValue;
}
