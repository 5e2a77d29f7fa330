/*
 * Public-field data holder for an address record; isDefault and status are plain ints, and nothing
 * here checks their values.
 */
package com.sylavex.mbeauty.entity.address;

//地址列表
public class AddressBean {

    public String address;
    public String city;
    public String country;
    public String createTime;
    public String from;
    public int id;
    public int isDefault;//是否是默认地址
    public String memCard;
    public String memToken;
    public String mobile;
    public String name;
    public String province;
    public int status;

}
