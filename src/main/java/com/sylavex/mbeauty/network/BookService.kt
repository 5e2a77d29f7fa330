/*
 * Declares the book-mall endpoints as suspending Retrofit calls: category data, filtered book
 * lists, ad slots, discount seckill items, book detail, comments, search, search-history removal
 * and adding an item to the cart. Every method posts a form-encoded body to a path relative to the
 * Retrofit base URL and carries the memToken field. Each returns either a BaseEntityGeneric of a
 * payload or a dedicated wrapper type, filled from the response by the configured converter.
 * Paging differs by endpoint: lists and comments take start and size, while both searches take
 * pageNum and pageSize.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.ALlBookClassification
import com.sylavex.mbeauty.entity.AdvertisingSpaceWrapper
import com.sylavex.mbeauty.entity.AllBookBeanWrapper
import com.sylavex.mbeauty.entity.AllSeckillWrapper
import com.sylavex.mbeauty.entity.BookDetailBean
import com.sylavex.mbeauty.entity.BookSearchBeanWrapper
import com.sylavex.mbeauty.entity.HomeBookCommentsBeanWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BookService {

    /**
     * 商品分类
     */
    @FormUrlEncoded
    @POST("appService/book/baseBookDataWithApp")
    suspend fun bookClassification(@Field("memToken") memToken: String?): BaseEntityGeneric<ALlBookClassification>


    /**
     * 图书列表
     */
    @FormUrlEncoded
    @POST("appService/book/bookListWithApp")
    suspend fun bookListWithApp(
        @Field("start") start: Int, @Field("kindId") kindId: Int, @Field("volumeFlag") volumeFlag: Int,
        @Field("newFlag") newFlag: Int, @Field("seckillFlag") seckillFlag: Int, @Field("pressId") pressId: String,
        @Field("authorMemCards") authorMemCards: String, @Field("hasAudioFlag") hasAudioFlag: Int, @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): AllBookBeanWrapper

    /**
     * 获取广告位
     */
    @FormUrlEncoded
    @POST("appService/common/getAdvertisingSpace")
    suspend fun getAdvertisingSpace(@Field("adType") adType: String, @Field("memToken") memToken: String?): AdvertisingSpaceWrapper


    /**
     * 获取限时折扣下面的seckill列表
     */
    @FormUrlEncoded
    @POST("appService/book/findBookAllSeckillItem")
    suspend fun findBookAllSeckillItem(
        @Field("start") start: Int, @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): AllSeckillWrapper

    /**
     * bookDetail
     */
    @FormUrlEncoded
    @POST("appService/book/bookDetailWithApp")
    suspend fun bookDetailWithApp(
        @Field("bookId") bookId: String?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<BookDetailBean>

    /**
     * 商城首页-评论
     */
    @FormUrlEncoded
    @POST("appService/book/getAllCommentsByBookIdWithApp")
    suspend fun getAllCommentsByBookIdWithApp(
        @Field("bookId") bookId: String?, @Field("start") start: Int, @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HomeBookCommentsBeanWrapper


    /**
     * 删除搜索记录
     */
    @FormUrlEncoded
    @POST("appService/app/deleteSearhHistory")
    suspend fun deleteSearhHistory(
        @Field("searchType")
        searchType: String,
        @Field("memToken") memToken: String?,
    ): BaseEntityGeneric<Any>

    /**
     * 商城首页-搜图书列表
     */
    @FormUrlEncoded
    @POST("appService/book/searchWithApp")
    suspend fun searchWithApp(
        @Field("keyword") keyword: String,
        @Field("pageNum") pageNum: Int,
        @Field("type") type: String,
        @Field("sort") sort: String,
        @Field("pageSize") pageSize: Int,
        @Field("from") from: String,
        @Field("memToken") memToken: String?,
    ): BookSearchBeanWrapper

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("appService/mall/addItemToCartWithApp")
    suspend fun addBookWithApp(
        @Field("objCount") objCount: Int,
        @Field("objId") objId: String,
        @Field("objType") objType: Int,
        @Field("memToken") memToken: String?,
    ): BaseEntity


    /**
     * 商城搜索
     */
    @FormUrlEncoded
    @POST("appService/book/searchAllWithApp")
    suspend fun searchAllWithApp(
        @Field("keyword") keyword: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("from") from: String,
        @Field("memToken") memToken: String?,
    ): BookSearchBeanWrapper
}
