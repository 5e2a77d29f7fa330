/*
 * Declares the Retrofit endpoints behind a member's personal center: profile and its edits, study
 * statistics, tasks, sign-in, medals, gold coins, invitations and activities, messages,
 * collections, follow lists and feedback. Each suspend method becomes a form-encoded POST built
 * from its @Field parameters. A coroutine that calls one resumes once the response body has been
 * decoded into the declared return type. Every method sends the member token last, as memToken,
 * and because that parameter is nullable a null token leaves the field out of the body rather than
 * sending an empty value. All but two calls return BaseEntityGeneric<T>, and the interface keeps
 * no state of its own.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.CollectGoodsBean
import com.sylavex.mbeauty.entity.DedalDetailBean
import com.sylavex.mbeauty.entity.DedalSpecialDetailBean
import com.sylavex.mbeauty.entity.FeedBackBean
import com.sylavex.mbeauty.entity.FindMyPurchasedXyBean
import com.sylavex.mbeauty.entity.FollowMeBean
import com.sylavex.mbeauty.entity.FreeGetCourseActivityInfoBean
import com.sylavex.mbeauty.entity.InviteFriendIndexBean
import com.sylavex.mbeauty.entity.InviteFriendRecordBean
import com.sylavex.mbeauty.entity.MessageBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.entity.MyDedalPageListBean
import com.sylavex.mbeauty.entity.MyGoldCoinBean
import com.sylavex.mbeauty.entity.MyGoldCoinLogBean
import com.sylavex.mbeauty.entity.MyGoldCoinRankBean
import com.sylavex.mbeauty.entity.MyLevelListBean
import com.sylavex.mbeauty.entity.PersonCenterCountInfoWrapper
import com.sylavex.mbeauty.entity.PersonInfoBean
import com.sylavex.mbeauty.entity.ResponseBean.SWResponse
import com.sylavex.mbeauty.entity.SigninIndexBean
import com.sylavex.mbeauty.entity.SigninLogsBean
import com.sylavex.mbeauty.entity.StudyDataAllWrapper
import com.sylavex.mbeauty.entity.StudyDataTotalBean
import com.sylavex.mbeauty.entity.StudyDataYesterdayDetailBean
import com.sylavex.mbeauty.entity.TaskTypeBean
import com.sylavex.mbeauty.entity.UserCenterAlertBean
import com.sylavex.mbeauty.entity.UserCenterIndexBean
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PersonCenterService {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it; this holds for every endpoint in this interface.
     */
    @POST("appService/member/center/index")
    @FormUrlEncoded
    suspend fun centerIndex(@Field("memToken") memToken: String?): BaseEntityGeneric<UserCenterIndexBean>

    /**
     * The integer type is written into the form as its decimal text, so passing 2 produces type=2
     * alongside memToken.
     */
    @POST("appService/member/center/centerAlert")
    @FormUrlEncoded
    suspend fun centerAlert(
        @Field("type") type: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<UserCenterAlertBean>

    /**
     * time is sent exactly as the caller formats it; nothing here checks that format, so the
     * caller has to produce a string the server can parse.
     */
    @POST("appService/member/center/findDataStatisticsOtherInfo")
    @FormUrlEncoded
    suspend fun findDataStatisticsOtherInfo(
        @Field("time") time: String,
        @Field("type") type: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<StudyDataYesterdayDetailBean>

    /**
     * This call, and findSylavexSalesmansByMemcardWithApp below, declare their own wrapper types
     * instead of BaseEntityGeneric. Callers cannot read status and data through the generic
     * envelope here.
     */
    @POST("appService/account/findSylavexMemberAccountByMemCard")
    @FormUrlEncoded
    suspend fun findSylavexMemberAccountByMemCard(@Field("memToken") memToken: String?): PersonCenterCountInfoWrapper

    /**
     * The day, week and month calls differ only in their paths and decode into the same
     * StudyDataAllWrapper, so one display path can handle all three; the all-time call below uses
     * StudyDataTotalBean instead.
     */
    @POST("appService/member/center/findDayDataByMemCard")
    @FormUrlEncoded
    suspend fun findDayDataByMemCard(@Field("memToken") memToken: String?): BaseEntityGeneric<StudyDataAllWrapper>

    @POST("appService/member/center/findWeekDataByMemCard")
    @FormUrlEncoded
    suspend fun findWeekDataByMemCard(@Field("memToken") memToken: String?):BaseEntityGeneric< StudyDataAllWrapper >

    @POST("appService/member/center/findMonthDataByMemCard")
    @FormUrlEncoded
    suspend fun findMonthDataByMemCard(@Field("memToken") memToken: String?): BaseEntityGeneric<StudyDataAllWrapper>

    @POST("appService/member/center/findAllDataByMemCard")
    @FormUrlEncoded
    suspend fun findAllDataByMemCard(@Field("memToken") memToken: String?): BaseEntityGeneric<StudyDataTotalBean>

    @POST("appService/member/center/findTaskListByMemCard")
    @FormUrlEncoded
    suspend fun findTaskListByMemCard(@Field("memToken") memToken: String?): BaseEntityGeneric<ArrayList<TaskTypeBean>>

    @POST("appService/member/center/findSigninIndexData")
    @FormUrlEncoded
    suspend fun findSigninIndexData(@Field("memToken") memToken: String?): BaseEntityGeneric<SigninIndexBean>

    /**
     * The payload is typed as Any, so callers get only whatever the converter builds for the data
     * part and should act on the envelope's status.
     */
    @POST("appService/member/center/toSignIn")
    @FormUrlEncoded
    suspend fun toSignIn(@Field("memToken") memToken: String?): BaseEntityGeneric<Any>

    /**
     * start and size are forwarded unchanged as the paging window; the same pair recurs in every
     * paged call in this interface.
     */
    @POST("appService/member/center/findSigninLogs")
    @FormUrlEncoded
    suspend fun findSigninLogs(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<SigninLogsBean>>

    /**
     * This posts to purseJoinActStatus and decodes a bare Int payload. actId is an Int here but a
     * String in joinActivity and findActivityInfo; both end up as form text, so 5 and "5" produce
     * the same field.
     */
    @POST("appService/member/center/purseJoinActStatus")
    @FormUrlEncoded
    suspend fun inviteFriendsAlert(
        @Field("actId") actId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Int>

    @POST("appService/member/center/inviteIndexData")
    @FormUrlEncoded
    suspend fun inviteIndexData(@Field("memToken") memToken: String?): BaseEntityGeneric<InviteFriendIndexBean>

    /**
     * All course ids travel in one field, so the caller must join them into a single string before
     * the call; this interface does not pick the separator.
     */
    @POST("appService/member/center/joinActivity")
    @FormUrlEncoded
    suspend fun joinActivity(
        @Field("activityCourseIds") activityCourseIds: String,
        @Field("actId") actId: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<String>

    @POST("appService/member/center/findActivityInfo")
    @FormUrlEncoded
    suspend fun findActivityInfo(
        @Field("actId") actId: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<FreeGetCourseActivityInfoBean>

    @POST("appService/member/center/member/index")
    @FormUrlEncoded
    suspend fun userInfoIndex(@Field("memToken") memToken: String?): BaseEntityGeneric<PersonInfoBean>

    /**
     * Retrofit drops every null argument from the form body, so a call such as nickName only plus
     * the token sends just those two fields. The brithdayTime key has to stay exactly as written
     * because it is the literal key sent.
     */
    @POST("appService/member/center/member/updateMemberInfo")
    @FormUrlEncoded
    suspend fun updateMemberInfo(
        @Field("memo") memo: String?,
        @Field("headImg") headImg: String?,
        @Field("nickName") nickName: String?,
        @Field("brithdayTime") brithdayTime: String?,
        @Field("education") education: String?,
        @Field("pdIds") pdIds: String?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    @POST("appService/member/center/myMedalList")
    @FormUrlEncoded
    suspend fun myMedalList(@Field("memToken") memToken: String?): BaseEntityGeneric<MyDedalPageListBean>

    /**
     * This call and findMedalSpecialInfoById post to the same path with the same fields and differ
     * only in the bean the response is decoded into, so the caller's choice decides how the same
     * reply is read.
     */
    @POST("appService/member/center/findMedalInfoById")
    @FormUrlEncoded
    suspend fun findMedalInfoById(
        @Field("medalId") medalId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<DedalDetailBean>

    @POST("appService/member/center/findMedalInfoById")
    @FormUrlEncoded
    suspend fun findMedalSpecialInfoById(
        @Field("medalId") medalId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<DedalSpecialDetailBean>

    /**
     * unionid is required, while nickname may be null and is then omitted. bindFlag is sent as a
     * plain integer alongside them, and the String? payload allows the data part to come back
     * null.
     */
    @POST("appService/member/rlogin/bindOrRemoveWx")
    @FormUrlEncoded
    suspend fun bindOrRemoveWx(
        @Field("bindFlag") bindFlag: Int,
        @Field("unionid") unionid: String,
        @Field("nickname") nickname: String?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<String?>

    @POST("appService/member/rlogin/findSylavexSalesmansByMemcardWithApp")
    @FormUrlEncoded
    suspend fun findSylavexSalesmansByMemcardWithApp(@Field("memToken") memToken: String?): SWResponse

    @POST("appService/account/findMyGoldInfo")
    @FormUrlEncoded
    suspend fun findMyGoldInfo(@Field("memToken") memToken: String?): BaseEntityGeneric<MyGoldCoinBean>

    /**
     * The call is paged like a list, yet each page decodes into a single MyGoldCoinRankBean rather
     * than an ArrayList.
     */
    @POST("appService/account/findGoldRandList")
    @FormUrlEncoded
    suspend fun findGoldRandList(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<MyGoldCoinRankBean>

    /**
     * start, changeType and size are all Int, so swapping positional arguments still compiles but
     * sends the wrong values; named arguments keep the three apart. The same applies to
     * myMessageList and findMyCommentsInfoWithApp.
     */
    @POST("appService/account/findMyGoldLogList")
    @FormUrlEncoded
    suspend fun findMyGoldLogList(
        @Field("start") start: Int,
        @Field("changeType") changeType: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<MyGoldCoinLogBean>>

    @POST("appService/member/center/joinSignCashback")
    @FormUrlEncoded
    suspend fun joinSignCashback(
        @Field("cashbackId") cashbackId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<String>

    @POST("appService/member/center/findMyLevelList")
    @FormUrlEncoded
    suspend fun findMyLevelList(@Field("memToken") memToken: String?): BaseEntityGeneric<MyLevelListBean>

    @POST("appService/common/findSylavexXyMessageById")
    @FormUrlEncoded
    suspend fun findSylavexXyMessageById(
        @Field("id") id: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<FeedBackBean>

    @POST("appService/member/center/findMyPurchasedXy")
    @FormUrlEncoded
    suspend fun findMyPurchasedXy(@Field("memToken") memToken: String?): BaseEntityGeneric<ArrayList<FindMyPurchasedXyBean>>

    /**
     * The paths getFocusMyListWithApp and getMyFocusListWithApp (further down) differ only in word
     * order, and both decode into FollowMeBean lists, so a swap between them would go unnoticed by
     * the compiler.
     */
    @POST("appService/member/center/getFocusMyListWithApp")
    @FormUrlEncoded
    suspend fun getFocusMyListWithApp(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<FollowMeBean>>

    @POST("appService/member/center/findSylavexMessages")
    @FormUrlEncoded
    suspend fun myMessageList(
        @Field("start") start: Int,
        @Field("msgType") msgType: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<MessageBean>>

    /**
     * Unlike its neighbours, this path sits under app/course rather than member/center, though it
     * takes the same paging fields.
     */
    @POST("appService/app/course/findGoldTqCourseListForIndex")
    @FormUrlEncoded
    suspend fun findGoldTqCourseListForIndexService(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<SylavexTqcourseDTO>>

    /**
     * findCollectList is shared by this call and the two below, each with its own element type.
     * The type field chooses which list the server returns, so the caller must pass the value that
     * matches the declared element type, or decoding works against the wrong shape.
     */
    @POST("appService/member/center/findCollectList")
    @FormUrlEncoded
    suspend fun findCollectedCourses(
        @Field("start") start: Int,
        @Field("type") type: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<SylavexTqcourseDTO>>


    /**
     * Same request as findCollectedCourses; only the ShortVideoListBean element type differs, and
     * the type argument must match it.
     */
    @POST("appService/member/center/findCollectList")
    @FormUrlEncoded
    suspend fun findCollectedShortVideos(
        @Field("start") start: Int,
        @Field("type") type: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<ShortVideoListBean>>

    /**
     * Same request again, decoding into CollectGoodsBean elements; the type argument must match
     * it.
     */
    @POST("appService/member/center/findCollectList")
    @FormUrlEncoded
    suspend fun findCollectedGoods(
        @Field("start") start: Int,
        @Field("type") type: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CollectGoodsBean>>

    @POST("appService/community/findMyCommentsInfoWithApp")
    @FormUrlEncoded
    suspend fun findMyCommentsInfoWithApp(
        @Field("start") start: Int,
        @Field("requestType") requestType: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<java.util.ArrayList<DynamicComment>>

    @POST("appService/member/center/findMySylavexMemberInviteLog")
    @FormUrlEncoded
    suspend fun findMySylavexMemberInviteLog(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<java.util.ArrayList<InviteFriendRecordBean>>


    @POST("appService/member/center/getMyFocusListWithApp")
    @FormUrlEncoded
    suspend fun getMyFocusListWithApp(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<java.util.ArrayList<FollowMeBean>>

    /**
     * The images go as one string field, so the caller must combine them into a single value, and
     * fbImgs is required even though the token is not.
     */
    @POST("appService/member/rlogin/saveFeedback")
    @FormUrlEncoded
    suspend fun saveFeedback(
        @Field("fbContent") fbContent: String,
        @Field("fbImgs") fbImgs: String,
        @Field("fbType") fbType: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<String>
}
