/*
 * Each function forwards its arguments unchanged to the method of the same name on the
 * ProductLibraryService passed as `$self`, and fills in any argument the caller leaves out.
 * Default expressions are evaluated again on every call, so the token is whatever UserDataSource
 * returns at that moment. The token is null when no user info is found. Page sizes fall back to
 * AppConstant.PAGE_SIZE, and each return type is inferred from the service method it calls.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

// Default argument values for ProductLibraryService calls; the token defaults to the logged-in user's memToken.
object ProductLibraryServiceDefaults {

    /**
     * Only the token can be left out here, so a call with just the service sends the current
     * user's token, or null when no user info is stored.
     */
    suspend fun findAllManufacturer(`$self`: ProductLibraryService, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findAllManufacturer(token)

    /**
     * id and page have no defaults and come first; to override only the token while keeping the
     * default page size, pass token by name.
     */
    suspend fun findCooperationInstitutionsById(`$self`: ProductLibraryService, id: Int, page: Int, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findCooperationInstitutionsById(id, page, pageSize, token)

    suspend fun findManufacturerDetails(`$self`: ProductLibraryService, id: Int, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findManufacturerDetails(id, token)

    /**
     * This is paged like the cooperation-institution lookup: it fetches one page number with
     * AppConstant.PAGE_SIZE rows unless pageSize is given.
     */
    suspend fun findManufacturerDetailsWithAllGood(`$self`: ProductLibraryService, id: Int, page: Int, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findManufacturerDetailsWithAllGood(id, page, pageSize, token)

    /**
     * Unlike its page-based neighbours, this takes a start value along with both ids, and all
     * three are required; pageSize and token can still be omitted.
     */
    suspend fun findManufacturerDetailsWithAllProduct(`$self`: ProductLibraryService, id: Int, cataId: Int, start: Int, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findManufacturerDetailsWithAllProduct(id, cataId, start, pageSize, token)

    /**
     * Both id and page must be supplied; only the page size and token are filled in.
     */
    suspend fun findManufacturerDetailsWithCooperationInstitutions(`$self`: ProductLibraryService, id: Int, page: Int, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findManufacturerDetailsWithCooperationInstitutions(id, page, pageSize, token)

    suspend fun findProductDetailsById(`$self`: ProductLibraryService, id: Int, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findProductDetailsById(id, token)

    suspend fun findProductInfoById(`$self`: ProductLibraryService, id: Int, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findProductInfoById(id, token)

    /**
     * This is the only call in this object whose page also has a default, so
     * findProductList(service, id) fetches page 1 with AppConstant.PAGE_SIZE rows.
     */
    suspend fun findProductList(`$self`: ProductLibraryService, id: Int, page: Int = 1, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findProductList(id, page, pageSize, token)

    /**
     * A type of 0 is sent unless the caller gives one; start has no default and must always be
     * passed.
     */
    suspend fun findProductListByCataId(`$self`: ProductLibraryService, cataId: Int, childCataId: Int, start: Int, type: Int = 0, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findProductListByCataId(cataId, childCataId, start, type, pageSize, token)

    /**
     * This is paged by page number, like the manufacturer lookups, not by a start value.
     */
    suspend fun findRelatedProductsById(`$self`: ProductLibraryService, id: Int, page: Int, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findRelatedProductsById(id, page, pageSize, token)

    /**
     * Here type is a String rather than an Int, and it is sent as "1" when omitted.
     */
    suspend fun findSearhHistoryList(`$self`: ProductLibraryService, type: String = "1", token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findSearhHistoryList(type, token)

    suspend fun findSecondaryClassificationList(`$self`: ProductLibraryService, id: Int, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findSecondaryClassificationList(id, token)

    suspend fun findSupplierTqCourseList(`$self`: ProductLibraryService, id: Int, page: Int, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findSupplierTqCourseList(id, page, pageSize, token)

    /**
     * Although this looks up one course by id, it still takes a required page and a defaulted
     * pageSize, like the list calls.
     */
    suspend fun findTqCourseDetailsById(`$self`: ProductLibraryService, id: Int, page: Int, pageSize: Int = AppConstant.PAGE_SIZE, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findTqCourseDetailsById(id, page, pageSize, token)

    /**
     * It has no argument besides the token, so calling it with only the service fills everything
     * in.
     */
    suspend fun productLibraryMain(`$self`: ProductLibraryService, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.productLibraryMain(token)
}
