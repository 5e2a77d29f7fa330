/*
 * Holds one process entry of a case: text fields, int ids and status, and its images.
 */
package com.sylavex.mbeauty.entity;

public class CaseLibraryProcessBean {
    public int masterTableId;
    public String createTime;
    public String stage;
    public String treatmentItem;
    public String treatmentParameters;
    public String treatmentTime;
    public String postoperative;
    public String remake;
    public String doctor;
    public int status;
    /**
     * Object-typed, so unlike mainImgs its shape is not fixed here; cast it before use.
     */
    public Object secondaryImgs;
    public int caseId;
    public int id;
    public CaseLibraryProcessMainBean mainImgs;
}
