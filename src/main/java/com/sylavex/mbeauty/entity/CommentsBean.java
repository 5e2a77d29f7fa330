/*
 * Holds one comment with its author's card, head image and nickname, a time string and a float
 * grade, through plain get/set pairs.
 */
package com.sylavex.mbeauty.entity;

public class CommentsBean {

    private String content;
    private String memCard;
    private String memHeadimg;
    private String memNickname;
    /**
     * Kept as a String; nothing here parses it.
     */
    private String oprTime;
    /**
     * A float, so a grade like 4.5 is held exactly while a value such as 4.1 is stored only
     * approximately; no range is enforced.
     */
    private float grade;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMemCard() {
        return memCard;
    }

    public void setMemCard(String memCard) {
        this.memCard = memCard;
    }

    public String getMemHeadimg() {
        return memHeadimg;
    }

    public void setMemHeadimg(String memHeadimg) {
        this.memHeadimg = memHeadimg;
    }

    public String getMemNickname() {
        return memNickname;
    }

    public void setMemNickname(String memNickname) {
        this.memNickname = memNickname;
    }

    public String getOprTime() {
        return oprTime;
    }

    public void setOprTime(String oprTime) {
        this.oprTime = oprTime;
    }

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }
}
