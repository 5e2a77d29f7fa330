/*
 * Plain data holder for one post detail, bundling company text, address parts, tags, an ImgBean
 * list and an others list of PostBean entries; public fields only.
 */
package com.sylavex.mbeauty.entity.job;

import com.sylavex.mbeauty.entity.TagBean;

import java.util.List;

public class PostDetailBean {

    public String positionName;
    public String companyName;
    public String companySynopsis;
    public String positionDetails;
    public String positionPrice;
    public boolean isSalutation;
    public String address;
    public int companyIdentityId;
    public int isSelf;
    public String city;
    public String area;
    public String province;
    public List<TagBean> tags;
    public List<ImgBean> imgs;
    public List<PostBean> others;

}
