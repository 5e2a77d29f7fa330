/*
 * Holds one page of data as a wrapper around a DataBean. DataBean carries four lists: columns,
 * lives, tqcourses and recommends. Every accessor only reads or replaces a stored reference and
 * does no checks. An entry in recommends is a flat record of image path, title, URL, type, object
 * ID and sort number.
 */
package com.sylavex.mbeauty.entity;

import com.evlelor.commonframe.base.BaseEntity;

import java.util.List;

public class FirstPageBean extends BaseEntity {
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until setData is called. Callers must check it before reaching the lists.
     */
    private DataBean data;

    /**
     * Each getter returns the stored list itself, not a copy. Changes a caller makes to it show up
     * in this bean, and a list that was never set comes back as null.
     */
    public static class DataBean {
        public List<ColumnsBean> getColumns() {
            return columns;
        }

        public List<LiveDataBean> getLives() {
            return lives;
        }

        public List<RecommendsBean> getRecommends() {
            return recommends;
        }

        public List<TqcoursesBean> getTqcourses() {
            return tqcourses;
        }

        public void setColumns(List<ColumnsBean> columns) {
            this.columns = columns;
        }

        public void setLives(List<LiveDataBean> lives) {
            this.lives = lives;
        }

        public void setRecommends(List<RecommendsBean> recommends) {
            this.recommends = recommends;
        }

        public void setTqcourses(List<TqcoursesBean> tqcourses) {
            this.tqcourses = tqcourses;
        }

        private List<ColumnsBean> columns;
        private List<LiveDataBean> lives;
        private List<TqcoursesBean> tqcourses;
        private List<RecommendsBean> recommends;

        /**
         * Plain record for one recommended entry. Its int fields default to 0 and its strings to
         * null until they are set.
         */
        public static class RecommendsBean {
            public String getRcmdImgpath() {
                return rcmdImgpath;
            }

            public int getRcmdObjId() {
                return rcmdObjId;
            }

            public String getRcmdTitle() {
                return rcmdTitle;
            }

            public int getRcmdType() {
                return rcmdType;
            }

            public String getRcmdUrl() {
                return rcmdUrl;
            }

            public int getSortNum() {
                return sortNum;
            }

            public void setRcmdImgpath(String rcmdImgpath) {
                this.rcmdImgpath = rcmdImgpath;
            }

            public void setRcmdObjId(int rcmdObjId) {
                this.rcmdObjId = rcmdObjId;
            }

            public void setRcmdTitle(String rcmdTitle) {
                this.rcmdTitle = rcmdTitle;
            }

            public void setRcmdType(int rcmdType) {
                this.rcmdType = rcmdType;
            }

            public void setRcmdUrl(String rcmdUrl) {
                this.rcmdUrl = rcmdUrl;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            private String rcmdImgpath;

            private int rcmdObjId;
            private String rcmdTitle;
            private int rcmdType;
            private String rcmdUrl;
            /**
             * sortNum is only stored here. Nothing in this class orders recommends by it, so any
             * ordering is up to the caller.
             */
            private int sortNum;
        }
    }
}
