/*
 * Turns a live room's websocket messages and REST calls into LiveData for the screen, and runs two
 * worker threads that pace what the viewer sees. handleWebSocketData parses each JSON message by
 * its type field and posts beans or bundles. It also feeds entering users into a queue and into a
 * pending popularity count. The popularity thread drains that count in small steps about once a
 * second, and the queue thread sends one queued user each time it is woken; both report to a
 * Handler by message code. The caller must start each thread built here, onCleared interrupts
 * both, and once the live has ended most message types are dropped.
 */
package com.sylavex.mbeauty.live

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AnswerDetailBean
import com.sylavex.mbeauty.entity.LiveChatRewardItemAdapterBean
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.live.bean.LiveChatMessage
import com.sylavex.mbeauty.live.bean.LiveDetailResponse2
import com.sylavex.mbeauty.live.bean.LiveLuckLyBagBean
import com.sylavex.mbeauty.live.bean.LiveMemberInfoWrapperBean
import com.sylavex.mbeauty.live.bean.LivePkInfoBean
import com.sylavex.mbeauty.live.bean.LiveShareRankWrapperBean
import com.sylavex.mbeauty.live.bean.LiveSignInfoWrapperBean
import com.sylavex.mbeauty.live.bean.LiveVoteResultBean
import com.sylavex.mbeauty.live.bean.ShareRankBean
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Random
import kotlin.math.max

class LiveModel : BaseViewModel() {

    val findHaveAwardData = MutableLiveData<Boolean>()
    /**
     * Receives single chat messages (type 1) and barrage batches (type 5) alike, always as lists.
     */
    val webSocketCommentData = MutableLiveData<List<LiveChatMessage>>()
    val commentData = MutableLiveData<JSONObject>()
    val rewardData = MutableLiveData<ArrayList<LiveChatRewardItemAdapterBean>>()
    val liveData = MutableLiveData<LiveDetailResponse2>()
    val shareRankData = MutableLiveData<LiveShareRankWrapperBean.LiveShareRankBean>()// 直播结束排行榜
    val getHistoryCommentData = MutableLiveData<ArrayList<LiveChatMessage>>()
    val pkInfoLiveData = MutableLiveData<LivePkInfoBean>()// pk信息
    val voteResultLiveData = MutableLiveData<LiveVoteResultBean>()// 投票结束
    /**
     * Bundle with endTime, endTimeHM, liveStatus, commentsCount and joinCount, posted only when
     * the socket status for this room changes.
     */
    val liveStatusLiveData = MutableLiveData<Bundle>()
    /**
     * Posted with the raw data object of each type 6 message.
     */
    val rewardBtnStatusLiveData = MutableLiveData<JSONObject>()
    var memberInfoLiveData = MutableLiveData<LiveMemberInfoWrapperBean>()
    var memberLiveSignInfo = MutableLiveData<LiveSignInfoWrapperBean>()
    var goldBean = MutableLiveData<BaseEntity>()
    var signBean = MutableLiveData<BaseEntity>()
    val lucklyBagLiveData = MutableLiveData<LiveLuckLyBagBean>()
    val advCountDownLiveData = MutableLiveData<Boolean>()// 广告倒计时
    val shareInfo = MutableLiveData<AnswerDetailBean.ShareInfoBean>()
    val sharePersons = MutableLiveData<ShareRankBean>()

    /**
     * Built on first use from RetrofitUtil; sendGold calls it directly.
     */
    internal val service: RequestService by lazy {
        RetrofitUtil.getInstance().getService(RequestService::class.java)
    }

    /**
     * Popularity still to be shown: socket entries raise it, the popularity thread lowers it in
     * steps, and an ended live resets it to zero.
     */
    @Volatile
    var liveRoomIncreasePopularity = 0  // 直播间人气值

    var mIncreasePopularityThread: Thread? = null   // 人气值增长线程
    @Volatile
    private var mPopularityHandler: Handler? = null
    private var mQueueHandler: Thread? = null  // 消息队列线程
    /**
     * Held weakly so the model does not keep the activity alive; compared by identity to decide
     * whether the queue thread must be rebuilt.
     */
    private var mQueueOwner: WeakReference<LiveActivity>? = null

