/*
 * Plain data holder for one post entry, carrying a boolean isSelect beside int flags such as isTop
 * and isNew; all fields are public.
 */
package com.sylavex.mbeauty.entity.job;

import com.sylavex.mbeauty.entity.TagBean;

import java.util.List;

public class PostBean {

    public int salutation;
    public int isTop;
    public int positionsId;
    public String companyName;
    public String price;
    public int isNew;
    public String posName;
    public int posId;
    public List<TagBean> tags;
    public String name;
    public boolean isSelect;
    public int glodPrice;

}
