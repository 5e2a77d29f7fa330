/*
 * Holds int members and ends with a list of ShareItemBean. Each item stores a nickName, a headImg
 * and an isOver flag behind trivial accessors.
 */
package com.sylavex.mbeauty.live.bean;

import java.util.ArrayList;

public class ShareRankBean {

    public int members;
    public int ends;
    public ArrayList<ShareItemBean> array;

    public static class ShareItemBean {

        private String nickName;
        private String headImg;
        /**
         * The getter is isOver and the setter setOver, so as a JavaBean this boolean's property
         * name is "over", not "isOver".
         */
        private boolean isOver;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isOver() {
            return isOver;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOver(boolean over) {
            isOver = over;
        }
    }
}