    var mClearScreen = false    // 是否清屏
    private val queueHelper =
        LiveMessageQueue()  // 用户进入直播队列

    /**
     * Monitor of the queue thread, which holds it while running and waits on it between entries.
     */
    private val lookObject = Object()
    /**
     * Guards the socket-side increments of liveRoomIncreasePopularity and is the popularity
     * thread's wait monitor.
     */
    private val mIncreasePopularityThreadLookObject = Object()
    /**
     * Keeps the bundle of the last status-1 message for later reads.
     */
    var liveStatusType1Data: Bundle? = null
    /**
     * -1 matches no status, so the first status message for this room is always taken; a value of
     * 2 makes liveIsOver true.
     */
    var webSocketLiveStatus = -1
    private val random = Random()

    /**
     * 初始化人气值增长线程
     */
    fun initIncreasePopularityThread(handler: Handler) {
        // Stored before the thread check, so a later call swaps the Handler even when the running
        // thread is kept.
        mPopularityHandler = handler
        // Builds a thread only when none exists or the old one has ended; it is not started here,
        // so the caller must call start().
        if (mIncreasePopularityThread == null || !mIncreasePopularityThread!!.isAlive) {
            // 每隔1秒修改一次直播间人气值
            mIncreasePopularityThread = Thread {
                synchronized(mIncreasePopularityThreadLookObject) {
                    try {
                        // An interrupt during the timed wait between updates throws
                        // InterruptedException, which the outer catch takes, so the thread logs and
                        // ends. An interrupt during the untimed wait() restores the flag instead,
                        // and this check ends the loop.
                        while (!Thread.currentThread().isInterrupted) {
                            // With nothing pending, the thread parks until handleWebSocketData
                            // notifies it after new entries arrive.
                            if (liveRoomIncreasePopularity <= 0) {
                                try {
                                    mIncreasePopularityThreadLookObject.wait()
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                    // 恢复中断标记，使循环退出
                                    Thread.currentThread().interrupt()
                                }
                                continue
                            }
                            // nextInt(5) gives 0 to 4 and max lifts 0 to 1, so each step is 1 to
                            // 4, capped by what is pending: pending 3 and a draw of 4 give min(4,
                            // 3) = 3, leaving 0.
                            val popularity =
                                Math.min(
                                    max(1, random.nextInt(5)),
                                    liveRoomIncreasePopularity
                                )
                            // The socket thread raises the count only while holding this monitor,
                            // so its increments cannot land inside this read-modify-write.
                            liveRoomIncreasePopularity -= popularity
                            val message = Message.obtain()
                            message.what =
                                INCREASE_POPULARITY
                            // arg1 carries the step size for the handler's INCREASE_POPULARITY
                            // case.
                            message.arg1 = popularity
                            mPopularityHandler?.sendMessage(message)
                            // This spaces the updates about one second apart and releases the
                            // monitor meanwhile.
                            mIncreasePopularityThreadLookObject.wait(1000L)
                        }
                    } catch (e: java.lang.Exception) {
                        // Any exception, including the interrupt from onCleared during the timed
                        // wait, ends the thread here.
                        LogUtil.e("increasePopularityThread-->", "退出线程")
                    }
                }
            }
        }
    }

