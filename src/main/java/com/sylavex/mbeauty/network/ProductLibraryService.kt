/*
 * Declares the Retrofit endpoints for the product library: its main page, product lists by
 * category, product and course details, manufacturers with their products, goods and partner
 * institutions, and search history. Each suspend method sends a form-encoded POST and resumes with
 * the decoded body. Only findSearhHistoryList and findSupplierTqCourseList use the
 * BaseEntityGeneric envelope; every other call decodes into its own wrapper class. Four list calls
 * share HomeProductLibraryBottomListBeanWrapper, so one list adapter can consume all of them. As
 * in the personal-center interface, memToken is always the last field and is omitted when null.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.AllManufacturerBeanWrapper
import com.sylavex.mbeauty.entity.AllProductCataBeanWrapper
import com.sylavex.mbeauty.entity.CooperationOrganBeanWrapper
import com.sylavex.mbeauty.entity.HomeProductLibraryBeanWrapper
import com.sylavex.mbeauty.entity.HomeProductLibraryBottomListBeanWrapper
import com.sylavex.mbeauty.entity.HomeProductLibrarySearchHistoryBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTOS
import com.sylavex.mbeauty.entity.SylavexTqcourseWrapper
import com.sylavex.mbeauty.entity.ProductLibraryDetailBeanWrapper
import com.sylavex.mbeauty.entity.ProductLibraryDetailInfoBeanWrapper
import com.sylavex.mbeauty.entity.SupplierDetailBeanWrapper
import com.sylavex.mbeauty.entity.business.ShopMallRecentlyProductBeanWrapper

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProductLibraryService {
    @POST("appService/product/index")
    @FormUrlEncoded
    suspend fun productLibraryMain(@Field("memToken") memToken: String?): HomeProductLibraryBeanWrapper

    /**
     * Compared with findProductListByCataId, this call sends only cataId and paging, while the
     * other adds childCataId and type; all three are Ints, so named arguments avoid swapping them.
     */
    @POST("appService/product/findProductList")
    @FormUrlEncoded
    suspend fun findProductList(
        @Field("cataId") cataId: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HomeProductLibraryBottomListBeanWrapper

    @POST("appService/product/findProductListByCataId")
    @FormUrlEncoded
    suspend fun findProductListByCataId(
        @Field("cataId") cataId: Int,
        @Field("childCataId") childCataId: Int,
        @Field("start") start: Int,
        @Field("type") type: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HomeProductLibraryBottomListBeanWrapper

    /**
     * findProductInfoById and findProductDetailsById take the same id and token but hit different
     * paths and decode into different wrappers, so the caller must pick the one whose bean the
     * screen expects.
     */
    @POST("appService/product/findProductInfoById")
    @FormUrlEncoded
    suspend fun findProductInfoById(
        @Field("id") id: Int,
        @Field("memToken") memToken: String?
    ): ProductLibraryDetailBeanWrapper

    @POST("appService/product/findManufacturerDetailsWithAllProduct")
    @FormUrlEncoded
    suspend fun findManufacturerDetailsWithAllProduct(
        @Field("supplierId") supplierId: Int,
        @Field("cataId") cataId: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HomeProductLibraryBottomListBeanWrapper

    @POST("appService/product/findAllManufacturer")
    @FormUrlEncoded
    suspend fun findAllManufacturer(@Field("memToken") memToken: String?): AllManufacturerBeanWrapper

    @POST("appService/product/findManufacturerDetails")
    @FormUrlEncoded
    suspend fun findManufacturerDetails(
        @Field("supplierId") supplierId: Int,
        @Field("memToken") memToken: String?
    ): SupplierDetailBeanWrapper

    /**
     * Only the top-level cataId is sent, and the reply arrives in AllProductCataBeanWrapper, the
     * same wrapper name pattern as the full category list.
     */
    @POST("appService/product/findSecondaryClassificationList")
    @FormUrlEncoded
    suspend fun findSecondaryClassificationList(
        @Field("cataId") cataId: Int,
        @Field("memToken") memToken: String?
    ): AllProductCataBeanWrapper

    @POST("appService/product/findManufacturerDetailsWithAllGood")
    @FormUrlEncoded
    suspend fun findManufacturerDetailsWithAllGood(
        @Field("supplierId") supplierId: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): ShopMallRecentlyProductBeanWrapper

    /**
     * This call and findManufacturerDetailsWithCooperationInstitutions both decode into
     * CooperationOrganBeanWrapper; one looks up by id, the other by supplierId.
     */
    @POST("appService/product/findCooperationInstitutionsById")
    @FormUrlEncoded
    suspend fun findCooperationInstitutionsById(
        @Field("id") id: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): CooperationOrganBeanWrapper

    @POST("appService/product/findManufacturerDetailsWithCooperationInstitutions")
    @FormUrlEncoded
    suspend fun findManufacturerDetailsWithCooperationInstitutions(
        @Field("supplierId") supplierId: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): CooperationOrganBeanWrapper

    /**
     * searchType is sent as free text rather than an Int, exactly as the caller passes it.
     */
    @POST("appService/product/findSearhHistoryList")
    @FormUrlEncoded
    suspend fun findSearhHistoryList(
        @Field("searchType") searchType: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<HomeProductLibrarySearchHistoryBean>

    @POST("appService/product/findProductDetailsById")
    @FormUrlEncoded
    suspend fun findProductDetailsById(
        @Field("id") id: Int,
        @Field("memToken") memToken: String?
    ): ProductLibraryDetailInfoBeanWrapper

    /**
     * The list comes back inside the generic envelope as SylavexTqcourseDTOS elements, a different
     * class from the SylavexTqcourseDTO used in the personal-center interface.
     */
    @POST("appService/product/findSupplierTqCourseList")
    @FormUrlEncoded
    suspend fun findSupplierTqCourseList(
        @Field("supplierId") supplierId: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<SylavexTqcourseDTOS>>

    /**
     * The shared bottom-list wrapper lets related products reuse the adapter already used by
     * findProductList and the manufacturer product list.
     */
    @POST("appService/product/findRelatedProductsById")
    @FormUrlEncoded
    suspend fun findRelatedProductsById(
        @Field("id") id: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HomeProductLibraryBottomListBeanWrapper

    /**
     * Although this fetches one course by id, it also sends start and size, so the caller must
     * supply a paging window even for a detail request.
     */
    @POST("appService/product/findTqCourseDetailsById")
    @FormUrlEncoded
    suspend fun findTqCourseDetailsById(
        @Field("id") id: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): SylavexTqcourseWrapper
}
