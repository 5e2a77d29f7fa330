/*
 * Holds one source with its type, name, image, brief, id, a totalGzNums count and an isGz flag,
 * plus a nested SourceCatalogBean describing the catalog it belongs to. Every accessor stores or
 * returns a value unchanged, so keeping isGz and totalGzNums in step is up to the caller. The
 * nested catalog is held by reference, so it is shared with whoever set it.
 */
package com.sylavex.mbeauty.entity;

public class BHSourceBean {
    private int sourceType;
    private int isGz;
    private String sourceImg;
    private String sourceName;
    /**
     * A String, unlike the int ids in the catalog beans, so it keeps leading zeros and non-digit
     * characters and must be compared with equals, not ==.
     */
    private String sourceId;
    private String sourceBrief;
    /**
     * A plain int with no lower bound; decrementing at 0 gives -1 unless the caller checks.
     */
    private int totalGzNums;
    private SourceCatalogBean sourceCatalog;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getIsGz() {
        return isGz;
    }

    /**
     * Changes only isGz; totalGzNums is not touched.
     */
    public void setIsGz(int isGz) {
        this.isGz = isGz;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceBrief() {
        return sourceBrief;
    }

    public void setSourceBrief(String sourceBrief) {
        this.sourceBrief = sourceBrief;
    }

    public int getTotalGzNums() {
        return totalGzNums;
    }

    public void setTotalGzNums(int totalGzNums) {
        this.totalGzNums = totalGzNums;
    }

    public SourceCatalogBean getSourceCatalog() {
        return sourceCatalog;
    }

    /**
     * Stores the reference itself, so later changes to that SourceCatalogBean show through this
     * source, and null is accepted.
     */
    public void setSourceCatalog(SourceCatalogBean sourceCatalog) {
        this.sourceCatalog = sourceCatalog;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing BHSourceBean; it holds a
     * catalog's id, name, memo, a sources count and an isSubscribe int flag.
     */
    public static class SourceCatalogBean {
        private int catalogId;
        private String catalogMemo;
        private String catalogName;
        private int isSubscribe;
        private int sources;

        public int getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(int catalogId) {
            this.catalogId = catalogId;
        }

        public String getCatalogMemo() {
            return catalogMemo;
        }

        public void setCatalogMemo(String catalogMemo) {
            this.catalogMemo = catalogMemo;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        /**
         * Changes only isSubscribe; sources and the enclosing source's fields are not touched.
         */
        public void setIsSubscribe(int isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        public int getSources() {
            return sources;
        }

        public void setSources(int sources) {
            this.sources = sources;
        }
    }
}