    /**
     * 处理webSocket消息
     */
    fun handleWebSocketData(activity: LiveActivity, message: String) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        // Text that parses to null also ends here; every branch below reads from this message and
        // its data object.
        val messageJson = JSON.parseObject(message) ?: return
        val dataJson = messageJson.getJSONObject("data")
        // The type string picks the branch, and unknown types have no effect. postValue is used
        // throughout, so this may run off the main thread.
        when (messageJson.getString("type")) {
            // 用户进入直播间
            "0", "7" -> {
                // Users entering after the live ended are neither queued nor counted.
                if (liveIsOver()) {
                    return
                }
                // A single entry adds one to the pending popularity and its nickname to the queue.
                if (dataJson.containsKey("memNickname")) {
                    synchronized(mIncreasePopularityThreadLookObject) {
                        liveRoomIncreasePopularity++
                    }
                    queueHelper.enqueue(dataJson.getString("memNickname"))
                }
                // A batch adds every element of users to the queue and raises the count by the
                // array size, so 5 users add 5.
                if (dataJson.containsKey("users")) {
                    val userJsonArray = dataJson.getJSONArray("users")
                    queueHelper.addAll(userJsonArray)
                    synchronized(mIncreasePopularityThreadLookObject) {
                        liveRoomIncreasePopularity += userJsonArray.size
                    }
                }
                // 用户进入直播间，更新人气值
                if (mIncreasePopularityThread?.state != Thread.State.TIMED_WAITING) {
                    synchronized(mIncreasePopularityThreadLookObject) {
                        mIncreasePopularityThreadLookObject.notify()
                    }
                }

                // 用户进入直播通知
                if (activity.enterViewStatus == 0) {
                    notifyQueueHandlerThread()
                }
            }
            // 单条聊天消息
            "1" -> {
                if (liveIsOver()) {
                    return
                }
                // Wrapped in a one-item list so single messages and barrage batches share
                // webSocketCommentData.
                val dataList = ArrayList<LiveChatMessage>(1)
                dataList.add(JSON.parseObject(dataJson.toJSONString(), LiveChatMessage::class.java))
                webSocketCommentData.postValue(dataList)
            }
            // 打赏记录
            "4" -> {
                // Only a bare REWARD_RECORD signal goes to the activity's handler; the message
                // carries nothing from this payload.
                if (activity.isActivity && !liveIsOver() && !mClearScreen) {
                    val message = Message.obtain()
                    message.what = REWARD_RECORD
                    activity.handler.sendMessage(message)
                }
            }
            // 更新直播间状态
            "2" -> {
                // Unlike the other types, status messages are handled even after the live has
                // ended.
                val liveStatus = dataJson.getIntValue("liveStatus")
                val liveEventId = messageJson.getString("liveId")
                val endTime = dataJson.getString("endTime")
                val endTimeHM = dataJson.getString("endTimeHM")
                // 当此条消息为本直播间状态 && 消息状态与当前状态不匹配
                if (liveEventId == activity.liveId && webSocketLiveStatus != liveStatus) {
                    webSocketLiveStatus = liveStatus
                    val bundle = Bundle()
                    // 设置直播结束时刻
                    bundle.putString("endTimeHM", endTimeHM)
                    bundle.putString("endTime", endTime)
                    bundle.putInt("liveStatus", liveStatus)
                    bundle.putInt("commentsCount", dataJson.getIntValue("commentsCount"))
                    bundle.putInt("joinCount", dataJson.getIntValue("joinCount"))
                    when (liveStatus) {
                        // 直播间倒计时
                        1 -> {
                            liveStatusType1Data = bundle
                        }
                        // 结束直播
                        2 -> {
                            // On status 2, queued entries and pending popularity are dropped, and
                            // from now on liveIsOver returns true through webSocketLiveStatus.
                            queueHelper.clear()
                            liveRoomIncreasePopularity = 0
                        }
                    }
                    liveStatusLiveData.postValue(bundle)
                }
            }
            // 接收弹幕消息
            "5" -> {
                if (liveIsOver()) {
                    return
                }
                // A message without a barrage array is ignored.
                val barrageArr = dataJson.getJSONArray("barrage") ?: return
                val dataList = ArrayList<LiveChatMessage>(barrageArr.size)
                for (index in barrageArr.indices) {
                    val itemJson = barrageArr[index] as JSONObject
                    val item = LiveChatMessage()
                    item.content = itemJson.getString("content")
                    val contentType =
                        itemJson.getInteger("contentType")
                    item.contentType = contentType
                    // Barrage items use headImg and name, mapped onto the chat message's
                    // memHeadimg and memNickname.
                    item.memHeadimg = itemJson.getString("headImg")
                    item.memNickname = itemJson.getString("name")
                    dataList.add(item)
                }
                webSocketCommentData.postValue(dataList)
            }
            // 更改highLight按钮显示状态
            "6" -> {
                if (liveIsOver()) {
                    return
                }
                rewardBtnStatusLiveData.postValue(dataJson)
            }
            // 通知有PK消息发布或者更新
            "8" -> {
                if (liveIsOver()) {
                    return
                }
                // 判断投票状态
                val voteStatus = dataJson.getIntValue("voteStatus")
                // PK updates with any other voteStatus are dropped; fastjson's getIntValue gives 0
                // for a missing key, so such data counts as status 0.
                if (voteStatus == 0 || voteStatus == 1 || voteStatus == 2) {
                    val bean: LivePkInfoBean? = Gson().fromJson(dataJson.toJSONString(),LivePkInfoBean::class.java)
                    bean?.let {
                        // liveId comes from the outer message and overrides any value parsed from
                        // data.
                        it.liveId = messageJson.getIntValue("liveId")
                        pkInfoLiveData.postValue(it)
                    }
                }
            }
            // 投票结果
            "9" -> {
                if (liveIsOver()) {
                    return
                }
                // Data is re-serialized with fastjson and parsed with Gson; liveId again comes
                // from the outer message.
                val bean: LiveVoteResultBean? = Gson().fromJson(dataJson.toJSONString(),LiveVoteResultBean::class.java)
                bean?.let {
                    it.liveId = messageJson.getIntValue("liveId")
                    voteResultLiveData.postValue(it)
                }
            }
            // 福袋
            "10" -> {
                // Lucky bag content is skipped when the screen is cleared or the live has ended.
                if (!liveIsOver() && !mClearScreen) {
                    lucklyBagLiveData.postValue(LiveLuckLyBagBean(messageJson.getJSONObject("data")?.getString("content")))
                }
            }
        }
    }

    // get查看获奖信息列表
    fun findAwardList(liveId: String?) {
        // A null liveId is sent as an empty string, as in the other requests below.
        doNetWork(false) { findAwardListRequest(liveId ?: "") }
    }

    // get直播间用户分享排行
    fun findLiveShareRankOfMemberV2(start: Int, liveId: String) {
        doNetWork(false) { LiveModelFindLiveShareRankWork(this@LiveModel, start, liveId).run() }
    }

    // get查看发放的奖励信息列表
    fun findHaveAward(liveId: String?) {
        doNetWork(false) { LiveModelFindHaveAwardWork(this@LiveModel, liveId ?: "").run() }
    }

    // get查看用户在直播间的签到信息
    fun findMemberLiveSignInfo(liveId: String?) {
        doNetWork(false) { LiveModelFindMemberSignInfoWork(this@LiveModel, liveId ?: "").run() }
    }

    // get获取分享排行榜列表
    fun findShareRankList(liveId: String?) {
        doNetWork(false) { LiveModelFindShareRankWork(this@LiveModel, liveId ?: "").run() }
    }

    // get获取直播的pk信息
    fun getPkInfo(liveId: String?) {
        doNetWork(false) { PkInfoRequest(this@LiveModel, liveId ?: "").load() }
    }

    // get获取直播的信息
    fun getLiveDetail(liveId: Long) {
        // The only request here that uses doNetWork's default argument instead of false.
        doNetWork { LiveDetailRequest(this@LiveModel, liveId).load() }
    }

    // get获取直播间聊天信息列表
    fun getComment(liveId: String?, start: Int, onEnd: () -> Unit = {}) {
        // onEnd runs when the request ends, whether it answered, failed or threw.
        doNetWork(false) {
            try {
                LiveModelGetCommentWork(this@LiveModel, liveId ?: "", start).run()
            } finally {
                onEnd()
            }
        }
    }

    // post创建直播间聊天信息
    fun addComment(liveId: String?, content: String?) {
        doNetWork(false) { addCommentRequest(liveId ?: "", content ?: "") }
    }

    // get查看用户是否在直播间签到
    fun infoByMember(liveId: String?) {
        doNetWork(false) { MemberInfoRequest(this@LiveModel, liveId ?: "").load() }
    }

    // post用户签到
    fun liveSign(liveId: String?) {
        doNetWork(false) { LiveSignRequest(this@LiveModel, liveId ?: "").load() }
    }

    // post用户赠送金币
    fun sendGold(liveId: String?, goldCount: String?) {
        // LiveData.setValue must be called on the main thread, so this relies on where doNetWork
        // runs its block.
        doNetWork(false) { goldBean.value = service.sendGold(liveId, goldCount, getMemToken()) }
    }

    /**
     * Must be called while holding lookObject, as Object.wait requires; the queue thread calls it
     * inside its synchronized block, so the monitor is released until a notify.
     */
    fun lockQueueHandlerThread() {
        try {
            lookObject.wait()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            LogUtil.e("jyj-->", "用户进入直播间提示，线程被中断了")
            // 恢复中断标记，使队列线程退出
            Thread.currentThread().interrupt()
        }
    }

    fun notifyQueueHandlerThread() {
        // Only a queue thread parked in wait() gets a notify; in any other state the call does
        // nothing.
        if (mQueueHandler?.state == Thread.State.WAITING) {
            synchronized(lookObject) { lookObject.notify() }
        }
    }

    /**
     * The thread is rebuilt when a different activity asks for it, and the previous one is
     * interrupted. Calls from the same activity return the same Thread object, which cannot be
     * started twice.
     */
    fun getQueueHandler(activity: LiveActivity): Thread {
        if (mQueueHandler == null || mQueueOwner?.get() !== activity) {
            mQueueHandler?.interrupt()
            mQueueOwner = WeakReference(activity)
            // The new thread is not started here; the caller starts it once.
            mQueueHandler =
                Thread {
                    synchronized(lookObject) {
                        // Each pass polls one entry, sends it to the handler as USER_ENTER_LIVE,
                        // then waits; an interrupt restores the flag in lockQueueHandlerThread and
                        // ends the loop.
                        while (!Thread.currentThread().isInterrupted) {
                            val nextValue =
                                queueHelper.poll()
                            val message = Message.obtain()
                            message.what = USER_ENTER_LIVE
                            message.obj = nextValue
                            activity.handler.sendMessage(message)
                            lockQueueHandlerThread()
                        }
                    }
                }
        }
        return mQueueHandler!!
    }

    // 广告倒计时
    fun advCountDownFlow(advGroup: ConstraintLayout, activity: LiveActivity) {
        var isAdvShowing = true
        var isFirstCountDown = true
        // Runs in viewModelScope, so it is cancelled with the model; it shows advGroup and posts
        // true once to advCountDownLiveData.
        viewModelScope.launch {
            if (isFirstCountDown) {
                isFirstCountDown = false
                advGroup.visibility = View.VISIBLE
            }
            if (isAdvShowing) {
                isAdvShowing = false
                advCountDownLiveData.postValue(true)
            }
        }
    }

    /**
     * 获取直播大厅首页分享信息
     */
    fun getShareInfo(shareObjId: String) {
        // Unlike the liveId requests, shareObjId is non-null and passed unchanged.
        doNetWork(false) { ShareInfoRequest(this@LiveModel, shareObjId).load() }
    }

    // 记录视频播放
    fun addAppVedioPlayRecord(objId: String, currentTime: Long, totalLearnTime: Long){
        doNetWork(false) { addAppVedioPlayRecordRequest(objId, totalLearnTime) }
    }
    fun liveIsOver():Boolean{
        val liveDataValue = liveData.value
        // Either source alone is enough: before the detail loads, a socket status of 2 already
        // ends the live, and a loaded detail with liveStatus 2 does too.
        return (liveDataValue != null && liveDataValue.data != null && liveDataValue.data?.liveStatus == 2)||this.webSocketLiveStatus == 2
    }
    override fun onCleared() {
        super.onCleared()
        // Interrupting wakes a thread parked in wait(). The flag it restores, or the exception
        // from the timed wait, ends its loop.
        if (mIncreasePopularityThread != null && mIncreasePopularityThread!!.isAlive) {
            mIncreasePopularityThread?.interrupt()
        }
        if (mQueueHandler != null && mQueueHandler!!.isAlive) {
            mQueueHandler!!.interrupt()
        }
        // Queued entries are dropped after both threads have been told to stop.
        queueHelper.clear()
    }

    /**
     * Message.what codes that the threads and handleWebSocketData send to the activity's handler;
     * each must stay distinct for its dispatch.
     */
    companion object {
        // 用户进入直播间
        const val USER_ENTER_LIVE = 501

        // 打赏记录
        const val REWARD_RECORD = 502

        // 自增人气值
        const val INCREASE_POPULARITY = 503
    }
}
