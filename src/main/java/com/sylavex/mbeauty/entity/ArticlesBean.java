/*
 * Holds one article with its cover, publish time, title, source name, URL, counters and int state
 * flags, plus a flattened copy of its catalog's id, name, image, description and keywords. Every
 * accessor pair stores and returns a value unchanged, so counters and the flags they relate to are
 * kept in step only by callers.
 */
package com.sylavex.mbeauty.entity;

public class ArticlesBean {
    private int baId;
    private String coverImg;
    /**
     * Kept as text and never parsed here, so sorting by this field compares strings, not times.
     */
    private String pubtime;
    private int catalogId;
    /**
     * The catalog fields are copied onto each article, so two articles in the same catalog each
     * carry their own copy, and changing one does not change the other.
     */
    private String catalogName;
    private String catalogImg;
    private String catalogDesc;
    private String catalogKeywords;
    private String title;
    private String sourceNickname;
    /**
     * Counters are plain ints with no lower bound; decrementing at 0 gives -1 unless the caller
     * checks.
     */
    private int click;
    private int likes;
    /**
     * State flags held as ints; nothing here limits them to 0 or 1.
     */
    private int isLike;
    private int isCollected;
    private int sourceType;
    private int type;
    private String url;
    private int isGz;
    private int gzCount;

    public int getBaId() {
        return baId;
    }

    public void setBaId(int baId) {
        this.baId = baId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogImg() {
        return catalogImg;
    }

    public void setCatalogImg(String catalogImg) {
        this.catalogImg = catalogImg;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public String getCatalogKeywords() {
        return catalogKeywords;
    }

    public void setCatalogKeywords(String catalogKeywords) {
        this.catalogKeywords = catalogKeywords;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceNickname() {
        return sourceNickname;
    }

    public void setSourceNickname(String sourceNickname) {
        this.sourceNickname = sourceNickname;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Only stores the count; it does not read or change isLike, so code toggling a like has to
     * update both fields itself.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIsLike() {
        return isLike;
    }

    /**
     * Changes only isLike; likes stays as it was.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsGz() {
        return isGz;
    }

    /**
     * Changes only isGz; gzCount is not touched and must be set separately if it should follow
     * this flag.
     */
    public void setIsGz(int isGz) {
        this.isGz = isGz;
    }

    public int getGzCount() {
        return gzCount;
    }

    public void setGzCount(int gzCount) {
        this.gzCount = gzCount;
    }
}
