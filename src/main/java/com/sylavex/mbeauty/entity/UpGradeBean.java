package com.sylavex.mbeauty.entity;

/**
 * Medal or level record. The server sends snake_case keys, as in the sample, while the fields are
 * camelCase, so the mapping relies on the deserializer.
 */
public class UpGradeBean {
    /**
     * id : 4
     * medal_type : 1
     * grow_value : 100
     * medal_name : 英雄之路a
     * status : 1
     * min_grow_value : 0
     * max_grow_value : 900
     * is_have : 1
     * gettime : 2020-12-28 17:03:06
     * medal_level : 1
     * medal_classification : 0
     */

    public int id;
    public int medalType;
    public String memCard;
    public int growthValue;
    public String medalName;
    public String medalImg;
    public int status;
    public String memberMobile;
    public int minGrowthValue;
    /**
     * A float, unlike minGrowthValue, which lets a progress ratio such as 100/900 divide without
     * integer truncation.
     */
    public float maxGrowthValue;
    public int isHave; // 是否拥有   1-   拥有    0-未拥有
    public String getTime;
    public int medalLevel;
    public int medalClassification;

}
