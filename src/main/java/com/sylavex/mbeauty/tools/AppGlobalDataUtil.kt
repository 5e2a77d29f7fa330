/*
 * Holds the main screen's top menu list and the position of each known menu kind inside it, as
 * process-wide mutable state. Once the list is filled, initMainTopTabIndex must be called; until
 * then every position stays -1. Other code, such as the tab events in AdJumpUtils, reads these
 * positions directly.
 */
package com.sylavex.mbeauty.tools

import com.sylavex.mbeauty.entity.MainTopMenusBean

object AppGlobalDataUtil {
    /**
     * 主页顶部菜单
     */
    val mainMenusList = ArrayList<MainTopMenusBean>()


    // 读书
    var MAIN_TYPE_INDEX_READ_BOOK = -1
    // 资讯
    var MAIN_TYPE_INDEX_ZIXUN = -1
    // 直播
    var MAIN_TYPE_INDEX_LIVE = -1

    // 问答
    var MAIN_TYPE_INDEX_QA = -1

    // 选品库
    var MAIN_TYPE_FIND_PRODUCT = -1

    // 课程
    var MAIN_TYPE_COURSE = -1

    // 推荐
    var MAIN_TYPE_RECOMMEND = -1

    /**
     * Scans the menus in order and records each one's position by memuId. For ids [1, 2, 5] this
     * gives RECOMMEND=0, COURSE=1 and READ_BOOK=2. A repeated id keeps the last index it appears
     * at. Every unrecognised id overwrites RECOMMEND. Nothing is reset beforehand, so kinds
     * missing from a new list keep their old positions.
     */
    fun initMainTopTabIndex(){
        /**
         *  2: 课程
         *  3： 选品库
         *  4： 问答
         *  5: 读书
         *  6: 直播
         *  7： 资讯
         *  其他: 推荐
         */
        mainMenusList.forEachIndexed { index, mainTopMenusBean ->
            when(mainTopMenusBean.memuId){
                5 -> MAIN_TYPE_INDEX_READ_BOOK = index
                6 -> MAIN_TYPE_INDEX_LIVE = index
                7 -> MAIN_TYPE_INDEX_ZIXUN = index
                4 -> MAIN_TYPE_INDEX_QA = index
                3 -> MAIN_TYPE_FIND_PRODUCT = index
                2 -> MAIN_TYPE_COURSE = index
                else -> MAIN_TYPE_RECOMMEND = index
            }
        }
    }
}
