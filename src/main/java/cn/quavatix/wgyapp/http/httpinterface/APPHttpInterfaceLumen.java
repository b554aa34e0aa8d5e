/*
 * Declares the Retrofit endpoints the app calls on one backend: stock-taking (adding stock, shelf
 * unlocking, verification, progress, totals, re-counting and publishing counts), goods lookup by
 * barcode, barcode and date pushes, supply logs, classroom item feedback and votes, messages, and
 * lecture-hall details, lists and comments. Each method returns an unexecuted Retrofit Call, and
 * no request is sent until the caller runs it with execute() or enqueue(). GET methods pass their
 * arguments as query parameters, and POST methods send a request entity as the body, serialised by
 * the converter the Retrofit instance is built with. Most methods take the Authorization header
 * value as their first argument. The shelve data, inventory goods, goods list, single goods,
 * progress, total and shelve-verify lookups send no header.
 */
package cn.quavatix.wgyapp.http.httpinterface;

import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestBarcodePrintPushEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestClassroomCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestDateAlarmPushEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestFeedbackEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestGoodsOrBadEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryAddStockEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryUpdateSingleGoodsEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestSupplyLogsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondAllotEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBarcodeScanEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomCommentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomDetailEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomResultEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondFeedbackEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondFeedbackListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryProgressEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelveDataEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesDetailEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesVerifyEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventorySingleGoodsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageUnreadListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. A base URL ending in a sub-path will therefore not
 * prefix these endpoints. The Authorization value is sent exactly as passed, so any scheme prefix
 * must already be in the string. getLessonsList takes a boxed Integer, and Retrofit leaves out a
 * query parameter whose value is null, so passing null requests the list without lectureId. The
 * int arguments of getLessonsComments and getProgress are always sent. unlockShelves and restock
 * post the same request entity type.
 */
public interface APPHttpInterfaceLumen {
    // 盘库加库存
    @POST("/api/v1/stock/addStock")
    Call<RespondStatusEntity> addStock(@Header("Authorization") String authorization, @Body RequestInventoryAddStockEntity entity);

    // 获取盘库图片
    @GET("/api/v1/stock/shelveData")
    Call<RespondInventoryShelveDataEntity> getShelveData(@Query("keywords") String keywords);

    // 扫描可以获取商品信息
    @GET("/api/v1/goods/getDetails")
    Call<RespondBarcodeScanEntity> getBarcodeScanEntity(@Header("Authorization") String authorization, @Query("barcode") String barcode);

    // 推送部门商品条码
    @POST("/api/v1/common/deptGoodscode")
    Call<RespondStatusEntity> postGoodsCode(@Header("Authorization") String authorization, @Body RequestBarcodePrintPushEntity entity);

    // 盘库推送时效
    @POST("/api/v1/goods/gatherDate")
    Call<RespondStatusEntity> postGoodsDate(@Header("Authorization") String authorization, @Body RequestDateAlarmPushEntity entity);

    // 解锁盘点货柜
    @POST("/api/v1/stock/unlock")
    Call<RespondStatusEntity> unlockShelves(@Header("Authorization") String authorization, @Body RequestInventoryShelvesEntity entity);

    // 盘库商品信息
    @GET("/api/v1/stock/goodsInfo")
    Call<RespondInventoryGoodsEntity> getInventoryGoods(@Query("barcode") String barcode);

    // 盘库商品列表
    @GET("/api/v1/stock/allGoods")
    Call<RespondInventoryGoodsListEntity> getInventoryGoodsList(@Query("version") String version);

    // 商品首次更新
    @POST("/api/v1/stock/firstUpdate")
    Call<RespondStatusEntity> updateSingleGoods(@Header("Authorization") String authorization, @Body RequestInventoryUpdateSingleGoodsEntity entity);

    // 获取盘点单商品信息
    @GET("/api/v1/stock/getFirstEdit")
    Call<RespondInventorySingleGoodsEntity> getSingleGoods(@Query("barcode") String barcode, @Query("deptCode") String deptCode);

