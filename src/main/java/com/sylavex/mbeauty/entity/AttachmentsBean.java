/*
 * Describes one attachment by format, title, pdfUrl string and a nested VodinfoBean; nothing here
 * ties the format to which of pdfUrl or vodinfo is filled, so readers should null-check both.
 */
package com.sylavex.mbeauty.entity;

public class AttachmentsBean {

    private String format;
    private String pdfUrl;
    private String title;
    private VodinfoBean vodinfo;

    public String getFormat() {
        return format;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTitle() {
        return title;
    }

    public VodinfoBean getVodinfo() {
        return vodinfo;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the reference itself, so later changes to that VodinfoBean show through this
     * attachment.
     */
    public void setVodinfo(VodinfoBean vodinfo) {
        this.vodinfo = vodinfo;
    }

}
