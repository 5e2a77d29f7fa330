/*
 * Holds one member's verification record: personal details, identity number, job title,
 * organisation, address and a three-level identity classification, each level as an id and name
 * pair. All accessors store and return values unchanged with no validation, so any id-to-name or
 * province-to-city consistency is up to the caller. As a Serializable class, an instance can go
 * through Java serialization whole.
 */
package com.sylavex.mbeauty.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field makes copies serialized before the change unreadable.
 */
public class AuthInfoBean implements Serializable {

    private int age;
    private String city;
    private String detailedAddress;
    private int exp;
    /**
     * The three identity levels run identityId, identityDetailId, identityDetailDetailId, each
     * with a matching name; each id and name is set separately, so nothing keeps an id and its
     * name in agreement.
     */
    private int identityDetailDetailId;
    private String identityDetailDetailName;
    private int identityDetailId;
    private String identityDetailName;
    private int identityId;
    private String identityName;
    /**
     * Kept as a String, so leading zeros and non-digit characters survive; as an int, a value such
     * as 0123 would lose its leading zero.
     */
    private String identityNumber;
    /**
     * jobTitle and jobTitleName are separate Strings with no link between them in this class.
     */
    private String jobTitle;
    private String jobTitleName;
    private String org;
    /**
     * An int with no range check here; any value set is kept.
     */
    private int orgOrSelf;
    private String province;
    private String realName;
    /**
     * An int with no range check; a value outside whatever range the readers expect is stored as
     * given.
     */
    private int sex;

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public int getExp() {
        return exp;
    }

    public int getIdentityDetailDetailId() {
        return identityDetailDetailId;
    }

    public String getIdentityDetailDetailName() {
        return identityDetailDetailName;
    }

    public int getIdentityDetailId() {
        return identityDetailId;
    }

    public String getIdentityDetailName() {
        return identityDetailName;
    }

    public int getIdentityId() {
        return identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public String getOrg() {
        return org;
    }

    public int getOrgOrSelf() {
        return orgOrSelf;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setIdentityDetailDetailId(int identityDetailDetailId) {
        this.identityDetailDetailId = identityDetailDetailId;
    }

    public void setIdentityDetailDetailName(String identityDetailDetailName) {
        this.identityDetailDetailName = identityDetailDetailName;
    }

    public void setIdentityDetailId(int identityDetailId) {
        this.identityDetailId = identityDetailId;
    }

    public void setIdentityDetailName(String identityDetailName) {
        this.identityDetailName = identityDetailName;
    }

    /**
     * Sets only the top-level id; the detail levels below it are not cleared, so a caller changing
     * this should also reset identityDetailId and identityDetailDetailId if they no longer apply.
     */
    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setOrgOrSelf(int orgOrSelf) {
        this.orgOrSelf = orgOrSelf;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
