/*
 * Plain data holder for one company record with its image list; public fields only, no logic.
 */
package com.sylavex.mbeauty.entity.job;

import java.util.List;

public class CompanyInfoBean {

    public int id;
    public String area;
    public String city;
    public String companyName;
    public String province;
    public String address;
    public String contacts;
    public String contactsPhone;
    public String companySynopsis;
    public String createTime;
    public int status;
    /**
     * memToken and rejectContent are typed Object, so any runtime type may arrive and callers must
     * check before casting.
     */
    public Object memToken;
    public String companyBusiness;
    public Object rejectContent;
    public List<ImgsBean> imgs;

    public static class ImgsBean {
        public int companyId;
        public String createTime;
        public int id;
        public String imgUrl;
        public int status;
    }
}
