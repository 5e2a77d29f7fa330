/*
 * Plain data holder with the same five fields as CompanyInfoBean.ImgsBean.
 */
package com.sylavex.mbeauty.entity.job;

public class ImgBean {

        public String imgUrl;
        public int companyId;
        public String createTime;
        public int id;
        public int status;

}
