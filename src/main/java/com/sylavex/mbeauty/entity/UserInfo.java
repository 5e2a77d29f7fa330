/*
 * Serializable snapshot of a signed-in member: profile, points and status fields, nested
 * physician, task and auth details, a list of daily check-in entries and chat credentials. Each
 * private field has a getter and a setter that store and return the value unchanged. Serializing a
 * UserInfo writes the whole object graph, including TaskInfo, each check-in entry and the nested
 * physician and auth objects. Every one of these that is not null must be Serializable, or
 * writeObject throws NotSerializableException.
 */
package com.sylavex.mbeauty.entity;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable
{
    /**
     * regeistDays : 433
     * pointStr : 1360
     * personalAuthStatus : 5
     * dailyTaskPoints : 0
     * daliyCheckIn : [{"isCuur":1,"dayNum":2,"isTodayChenckIn":0,"dayCalendar":1564675200000,"dayPoints":3},{"isCuur":0,"dayNum":3,"isTodayChenckIn":0,"dayCalendar":1564761600000,"dayPoints":5},{"isCuur":0,"dayNum":4,"isTodayChenckIn":0,"dayCalendar":1564848000000,"dayPoints":7},{"isCuur":0,"dayNum":5,"isTodayChenckIn":0,"dayCalendar":1564934400000,"dayPoints":9},{"isCuur":0,"dayNum":6,"isTodayChenckIn":0,"dayCalendar":1565020800000,"dayPoints":11},{"isCuur":0,"dayNum":0,"isTodayChenckIn":0,"dayCalendar":0,"dayPoints":0}]
     * memHeadimg : /1/20190723/40b0002353614fdf82c4151b7dde212e.png
     */

    private PhysiciansInfoBean physiciansInfo;
    private int regeistDays;
    private String baiyiUrl;
    /**
     * pointStr and dailyTaskPoints are Strings even though the sample values (1360, 0) are
     * numeric, so they must be parsed before any arithmetic.
     */
    private String pointStr;
    /**
     * An integer status code; the class defines no constants for it, so nothing here checks what
     * each value means.
     */
    private int personalAuthStatus;
    private String dailyTaskPoints;
    /**
     * Holds the check-in entries in the order given; nothing here sorts them or fixes their count.
     * The sample includes an entry whose dayNum, dayCalendar and dayPoints are all 0, so code
     * reading the list should not treat every entry as a real day.
     */
    private List<DaliyCheckInBean> daliyCheckIn;
    private String memMobile;
    /**
     * memToken is written out with the object when it is serialized, so any stored copy of a
     * UserInfo carries it.
     */
    private String memToken;
    /**
     * TaskInfo is itself Serializable, which lets this field be written out with the rest of the
     * object.
     */
    private TaskInfo taskInfo;
    private String memCard;
    private String memNickname;
    private String memHeadimg;
    /**
     * checkIn, hasUnReceive, isBindWxid and qcStatus are int flags or codes, so an unset value
     * reads as 0.
     */
    private int checkIn;
    private String enterIntegralName;
    private int hasUnReceive;
    private String inviteFriendsCoverImg;
    private int isBindWxid;
    private String levelName;
    private String levelPic;
    private int qcStatus;

    //认证详细信息
    private  AuthInfoBean authInfo;
    //环信信息
    private String hxUserId;
    private String hxUserNickname;
    /**
     * Kept as plain text next to hxUserId and hxUserNickname, and written out with the object when
     * it is serialized.
     */
    private String hxUserPwd;

    public PhysiciansInfoBean getPhysiciansInfo()
    {
        return physiciansInfo;
    }

    public String getPointStr()
    {
        return pointStr;
    }


    public AuthInfoBean getAuthInfo()
    {
        return authInfo;
    }

    public void setAuthInfo(AuthInfoBean authInfo)
    {
        this.authInfo = authInfo;
    }

    public String getBaiyiUrl()
    {
        return baiyiUrl;
    }

    public int getCheckIn()
    {
        return checkIn;
    }

    public String getDailyTaskPoints()
    {
        return dailyTaskPoints;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this UserInfo.
     */
    public List<DaliyCheckInBean> getDaliyCheckIn()
    {
        return daliyCheckIn;
    }

    public String getEnterIntegralName()
    {
        return enterIntegralName;
    }

    public int getHasUnReceive()
    {
        return hasUnReceive;
    }

    public String getHxUserId()
    {
        return hxUserId;
    }

    public String getHxUserNickname()
    {
        return hxUserNickname;
    }

    public String getHxUserPwd()
    {
        return hxUserPwd;
    }

    public String getInviteFriendsCoverImg()
    {
        return inviteFriendsCoverImg;
    }

    public int getIsBindWxid()
    {
        return isBindWxid;
    }

    public String getLevelName()
    {
        return levelName;
    }

    public String getLevelPic()
    {
        return levelPic;
    }

    public String getMemCard()
    {
        return memCard;
    }

    public String getMemHeadimg()
    {
        return memHeadimg;
    }

    public String getMemMobile()
    {
        return memMobile;
    }

    public String getMemNickname()
    {
        return memNickname;
    }

    public String getMemToken()
    {
        return memToken;
    }

    public int getPersonalAuthStatus()
    {
        return personalAuthStatus;
    }

    public int getQcStatus()
    {
        return qcStatus;
    }

    public int getRegeistDays()
    {
        return regeistDays;
    }

    public TaskInfo getTaskInfo()
    {
        return taskInfo;
    }

    public void setBaiyiUrl(String baiyiUrl)
    {
        this.baiyiUrl = baiyiUrl;
    }

    public void setCheckIn(int checkIn)
    {
        this.checkIn = checkIn;
    }

    public void setDailyTaskPoints(String dailyTaskPoints)
    {
        this.dailyTaskPoints = dailyTaskPoints;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list are
     * visible here.
     */
    public void setDaliyCheckIn(List<DaliyCheckInBean> daliyCheckIn)
    {
        this.daliyCheckIn = daliyCheckIn;
    }

    public void setEnterIntegralName(String enterIntegralName)
    {
        this.enterIntegralName = enterIntegralName;
    }

    public void setHasUnReceive(int hasUnReceive)
    {
        this.hasUnReceive = hasUnReceive;
    }

    public void setHxUserId(String hxUserId)
    {
        this.hxUserId = hxUserId;
    }

    public void setHxUserNickname(String hxUserNickname)
    {
        this.hxUserNickname = hxUserNickname;
    }

    public void setHxUserPwd(String hxUserPwd)
    {
        this.hxUserPwd = hxUserPwd;
    }

    public void setInviteFriendsCoverImg(String inviteFriendsCoverImg)
    {
        this.inviteFriendsCoverImg = inviteFriendsCoverImg;
    }

    public void setIsBindWxid(int isBindWxid)
    {
        this.isBindWxid = isBindWxid;
    }

    public void setLevelName(String levelName)
    {
        this.levelName = levelName;
    }

    public void setLevelPic(String levelPic)
    {
        this.levelPic = levelPic;
    }

    public void setMemCard(String memCard)
    {
        this.memCard = memCard;
    }

    public void setMemHeadimg(String memHeadimg)
    {
        this.memHeadimg = memHeadimg;
    }

    public void setMemMobile(String memMobile)
    {
        this.memMobile = memMobile;
    }

    public void setMemNickname(String memNickname)
    {
        this.memNickname = memNickname;
    }

    public void setMemToken(String memToken)
    {
        this.memToken = memToken;
    }

    public void setPersonalAuthStatus(int personalAuthStatus)
    {
        this.personalAuthStatus = personalAuthStatus;
    }

    public void setPhysiciansInfo(PhysiciansInfoBean physiciansInfo)
    {
        this.physiciansInfo = physiciansInfo;
    }

    public void setPointStr(String pointStr)
    {
        this.pointStr = pointStr;
    }

    public void setQcStatus(int qcStatus)
    {
        this.qcStatus = qcStatus;
    }

    public void setRegeistDays(int regeistDays)
    {
        this.regeistDays = regeistDays;
    }

    public void setTaskInfo(TaskInfo taskInfo)
    {
        this.taskInfo = taskInfo;
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to its enclosing UserInfo
     * and can only be created through one, as in userInfo.new DaliyCheckInBean(). Serializing an
     * entry therefore also writes that enclosing UserInfo.
     */
    public class DaliyCheckInBean implements Serializable
    {
        /**
         * isCuur : 1
         * dayNum : 2
         * isTodayChenckIn : 0
         * dayCalendar : 1564675200000
         * dayPoints : 3
         */

        private int isCuur;//是否本周
        private int dayNum;//week
        /**
         * An int flag, not a boolean; an unset value reads as 0.
         */
        private int isTodayChenckIn;
        /**
         * Long because values such as 1564675200000 exceed the int maximum of 2,147,483,647.
         */
        private long dayCalendar;//签到时间戳
        /**
         * Points for that day as an int; in the sample the points rise by 2 each day (3, 5, 7, 9,
         * 11), but nothing here computes them.
         */
        private int dayPoints;

        public long getDayCalendar()
        {
            return dayCalendar;
        }

        public int getDayNum()
        {
            return dayNum;
        }

        public int getDayPoints()
        {
            return dayPoints;
        }

        public int getIsCuur()
        {
            return isCuur;
        }

        public int getIsTodayChenckIn()
        {
            return isTodayChenckIn;
        }

        public void setDayCalendar(long dayCalendar)
        {
            this.dayCalendar = dayCalendar;
        }

        public void setDayNum(int dayNum)
        {
            this.dayNum = dayNum;
        }

        public void setDayPoints(int dayPoints)
        {
            this.dayPoints = dayPoints;
        }

        public void setIsCuur(int isCuur)
        {
            this.isCuur = isCuur;
        }

        public void setIsTodayChenckIn(int isTodayChenckIn)
        {
            this.isTodayChenckIn = isTodayChenckIn;
        }

    }
}
