package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

/**
 * Overloads in this file fill in the token from com.sylavex.mbeauty.ext.memToken, so callers pass
 * only the request fields. Each default is evaluated at call time, not once when the file is
 * loaded.
 */
suspend fun JobService.bindIdentityService(
    memberId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = bindIdentityService(memberId, memToken)

suspend fun JobService.coinPlacementAtTheTopService(
    memberId: Int,
    coin: Int,
    orderCount: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = coinPlacementAtTheTopService(
    memberId,
    coin,
    orderCount,
    memToken,
)

suspend fun JobService.findCompanyInfoService(
    memberId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findCompanyInfoService(memberId, memToken)

suspend fun JobService.findMemberIdentity(
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findMemberIdentity(memToken)

suspend fun JobService.findMemberInfoService(
    memberId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findMemberInfoService(memberId, memToken)

/**
 * zq defaults to the empty string and page to 0, so a bare call asks for the first page of
 * AppConstant.PAGE_SIZE items with no zq value.
 */
suspend fun JobService.findSylavexBossIndex(
    memberId: Int,
    zq: String = "",
    page: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findSylavexBossIndex(memberId, zq, page, pageSize, memToken)

/**
 * This has the same defaults as findSylavexBossIndex: empty zq, page 0 and AppConstant.PAGE_SIZE
 * items per page.
 */
suspend fun JobService.findSylavexOxmanIndex(
    memberId: Int,
    zq: String = "",
    page: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findSylavexOxmanIndex(memberId, zq, page, pageSize, memToken)

suspend fun JobService.findPositionDutiesService(
    positionId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findPositionDutiesService(positionId, memToken)

/**
 * There is no default for page, so every caller has to choose it. Only pageSize falls back to
 * AppConstant.PAGE_SIZE.
 */
suspend fun JobService.findPositionWithCompanyService(
    positionId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findPositionWithCompanyService(positionId, page, pageSize, memToken)

suspend fun JobService.findRecommendedPositionList(
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findRecommendedPositionList(page, pageSize, memToken)

suspend fun JobService.findRecruitPositionDetails(
    positionId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findRecruitPositionDetails(positionId, memToken)

suspend fun JobService.findSalutationCountService(
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findSalutationCountService(memToken)

suspend fun JobService.findSalutationListService(
    page: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findSalutationListService(page, memToken)

/**
 * The id defaults to null; a non-null id is passed through as given. Both industryId and
 * industryIds are forwarded unchanged, so a caller has to keep them consistent.
 */
suspend fun JobService.saveCompanyInfo(
    companyName: String,
    companyAddressId: String,
    orgName: String,
    orgTel: String,
    orgEmail: String,
    industryId: String,
    companyScaleId: String,
    companyIntro: String,
    companyWebsite: String,
    type: Int,
    id: Int? = null,
    industryIds: ArrayList<String>,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveCompanyInfo(
    companyName,
    companyAddressId,
    orgName,
    orgTel,
    orgEmail,
    industryId,
    companyScaleId,
    companyIntro,
    companyWebsite,
    type,
    id,
    industryIds,
    memToken,
)

/**
 * Without a stored user or memberInfoId, the id falls back to 0 rather than null. The stored user
 * is read on every call that omits id.
 */
suspend fun JobService.saveMemberInfoSelfEvaluationService(
    introduce: String,
    id: Int = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId?:0,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoSelfEvaluationService(introduce, id, memToken)

/**
 * This overload uses the same 0 fallback for id as the self-evaluation call. Its id is non-null,
 * unlike the longer overloads below.
 */
suspend fun JobService.saveMemberInfoService(
    info: String,
    id: Int = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId ?: 0,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoService(info, id, memToken)

/**
 * The stored user is read twice. A memberInfoId of 0 becomes null, and so does a missing user,
 * because the safe call yields null.
 */
suspend fun JobService.saveMemberInfoService(
    info: String,
    tel: String,
    email: String,
    idCard: String,
    remark: String,
    // no id is sent while the stored member info id is 0
    id: Int? = if (UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId == 0) null else UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoService(info, tel, email, idCard, remark, id, memToken)

/**
 * Unlike the overload above, a stored memberInfoId of 0 is sent as 0 here, not turned into null.
 * identityId comes from com.sylavex.mbeauty.ext.identityId at call time.
 */
suspend fun JobService.saveMemberInfoService(
    info: String,
    tel: String,
    email: String,
    idCard: String,
    address: String,
    grade: String,
    startWorkYearId: String,
    introduce: String,
    identityId: Int? = com.sylavex.mbeauty.ext.identityId,
    id: Int? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoService(info, tel, email, idCard, address, grade, startWorkYearId, introduce, identityId, id, memToken)

/**
 * endYear and schoolDesc default to null and checkTag to "0". In the work-experience call below,
 * all of these are required.
 */
suspend fun JobService.saveSylavexRecruitMemberLearningExperience(
    id: Int,
    schoolName: String,
    major: String,
    degree: String,
    startYear: String,
    endYear: String? = null,
    schoolDesc: Int? = null,
    checkTag: String = "0",
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveSylavexRecruitMemberLearningExperience(id, schoolName, major, degree, startYear, endYear, schoolDesc, checkTag, memToken)

suspend fun JobService.saveSylavexRecruitMemberWorkExperienceService(
    id: Int,
    companyName: String,
    orgDuty: String,
    startYear: String,
    endYear: String,
    jobDesc: String,
    checkTag: String,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveSylavexRecruitMemberWorkExperienceService(id, companyName, orgDuty, startYear, endYear, jobDesc, checkTag, memToken)

/**
 * This takes string ids where most calls here take Int. isOnline and checkTag default to "0" and
 * id to null.
 */
suspend fun JobService.savePositionInfo(
    memberId: String,
    positionName: String,
    positionTypeId: String,
    industryId: String,
    payWayId: String,
    positionAddressId: String,
    detailAddress: String,
    degreeId: String,
    id: String? = null,
    isOnline: String = "0",
    checkTag: String = "0",
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = savePositionInfo(memberId, positionName, positionTypeId, industryId, payWayId, positionAddressId, detailAddress, degreeId, id, isOnline, checkTag, memToken)

/**
 * The id has no default, so callers must pass null explicitly when that is what they want.
 */
suspend fun JobService.saveSalutationService(
    content: String,
    id: Int?,
    memberId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveSalutationService(content, id, memberId, memToken)

suspend fun JobService.sendToTalentPoolService(
    businessDataId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = sendToTalentPoolService(businessDataId, memToken)
