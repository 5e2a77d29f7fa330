/*
 * Holds one case's id, title, image and details, all as Strings; each setter stores its value as
 * given and each getter returns it, so caseId keeps leading zeros or non-digit characters.
 */
package com.sylavex.mbeauty.entity;

public class CaseBean {

    private String caseDetails;
    private String caseId;
    private String caseImg;
    private String caseTitle;

    public String getCaseDetails() {
        return caseDetails;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseImg() {
        return caseImg;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseDetails(String caseDetails) {
        this.caseDetails = caseDetails;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseImg(String caseImg) {
        this.caseImg = caseImg;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }
}
