/*
 * Serializable holder for a member's task summary: unfinished task count, total points, level,
 * card and study count, each behind a getter and a setter. No serialVersionUID is declared, so the
 * runtime derives one from the class shape, and changing the fields makes earlier serialized
 * copies unreadable.
 */
package com.sylavex.mbeauty.entity;

import java.io.Serializable;

public class TaskInfo implements Serializable
{

    /**
     * memUnconpleteTaskNum : 0
     * memTotalPoints : 4200
     * memLevel : 8
     * memStudyTimes : 1
     */

    private int memUnconpleteTaskNum;
    private int memTotalPoints;
    private int memLevel;
    private String memCard;
    /**
     * A String even though the sample value is the number 1, so it must be parsed before any
     * arithmetic.
     */
    private String memStudyTimes;

    public String getMemCard()
    {
        return memCard;
    }

    public int getMemLevel()
    {
        return memLevel;
    }

    public String getMemStudyTimes()
    {
        return memStudyTimes;
    }

    public int getMemTotalPoints()
    {
        return memTotalPoints;
    }

    public int getMemUnconpleteTaskNum()
    {
        return memUnconpleteTaskNum;
    }

    public void setMemCard(String memCard)
    {
        this.memCard = memCard;
    }

    public void setMemLevel(int memLevel)
    {
        this.memLevel = memLevel;
    }

    public void setMemStudyTimes(String memStudyTimes)
    {
        this.memStudyTimes = memStudyTimes;
    }

    public void setMemTotalPoints(int memTotalPoints)
    {
        this.memTotalPoints = memTotalPoints;
    }

    public void setMemUnconpleteTaskNum(int memUnconpleteTaskNum)
    {
        this.memUnconpleteTaskNum = memUnconpleteTaskNum;
    }
}
