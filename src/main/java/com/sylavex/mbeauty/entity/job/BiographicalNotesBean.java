/*
 * Plain data holder for one profile record with nested education and work experience lists and
 * tags; every member is a public field with no logic, so lists stay null until assigned.
 */
package com.sylavex.mbeauty.entity.job;

import com.sylavex.mbeauty.entity.TagBean;

import java.util.ArrayList;
import java.util.List;

public class BiographicalNotesBean {

    public List<EducationExperienceBean> experienceList;
    public int id;
    public int identityId;
    public String brithdayTime;
    public String selfEvaluation;
    public int isTop;
    public int status;
    public String userSex;
    public String expectedSalary;
    /**
     * Declared as Object, so callers must check the runtime type before using it.
     */
    public Object goldPrice;
    public String professionalSkills;
    public String createTime;
    public String city;
    public String headerImg;
    public String area;
    public String userName;
    public String expectedPosition;
    public String phone;
    public String workTime;
    public int jobId;
    public String eamil;
    public String field;
    public String province;
    public boolean isSalutation;
    public ArrayList<TagBean> tags;
    public List<WorkExperienceBean> workExperienceList;

}
