/*
 * Plain data holder for one education entry; start and end times are kept as strings, so parsing
 * or ordering is left to callers.
 */
package com.sylavex.mbeauty.entity.job;

public class EducationExperienceBean {

    public String endTime;
    public int memberInfoId;
    public int status;
    public String education;
    public String createTime;
    public String speciality;
    public int id;
    public String schoolName;
    public String startTime;
}
