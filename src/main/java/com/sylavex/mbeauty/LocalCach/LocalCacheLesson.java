/*
 * Holds one cached lesson row: a sub-lesson's ids, titles, images and times next to those of the
 * super lesson grouping it, plus file path, status and progress. It is a plain mutable bean, built
 * either through the full constructor or through the no-argument one plus setters. A second set of
 * accessors at the end reaches nine of the same fields under column-style names, so both names
 * share one storage slot.
 */
package com.sylavex.mbeauty.LocalCach;

public class LocalCacheLesson {
    /**
     * Row key; the mark* methods and updateLessonStatus in LocalCacheLessonQueries pass it to the
     * DAO's load() to fetch a fresh copy before updating it.
     */
    Long localCacheId;

    /**
     * subId is what loadBySubId and the channel-id arguments of the mark* methods match; superId
     * groups lessons, and loadGroupedSuperLessons returns one entry per superId.
     */
    int subId;

    int superId;
    /**
     * markLessonDownloaded sets 1, markLessonCompleted 3, updateLessonStatus 2 or 0;
     * loadDownloadedBySuperId and loadGroupedSuperLessons keep only 1, hasPendingLessons counts 0
     * and 3, and the loadCompleted* methods keep every value except 1.
     */
    int status;

    String superTitle;
    String subCoverPath;
    /**
     * markLessonCompleted writes beginTime and finishTime from its arguments; getSize and
     * getProgress below read these same two fields.
     */
    long beginTime;
    long finishTime;
    long addTime;
    String subTitle;
    String superImage;
    String subImage;
    String effectTime;
    String filePath;
    String resourceUrl;
    /**
     * lessonCount is the one field the full constructor does not take, so it stays 0 there;
     * loadGroupedSuperLessons sets it to the number of status-1 rows sharing a superId, while
     * superLessonCount is copied from a stored column.
     */
    int superLessonCount;
    int lessonCount;
    /**
     * markLessonDownloaded resets this to 0; getIsRead below returns the same field.
     */
    int downloadProgress;
    String superDescription;
    String extra1;
    String subDescription;
    String superBanner;
    int sortOrder;






    public void setSuperDescription(String superDescription) {
        this.superDescription = superDescription;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public void setSuperBanner(String superBanner) {
        this.superBanner = superBanner;
    }


    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLocalCacheId(Long localCacheId) {
        this.localCacheId = localCacheId;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubCoverPath(String subCoverPath) {
        this.subCoverPath = subCoverPath;
    }

    public void setSuperId(int superId) {
        this.superId = superId;
    }

    public void setSuperImage(String superImage) {
        this.superImage = superImage;
    }

    public void setSuperLessonCount(int superLessonCount) {
        this.superLessonCount = superLessonCount;
    }


    public void setSuperTitle(String superTitle) {
        this.superTitle = superTitle;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public String getSubImage() {
        return subImage;
    }



    public String getSuperDescription() {
        return superDescription;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public String getSuperBanner() {
        return superBanner;
    }

    public int getSortOrder() {
        return sortOrder;
    }


    public String getFilePath() {
        return filePath;
    }

    public Long getLocalCacheId() {
        return localCacheId;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSubId() {
        return subId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubCoverPath() {
        return subCoverPath;
    }

    public int getSuperId() {
        return superId;
    }

    public String getSuperImage() {
        return superImage;
    }

    public int getSuperLessonCount() {
        return superLessonCount;
    }

    public String getSuperTitle() {
        return superTitle;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setSubImage(String subImage) {
        this.subImage = subImage;
    }

    /**
     * Neighbouring parameters often share a type (beginTime, finishTime and addTime are all long,
     * most others String), so swapping two of them still compiles and stores values in the wrong
     * fields.
     */
    public LocalCacheLesson(Long localCacheId, int subId, int superId, int status, String superTitle, String subCoverPath, long beginTime, long finishTime, long addTime, String subTitle, String superImage, String subImage, String effectTime, String filePath, String resourceUrl, int superLessonCount, int downloadProgress, String superDescription, String extra1, String subDescription, String superBanner, int sortOrder) {
        this.localCacheId = localCacheId;
        this.subId = subId;
        this.superId = superId;
        this.status = status;
        this.superTitle = superTitle;
        this.subCoverPath = subCoverPath;
        this.beginTime = beginTime;
        this.finishTime = finishTime;
        this.addTime = addTime;
        this.subTitle = subTitle;
        this.superImage = superImage;
        this.subImage = subImage;
        this.effectTime = effectTime;
        this.filePath = filePath;
        this.resourceUrl = resourceUrl;
        this.superLessonCount = superLessonCount;
        this.downloadProgress = downloadProgress;
        this.superDescription = superDescription;
        this.extra1 = extra1;
        this.subDescription = subDescription;
        this.superBanner = superBanner;
        this.sortOrder = sortOrder;
    }



    // The DAO's column names for the fields above (the constructor takes the columns in table
    // order): SIZE, PROGRESS, DOWN_URL, MEM_CARD, IS_READ, DURATION, EXTRA2, EXTRA3, EXTRA4.
    public long getSize() { return beginTime; }
    public long getProgress() { return finishTime; }
    public String getDownUrl() { return subImage; }
    /**
     * These aliases share storage with the fields they name: setDownUrl("a.mp4") followed by
     * getSubImage() returns "a.mp4".
     */
    public void setDownUrl(String downUrl) { this.subImage = downUrl; }
    public String getMemCard() { return resourceUrl; }
    public int getIsRead() { return downloadProgress; }
    public String getDuration() { return superDescription; }
    public String getExtra2() { return subDescription; }
    public String getExtra3() { return superBanner; }
    public void setExtra3(String extra3) { this.superBanner = extra3; }
    public int getExtra4() { return sortOrder; }
    /**
     * Writes sortOrder, so setExtra4(5) makes getSortOrder() return 5.
     */
    public void setExtra4(int extra4) { this.sortOrder = extra4; }

    /**
     * Leaves every field at null, 0 or 0L; loadGroupedSuperLessons builds rows this way and sets
     * only what it selected, so fields such as subTitle and status stay at their defaults there.
     */
    public LocalCacheLesson() {
    }
}
