/*
 * Carries a supplier's details: text fields, image lists and two tag lists. In the sample, the ids
 * in list are a subset of those in catas, though the two lists use different element types,
 * CataBean and LabelBean.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

public class SupplierBean {


    /**
     * imgs : ["","",""]
     * catas : [{"id":1,"name":"标签1"},{"id":2,"name":"标签2"},{"id":3,"name":"标签3"},{"id":4,"name":"标签4"},{"id":5,"name":"标签5"},{"id":6,"name":"标签6"},{"id":7,"name":"标签7"},{"id":8,"name":"标签8"}]
     * logoImg :
     * supplierId : 1
     * coverImgs : ["",""]
     * id : 14
     * list : [{"id":3,"name":"标签3"},{"id":5,"name":"标签5"},{"id":6,"name":"标签6"},{"id":7,"name":"标签7"},{"id":8,"name":"标签8"}]
     * content : ......
     */

    public String address;
    public String logoImg;
    public int supplierId;
    public String name;
    public int id;
    public String content;
    public ArrayList<CataBean> catas;
    public ArrayList<String> coverImgs;
    public ArrayList<String> imgs;
    public ArrayList<LabelBean> list;


}
