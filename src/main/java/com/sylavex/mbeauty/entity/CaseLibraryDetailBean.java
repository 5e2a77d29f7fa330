/*
 * Holds one case record as public fields with no methods or checks, mixing scalar details with
 * four lists: imgs and commentImgs of strings, processes of CaseLibraryProcessBean and tags of
 * TagBean. Any code holding a reference reads and writes the fields directly. Unset ints read as
 * 0, and unset strings, lists and Object fields read as null.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

public class CaseLibraryDetailBean {

    /**
     * Typed as Object, so it can hold a value of any type; readers must check or cast it before
     * use.
     */
    public Object changeTime;
    public int id;
    public int audit;
    public int unRead;
    public String patientName;
    public String originalPatientName;
    public String patientSex;
    public int patientAge;
    public String visitDate;
    public String visitDateStr;
    public String visitArea;
    public String originalVisitArea;
    public String permanentArea;
    public String primaryDiagnosis;
    public String rejection;
    public String patientComplaint;
    public String allergyHistory;
    public String historyOfPresentIllness;
    public int basicInformationChanges;
    public String treatmentPlan;
    public int treatmentProcessChanges;
    public int modificationOfTreatmentPlan;
    public String notes;
    public int remarkChanges;
    public int status;
    public String memCard;
    public String userName;
    public int memLevel;
    public int userStatementChanges;
    public int price;
    public int changesToBasicCaseInformation;
    public int changesInAllergyHistory;
    public int currentMedicalHistoryChanges;
    public int preliminaryDiagnosticChanges;
    public int caseId;
    public String caseTitle;
    public int columnistFlag;
    public String createTime;
    public String publishTimeFormat;
    public String userImg;
    public String publishTime;
    public int isTop;
    public int isSecondarys;
    public int comments;
    /**
     * Object-typed, unlike the int flags around it, so it is null rather than 0 when unset.
     */
    public Object isPublishIndex;
    public ArrayList<String> imgs;
    public String caseDescribe;
    public int cateId;
    public String cateName;
    public int isBuy;
    public int isAnonymous;
    public int shareCount;
    public int onlookersCount;
    public int pursuer;
    public ArrayList<String> commentImgs;
    public ArrayList<CaseLibraryProcessBean> processes;
    public ArrayList<TagBean> tags;
}