    // 获取盘点进度
    @GET("/api/v1/stock/progress")
    Call<RespondInventoryProgressEntity> getProgress(@Query("deptCode") String deptCode, @Query("status") int status);

    // 获取盘点汇总
    @GET("/api/v1/stock/total")
    Call<RespondInventoryGoodsEntity> getTotal(@Query("deptCode") String deptCode);

    // 获取货柜是否可盘点验证链接
    @GET("/api/v1/stock/shelveVerify")
    Call<RespondInventoryShelvesVerifyEntity> shelveVerify(@Query("deptCode") String deptCode);

    // 获取货柜明细
    @GET("/api/v1/stock/shelveDetail")
    Call<RespondInventoryShelvesDetailEntity> getInventoryShelvesDetail(@Header("Authorization") String authorization, @Query("shelveNo") String shelveNo);

    // 再盘点
    @POST("/api/v1/stock/restock")
    Call<RespondStatusEntity> restock(@Header("Authorization") String authorization, @Body RequestInventoryShelvesEntity entity);

    // 发布盘点库存数据
    @POST("/api/v1/stock/stockData")
    Call<RespondStatusEntity> postStockData(@Header("Authorization") String authorization, @Body RequestInventoryPostShelvesEntity entity);


    // 课室物品反馈列表
    @GET("/api/v1/feedback/list")
    Call<RespondFeedbackListEntity> getFeedBackList(@Header("Authorization") String authorization);

    // 反馈虚拟物品
    @POST("/api/v1/feedback/create")
    Call<RespondFeedbackEntity> addFeedBack(@Header("Authorization") String authorization, @Body RequestFeedbackEntity entity);

    // 调拨记录
    @GET("/api/v1/goods/supplyLogs")
    Call<RespondAllotEntity> getSupplyLogs(@Header("Authorization") String authorization,
                                           @Query("barcode") String barcode,
                                           @Query("startDate") String startDate,
                                           @Query("endDate") String endDate);

    // 调拨记录修改
    @POST("/api/v1/goods/updateSupplyLogs")
    Call<RespondStatusEntity> updateSupplyLogs(@Header("Authorization") String authorization, @Body RequestSupplyLogsEntity entity);

    // 课室物品反馈-反馈赞或踩
    @POST("/api/v1/feedback/vote")
    Call<RespondFeedbackEntity> setGoodsOrBad(@Header("Authorization") String authorization, @Body RequestGoodsOrBadEntity entity);

    // 未读消息列表
    @GET("/api/v1/message/unreadList")
    Call<RespondMassageUnreadListEntity> getUnreadList(@Header("Authorization") String authorization);

    // 消息类型列表
    @GET("/api/v1/message/detailList")
    Call<RespondMassageDetailListEntity> getDetailList(@Header("Authorization") String authorization, @Query("type") String type);

    // 消息类型详情
    @GET("/api/v1/message/detail")
    Call<RespondMassageDetailEntity> getMassageDetail(@Header("Authorization") String authorization, @Query("type") String type, @Query("contentId") String contentId);

    // 我听 - 详情
    @GET("/api/v1/lectureHall/getDetail")
    Call<RespondClassroomDetailEntity> getLessonsDetail(@Header("Authorization") String authorization, @Query("lectureId") String lectureId);

    // 我听 - 评论
    @GET("/api/v1/lectureHall/getComments")
    Call<RespondClassroomCommentListEntity> getLessonsComments(@Header("Authorization") String authorization, @Query("lectureId") int lectureId, @Query("commentId") int commentId);

    // 我听 - 列表
    @GET("/api/v1/lectureHall/getList")
    Call<RespondClassroomListEntity> getLessonsList(@Header("Authorization") String authorization, @Query("lectureId") Integer lectureId);

    // 我听 - 提交评论
    @POST("/api/v1/lectureHall/saveComment")
    Call<RespondClassroomResultEntity> saveLessonsComment(@Header("Authorization") String authorization, @Body RequestClassroomCommentEntity commentEntity);
}
