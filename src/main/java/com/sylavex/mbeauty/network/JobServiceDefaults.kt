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
    memType: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = bindIdentityService(memType, memToken)

suspend fun JobService.coinPlacementAtTheTopService(
    id: Int,
    type: Int,
    goldNumber: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = coinPlacementAtTheTopService(
    id,
    type,
    goldNumber,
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
 * city defaults to the empty string and jobId to 0, so a call that passes only start asks for
 * AppConstant.PAGE_SIZE items with no city or jobId value.
 */
suspend fun JobService.findSylavexBossIndex(
    start: Int,
    city: String = "",
    jobId: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findSylavexBossIndex(start, city, jobId, pageSize, memToken)

/**
 * This has the same defaults as findSylavexBossIndex: empty city, jobId 0 and AppConstant.PAGE_SIZE
 * items per page.
 */
suspend fun JobService.findSylavexOxmanIndex(
    start: Int,
    city: String = "",
    jobId: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findSylavexOxmanIndex(start, city, jobId, pageSize, memToken)

suspend fun JobService.findPositionDutiesService(
    companyId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findPositionDutiesService(companyId, memToken)

/**
 * There is no default for page, so every caller has to choose it. Only pageSize falls back to
 * AppConstant.PAGE_SIZE.
 */
suspend fun JobService.findPositionWithCompanyService(
    type: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findPositionWithCompanyService(type, page, pageSize, memToken)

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
    type: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = findSalutationListService(type, memToken)

/**
 * The id defaults to null; a non-null id is passed through as given.
 */
suspend fun JobService.saveCompanyInfo(
    companyName: String,
    companySynopsis: String,
    companyBusiness: String,
    province: String,
    city: String,
    area: String,
    address: String,
    contacts: String,
    contactsPhone: String,
    identityId: Int,
    id: Int? = null,
    imgs: ArrayList<String>,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveCompanyInfo(
    companyName,
    companySynopsis,
    companyBusiness,
    province,
    city,
    area,
    address,
    contacts,
    contactsPhone,
    identityId,
    id,
    imgs,
    memToken,
)

/**
 * Without a stored user or memberInfoId, the id falls back to 0 rather than null. The stored user
 * is read on every call that omits id.
 */
suspend fun JobService.saveMemberInfoSelfEvaluationService(
    selfEvaluation: String,
    id: Int = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId?:0,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoSelfEvaluationService(selfEvaluation, id, memToken)

/**
 * This overload uses the same 0 fallback for id as the self-evaluation call. Its id is non-null,
 * unlike the longer overloads below.
 */
suspend fun JobService.saveMemberInfoService(
    professionalSkills: String,
    id: Int = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId ?: 0,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoService(professionalSkills, id, memToken)

/**
 * The stored user is read twice. A memberInfoId of 0 becomes null, and so does a missing user,
 * because the safe call yields null.
 */
suspend fun JobService.saveMemberInfoService(
    expectedPosition: String,
    province: String,
    city: String,
    area: String,
    expectedSalary: String,
    // no id is sent while the stored member info id is 0
    id: Int? = if (UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId == 0) null else UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoService(expectedPosition, province, city, area, expectedSalary, id, memToken)

/**
 * Unlike the overload above, a stored memberInfoId of 0 is sent as 0 here, not turned into null.
 * identityId comes from com.sylavex.mbeauty.ext.identityId at call time.
 */
suspend fun JobService.saveMemberInfoService(
    headerImg: String,
    userName: String,
    userSex: String,
    workTimeStr: String,
    brithdayTimeStr: String,
    phone: String,
    eamil: String,
    field: String,
    identityId: Int? = com.sylavex.mbeauty.ext.identityId,
    id: Int? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveMemberInfoService(headerImg, userName, userSex, workTimeStr, brithdayTimeStr, phone, eamil, field, identityId, id, memToken)

/**
 * speciality and id default to null and status to "0". In the work-experience call below,
 * all of these are required.
 */
suspend fun JobService.saveSylavexRecruitMemberLearningExperience(
    memberInfoId: Int,
    schoolName: String,
    startTimeStr: String,
    endTimeStr: String,
    education: String,
    speciality: String? = null,
    id: Int? = null,
    status: String = "0",
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveSylavexRecruitMemberLearningExperience(memberInfoId, schoolName, startTimeStr, endTimeStr, education, speciality, id, status, memToken)

suspend fun JobService.saveSylavexRecruitMemberWorkExperienceService(
    memberInfoId: Int,
    companyName: String,
    positionName: String,
    startTime: String,
    endTime: String,
    workDetails: String,
    status: String,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveSylavexRecruitMemberWorkExperienceService(memberInfoId, companyName, positionName, startTime, endTime, workDetails, status, memToken)

/**
 * This takes string ids where most calls here take Int. goldNumber and isTop default to "0" and
 * companyId to null.
 */
suspend fun JobService.savePositionInfo(
    positionName: String,
    positionDetails: String,
    positionPrice: String,
    education: String,
    workExperience: String,
    territoryId: String,
    cataId: String,
    jobId: String,
    companyId: String? = null,
    goldNumber: String = "0",
    isTop: String = "0",
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = savePositionInfo(positionName, positionDetails, positionPrice, education, workExperience, territoryId, cataId, jobId, companyId, goldNumber, isTop, memToken)

/**
 * toIdentityId has no default, so callers must pass null explicitly when that is what they want.
 */
suspend fun JobService.saveSalutationService(
    positionIds: String,
    toIdentityId: Int?,
    type: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveSalutationService(positionIds, toIdentityId, type, memToken)

suspend fun JobService.sendToTalentPoolService(
    memberInfoId: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = sendToTalentPoolService(memberInfoId, memToken)
