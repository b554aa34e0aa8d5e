/*
 * Declares the app's HTTP API as a Retrofit interface, together with the base addresses those
 * calls go to. Every method maps one endpoint path and HTTP verb to a typed response model wrapped
 * in an RxJava 1 Observable. Query, form-field or JSON-body parameters carry the request data.
 * Most methods add a "whichUrl" header whose value is the name of a base-URL constant declared
 * here (InventoryBaseURL or ImgBaseURL). A few news, study, banner, employee-info and staff-list
 * methods send no such header. The isDebug flag is read once from shared preferences, and it fixes
 * which of the test or production addresses the derived BaseURL, InventoryBaseURL and WebBaseURL
 * hold for the rest of the process.
 */
package cn.quavatix.wgyapp.api;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.bean.ExamCommitBean;
import cn.quavatix.wgyapp.bean.FreshParamBean;
import cn.quavatix.wgyapp.bean.GetGoodsBean;
import cn.quavatix.wgyapp.bean.GotGiftForMilkBean;
import cn.quavatix.wgyapp.bean.GotMilkBean;
import cn.quavatix.wgyapp.bean.ImgLoginBean;
import cn.quavatix.wgyapp.bean.ImgUploadBean;
import cn.quavatix.wgyapp.bean.PatorlAddParamBean;
import cn.quavatix.wgyapp.bean.PatrolRectifyParamBean;
import cn.quavatix.wgyapp.bean.PingyiCommitBean;
import cn.quavatix.wgyapp.bean.RepairSendParamBean;
import cn.quavatix.wgyapp.bean.ReturnGoodsCommitBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestFeedbackEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestGoodsOrBadEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.NewsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondAllotEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBannersEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondFeedbackListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsRecommendEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMaintainListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageUnreadListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.UserInfoEntity;
import cn.quavatix.wgyapp.modle.AssetModle;
import cn.quavatix.wgyapp.modle.AssetsClassModle;
import cn.quavatix.wgyapp.modle.AssetsGroupModle;
import cn.quavatix.wgyapp.modle.AssetsHuizongModle;
import cn.quavatix.wgyapp.modle.AssetsListModle;
import cn.quavatix.wgyapp.modle.BaozhiqiDetailsModle;
import cn.quavatix.wgyapp.modle.BaozhiqiModle;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.CardFaceInfosModle;
import cn.quavatix.wgyapp.modle.CardFaceListModle;
import cn.quavatix.wgyapp.modle.CardfaceExamModle;
import cn.quavatix.wgyapp.modle.ClassNoFreshModle;
import cn.quavatix.wgyapp.modle.ClassroomListModle;
import cn.quavatix.wgyapp.modle.ClearLogListModle;
import cn.quavatix.wgyapp.modle.ClothDetailsModle;
import cn.quavatix.wgyapp.modle.ClothListModle;
import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.DiffGoodsSelectModle;
import cn.quavatix.wgyapp.modle.EatListModle;
import cn.quavatix.wgyapp.modle.EatModle;
import cn.quavatix.wgyapp.modle.EatSignupModle;
import cn.quavatix.wgyapp.modle.EditGoodsInfoListModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsTablesModle;
import cn.quavatix.wgyapp.modle.ExamAnswerModle;
import cn.quavatix.wgyapp.modle.ExamCommitResultModle;
import cn.quavatix.wgyapp.modle.ExamDetailsModle;
import cn.quavatix.wgyapp.modle.ExamPaperModle;
import cn.quavatix.wgyapp.modle.ExamReadyDetailsModle;
import cn.quavatix.wgyapp.modle.ExamResultModle;
import cn.quavatix.wgyapp.modle.FreshAllModle;
import cn.quavatix.wgyapp.modle.FreshGoodsInfosModle;
import cn.quavatix.wgyapp.modle.FreshHistoryListModle;
import cn.quavatix.wgyapp.modle.GetGoodsChildModle;
import cn.quavatix.wgyapp.modle.GetGoodsListModle;
import cn.quavatix.wgyapp.modle.GetGoodsLogModle;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;
import cn.quavatix.wgyapp.modle.GetGoodsTablesModle;
import cn.quavatix.wgyapp.modle.GoodsDifferenceModle;
import cn.quavatix.wgyapp.modle.GoodsIdcardDetailsModle;
import cn.quavatix.wgyapp.modle.GoodsIdcardModle;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;
import cn.quavatix.wgyapp.modle.ImgLoginModle;
import cn.quavatix.wgyapp.modle.ImgUploadModle;
import cn.quavatix.wgyapp.modle.InsertBainModle;
import cn.quavatix.wgyapp.modle.InsertBainPreModle;
import cn.quavatix.wgyapp.modle.LogWriteCacheModle;
import cn.quavatix.wgyapp.modle.MaintainLogModle;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;
import cn.quavatix.wgyapp.modle.MilkGetGiftModle;
import cn.quavatix.wgyapp.modle.MilkJicunListChildModle;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;
import cn.quavatix.wgyapp.modle.MilkJifenListModle;
import cn.quavatix.wgyapp.modle.MilkSelectUserModle;
import cn.quavatix.wgyapp.modle.NewsPaperArtListModle;
import cn.quavatix.wgyapp.modle.NewsPaperDetailsModle;
import cn.quavatix.wgyapp.modle.NewsPaperListModle;
import cn.quavatix.wgyapp.modle.OrderElecDetailModle;
import cn.quavatix.wgyapp.modle.OrderElectroModle;
import cn.quavatix.wgyapp.modle.PatrolDetailsModle;
import cn.quavatix.wgyapp.modle.PatrolListModle;
import cn.quavatix.wgyapp.modle.PatrolMeModle;
import cn.quavatix.wgyapp.modle.PatrolSumModle;
import cn.quavatix.wgyapp.modle.PatrolSumTypeModle;
import cn.quavatix.wgyapp.modle.PingyiListModle;
import cn.quavatix.wgyapp.modle.PingyiNameListModle;
import cn.quavatix.wgyapp.modle.RepairAssetsDetailModle;
import cn.quavatix.wgyapp.modle.RepairDetailsModle;
import cn.quavatix.wgyapp.modle.RepairInfosModle;
import cn.quavatix.wgyapp.modle.RepairOrderListModle;
import cn.quavatix.wgyapp.modle.RepairPersonModle;
import cn.quavatix.wgyapp.modle.RepairSumModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsBoxCodeModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsGetBoxCodeModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsInfosModle;
import cn.quavatix.wgyapp.modle.SelectGoodsAttrsModle;
import cn.quavatix.wgyapp.modle.StockMakeTableDataModle;
import cn.quavatix.wgyapp.modle.SumLogDayModle;
import cn.quavatix.wgyapp.modle.SumLogMonthModle;
import cn.quavatix.wgyapp.modle.TableNoSettingModle;
import cn.quavatix.wgyapp.modle.TablesEditCompleteModle;
import cn.quavatix.wgyapp.modle.TablesEditDetailsModle;
import cn.quavatix.wgyapp.modle.TablesEditHistoryModle;
import cn.quavatix.wgyapp.modle.TablesGoodsDetailsModle;
import cn.quavatix.wgyapp.modle.TablesGoodsListModle;
import cn.quavatix.wgyapp.modle.TablesInfosModle;
import cn.quavatix.wgyapp.modle.WorkLogModle;
import cn.quavatix.wgyapp.modle.YanjiuHistoryModle;
import cn.quavatix.wgyapp.utils.SPUtils;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation of this interface at runtime, so every method here is only a
 * description of a request; nothing is sent until the returned Observable is subscribed.
 * Parameters marked with Query go into the URL even on POST methods such as saveFreshInfos or
 * commitFreshList, so those requests carry no body. Field parameters are sent form-encoded and
 * need the FormUrlEncoded annotation on the same method. delTablesGoods uses the generic HTTP
 * annotation with hasBody = true because it sends form fields with a DELETE. Several paths are
 * bound more than once: getHeadlineNews and getHeadlineNews2 read the same GET endpoint into two
 * different models, and /api/v1/electronic/wrongStock has separate GET, POST and PUT methods. A
 * path with a leading slash resolves from the host root, while "newUpload", "login" and
 * "api/v1/maintain/asset" resolve relative to the base URL's path. With the path-less base
 * addresses declared here, both forms end up at the same place.
 */
public interface ApiService {

    /**
     * 调试模式
     */
    boolean isDebug = (boolean) SPUtils.get(MyApplication.getContext(), "isDebug", false);

    /**
     * 生产环境地址
     */
    String BaseURL_Produce = "https://web.example";
    /**
     * Production address for the inventory service, which most methods here target through the
     * "whichUrl: InventoryBaseURL" header. It is a String literal, so it is a compile-time
     * constant: code that reads it gets the value inlined. Reading it does not initialize this
     * interface, so it does not trigger the preference lookup behind isDebug.
     */
    String InventoryBaseURL_Produce = "https://api.example";
    /**
     * Production address for the web pages. No method in this interface names it in a whichUrl
     * header; inside this interface it is used only as the production value of WebBaseURL.
     */
    String WebBaseURL_Produce = "https://h5.example";

    /**
     * 测试环境地址
     */
    String BaseURL_Test = "https://test.web.example";
    /**
     * Test-environment counterpart of InventoryBaseURL_Produce. InventoryBaseURL takes this value
     * only when isDebug was true at the moment this interface was initialized.
     */
    String InventoryBaseURL_Test = "https://test.api.example";
    /**
     * Test-environment counterpart of WebBaseURL_Produce. WebBaseURL selects it on the same
     * isDebug condition as the other two test addresses, so all three switch together and never
     * mix test and production.
     */
    String WebBaseURL_Test = "http://test.h5.example";


    /**
     * 图片服务在测试和生产环境都使用同一个地址
     */
    String ImgBaseURL = "https://img.example";

    /**
     * 按调试模式选择的接口地址
     */
    String BaseURL = isDebug ? BaseURL_Test : BaseURL_Produce;
    /**
     * Unlike the literal constants above, this value depends on isDebug, so it is not a
     * compile-time constant. The first access to it initializes the interface, which reads the
     * preference through MyApplication.getContext() at that moment. After that the value is fixed
     * for the life of the process. For example, if isDebug was false at startup and is stored as
     * true later, this still holds the production address until the process restarts.
     */
    String InventoryBaseURL = isDebug ? InventoryBaseURL_Test : InventoryBaseURL_Produce;
    /**
     * Chosen by the same single isDebug read as BaseURL and InventoryBaseURL. A changed debug
     * setting therefore reaches web-page addresses only after the interface is initialized again
     * in a new process.
     */
    String WebBaseURL = isDebug ? WebBaseURL_Test : WebBaseURL_Produce;


    /**
     * 获取所有新闻
     */
    @GET("/api/v1/news/companyNewsList")
    Observable<NewsEntity> getGroupNews(@Query("page") int page);

    /**
     * 获取新闻详情
     */
    @GET("/api/v1/headlineNews/getList")
    Observable<RespondHeadlineNewsEntity> getHeadlineNews(@Query("newsId") int newsId);

    /**
     * 获取新闻详情
     */
    @GET("/api/v1/headlineNews/getList")
    Observable<NewsPaperDetailsModle> getHeadlineNews2(@Query("newsId") int newsId);

    /**
     * 获取学习列表
     */
    @GET("/api/v1/study/list")
    Observable<RespondStudyListEntity> getStudyList(@Query("pId") int pId, @Query("articleId") int articleId);

    /**
     * 获取推荐的头条新闻列表
     */
    @GET("/api/v1/headlineNews/recommend")
    Observable<RespondHeadlineNewsRecommendEntity> getHeadlineNewsRecommend();

    /**
     * 获取banner
     */
    @GET("/api/v1/common/banners")
    Observable<RespondBannersEntity> getBanners();

    /**
     * 按工号获取员工信息
     */
    @GET("/api/v1/auth/employeeInfo")
    Observable<UserInfoEntity> getContactDetails(@Query("workcode") String workcode);

    /**
     * 获取消息列表
     */
    @GET("/api/v1/message/unreadList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RespondMassageUnreadListEntity> getMessageList();

    /**
     * 分类获取处理消息
     */
    @GET("/api/v1/message/detailList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RespondMassageDetailListEntity> getMsgDetailList(@Query("type") String type);

    /**
     * 公司新闻具体新闻列表
     */
    @GET("/api/v1/newsNewspaper/articlesList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<NewsPaperArtListModle> getNewsPaperArtList(@Query("newsId") int newsId, @Query("page") int page);

    /**
     * 公司新闻报表列表
     */
    @GET("/api/v1/newsNewspaper/list")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<NewsPaperListModle> getNewsPaperList(@Query("page") int page);

    /**
     * 获取保质期维护日志
     */
    @GET("/api/v1/expiration/getList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaozhiqiModle> getBaozhiqiLog(@Query("classNo") String classNo);

    /**
     * 扫码查询商品信息
     */
    @GET("/api/v1/expiration/goodsInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaozhiqiDetailsModle> getGoodsInfos(@Query("barcode") String barcode);

    /**
     * 获取商品数据
     */
    @GET("/api/v1/freshOrder/goodsInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<FreshGoodsInfosModle> getFreshInfos(@Query("barcode") String barcode);

    /**
     * 获取报表信息
     */
    @GET("/api/v1/freshOrder/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GetGoodsSumModle> getFreshList(@Query("classNo") String classNo);

    /**
     * 获取类别列表
     */
    @GET("/api/v1/freshOrder/classList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ClassNoFreshModle> getFreshClassNo();

    /**
     * 保存鲜活商品的询价数量
     */
    @POST("/api/v1/freshOrder/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> saveFreshInfos(@Query("barcode") String barcode, @Query("enquiryNum") String enquiryNum);

    /**
     * 提交鲜活商品的订单
     */
    @POST("/api/v1/freshOrder/goodsList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitFreshGoodsForClass(@Body FreshParamBean fBean);

    /**
     * 提交鲜活商品的订单
     */
    @POST("/api/v1/freshOrder/order")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitFreshList(@Query("classNo") String classNo);

    /**
     * 按类别获取鲜活商品
     */
    @GET("/api/v1/freshOrder/goodsList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<FreshAllModle> getFreshGoodsForClass(@Query("classNo") String classNo, @Query("pageNum") int pageNum);

    /**
     * 获取鲜活商品的历史采购记录
     */
    @GET("/api/v1/freshOrder/order")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<FreshHistoryListModle> getFreshListLog();

    /**
     * 获取商品历史记录的详细报表数据
     */
    @GET("/api/v1/freshOrder/orderDetail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GetGoodsSumModle> getFreshListLogDetails(@Query("orderId") String orderId);

    /**
     * 获取清空历史记录列表
     */
    @GET("/api/v1/expiration/clearLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ClearLogListModle> getClearLog();

    /**
     * 扫码提交保质期信息
     */
    @POST("/api/v1/expiration/record")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitClearInofs(@Body Map<String, String> params);

    /**
     * 查询使用修改过的商品供应信息
     */
    @GET("/api/v1/goods/supplyLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RespondAllotEntity> getGoodsInfosForSelect(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("barcode") String barcode);

    /**
     * 查询已经完成编辑的商品供应信息
     */
    @GET("/api/v1/goods/supplyLogsComplete")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<EditGoodsInfoListModle> getGoodsInfosForEidt(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("barcode") String barcode, @Query("departmentCode") String departmentCode);

    /**
     * 将修改过后的商品信息提交到服务器
     */
    @POST("/api/v1/goods/updateSupplyLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitEditGoodsInfos(@Body Map<String, String> params);

    /**
     * 提交商品差异信息
     */
    @POST("/api/v1/electronic/takeGoods")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<DiffGoodsCommitModle> commitGoodsDiff(@Body Map<String, String> params);

    /**
     * 提交商品差异信息
     */
    @FormUrlEncoded
    @PUT("/api/v1/electronic/documentDiff")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<DiffGoodsCommitModle> commitGoodsDiffPut(@Field("orderNo") String orderNo, @Field("detailId") String detailId, @Field("actualNum") String actualNum);

    /**
     * 提交一组商品差异信息
     */
    @POST("/api/v1/electronic/takeGoodsBatch")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<DiffGoodsCommitModle> commitOrderElec(@Query("orderNo") String orderNo);

    /**
     * 获取生鲜单据列表
     */
    @GET("/api/v1/electronic/documents")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<OrderElectroModle> getOrderElectroList(@Query("cycle") String cycle, @Query("status") String status);

    /**
     * 获取生鲜单据详细
     */
    @GET("/api/v1/electronic/documentDetail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<OrderElecDetailModle> getOrderElectroDetail(@Query("orderNo") String orderNo);

    /**
     * 获取生鲜单据差异状态
     */
    @GET("/api/v1/electronic/documentDiff")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GoodsDifferenceModle> getGoodsDiffList();

    /**
     * 提交商品差异信息
     */
    @POST("/api/v1/electronic/wrongStock")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitGoodsInfosDiff(@Body Map<String, String> params);

    /**
     * 扫码获取差异商品
     */
    @GET("/api/v1/electronic/scanGetGoods")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<DiffGoodsSelectModle> getGoodsDiffSelectList(@Query("barcode") String barcode);

    /**
     * 获取商品的差异
     */
    @GET("/api/v1/stock/goodsInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ErrorGoodsInfosModle> getGoodsInfosDiff(@Query("barcode") String barcode);

    /**
     * 获取差异商品详细列表
     */
    @GET("/api/v1/electronic/wrongStock")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ErrorGoodsModle> getGoodsError(@Query("settleStatus") String settleStatus, @Query("departCode") String departCode, @Query("orderNo") String orderNo, @Query("detailId") String detailId);

    /**
     * 获取差异商品统计
     */
    @GET("/api/v1/electronic/statistical")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ErrorGoodsTablesModle> getGoodsErrorTables(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("departCode") String departCode);

    /**
     * 提交差异商品修改
     */
    @FormUrlEncoded
    @PUT("/api/v1/electronic/wrongStock")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> goodsErrorCommitOk(@Field("orderNo") String orderNo, @Field("detailId") String detailId, @Field("settleNum") String settleNum);

    /**
     * 获取自己的工单列表
     */
    @GET("/api/v1/workorder/list")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RepairOrderListModle> getRepairOrderList(@Query("status") String status, @Query("pageNum") int pageNum, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取用户自己的报修信息
     */
    @GET("/api/v1/workorder/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RepairDetailsModle> getRepairDetails(@Query("workorderNo") String workorderNo);

    /**
     * 发送报修信息
     */
    @POST("/api/v1/workorder/publish")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> sendRepair(@Body RepairSendParamBean paramBean);

    /**
     * 转派维修工人员
     */
    @POST("/api/v1/workorder/reassign")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> switchRepairPerson(@Query("workorderNo") String workorderNo, @Query("workcode") String workcode);

    /**
     * 店调确认维修
     */
    @POST("/api/v1/workorder/departConfirm")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitRepairComp(@Query("workorderNo") String workorderNo);

    /**
     * 当前的工单-确认报修和取消维修
     */
    @POST("/api/v1/workorder/repaired")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitRepair(@Body Map<String, String> params);

    /**
     * 按类别获取部门固定资产
     */
    @GET("/api/v1/maintain/departAssets")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<AssetsClassModle> getAssetsClass(@Query("zclx") String zclx, @Query("zcbm") String zcbm, @Query("pageNum") int pageNum);

    /**
     * 获取固定资产详细信息
     */
    @GET("api/v1/maintain/asset")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<AssetModle> getAsset(@Query("zcbm") String zcbm);

    /**
     * 获取固定资产详细信息列表
     */
    @GET("/api/v1/maintain/unused")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<AssetsListModle> getAssetsList(@Query("yjzcz") String yjzcz, @Query("zjzcz") String zjzcz, @Query("sjzcz") String sjzcz, @Query("keywords") String keywords, @Query("pageNum") int pageNum);

    /**
     * 获取固定资产部门列表
     */
    @GET("/api/v1/maintain/departList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RespondDepartListEntity> getDepartList();

    /**
     * 添加固定资产维护信息
     */
    @POST("/api/v1/maintain/finish")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> CommitMaintainLog(@Body MaintainLogModle logModle);

    /**
     * 获取固定资产维护信息
     */
    @GET("/api/v1/maintain/logs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<MaintainLogsListModle> getMaintainLogsList(@Query("zcbm") String zcbm);

    /**
     * 获取维护列表
     */
    @GET("/api/v1/maintain/list")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RespondMaintainListEntity> getMaintenceList(@Query("status") int status, @Query("depatId") String depatId, @Query("pageNum") Integer pageNum);

    /**
     * 物业报修部门列表
     */
    @GET("/api/v1/workorder/paramList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RepairInfosModle> gettRepairClass();

    /**
     * 物业报修详细信息
     */
    @GET("/api/v1/workorder/assetsInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RepairAssetsDetailModle> gettRepairAssets(@Query("zcbm") String zcbm);

    /**
     * 物业报修首页统计
     */
    @GET("/api/v1/workorder/statistical")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RepairSumModle> gettRepairInfos(@Query("type") int type, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取维修人员列表
     */
    @GET("/api/v1/workorder/staffList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RepairPersonModle> getRepairPersonList(@Query("workorderNo") String workorderNo);

    /**
     * 反馈页面提交
     */
    @POST("/api/v1/feedback/create")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> addFeedBack(@Body RequestFeedbackEntity feedbackEntity);

    /**
     * 反馈点赞或点踩
     */
    @POST("/api/v1/feedback/vote")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> setGoodsOrBad(@Body RequestGoodsOrBadEntity goodsOrBadEntity);

    /**
     * 反馈页面项目列表
     */
    @GET("/api/v1/feedback/list")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RespondFeedbackListEntity> getFeedBackList();

    /**
     * 可投诉部门列表
     */
    @GET("/api/v1/common/getDeptList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<RespondComplainableDepartmentsEntity> getDeptList();

    /**
     * 添加日志
     */
    @POST("/api/v1/worked/create")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitLog(@Body Map<String, String> params);

    /**
     * 获取今日日志
     */
    @GET("/api/v1/worked/todayLog")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<LogWriteCacheModle> getLogInfos(@Query("notEmptyLog") String notEmptyLog);

    /**
     * 获取日志信息
     */
    @GET("/api/v1/worked/list")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<WorkLogModle> getWorkLogList(@Query("logId") String logId, @Query("workcode") String workcode);

    /**
     * 日志统计
     */
    @GET("/api/v1/worked/countByDay")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<SumLogDayModle> sumLogDay(@Query("logDate") String logDate);

    /**
     * 日志统计
     */
    @GET("/api/v1/worked/countByMonth")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<SumLogMonthModle> sumLogMonth(@Query("logDate") String logDate);

    /**
     * 获取职工大会列表
     */
    @GET("/api/v1/staff/list")
    Observable<RespondStaffSuggestionListEntity> getWorkerStaffList(@Query("staffId") String staffId);

    /**
     * 获取评议人员列表
     */
    @GET("/api/v1/democracy/getUsers")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PingyiNameListModle> getPingyiNameList(@Query("democracyId") String democracyId);

    /**
     * 获取评议列表
     */
    @GET("/api/v1/democracy/getList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PingyiListModle> getPingyiList();

    /**
     * 提交评议结果
     */
    @POST("/api/v1/democracy/result")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitPingyi(@Body PingyiCommitBean commitBean);

    /**
     * 获取试卷列表
     */
    @GET("/api/v1/exam/paperList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ExamPaperModle> getPaperInfos();

    /**
     * 考试具体信息
     */
    @GET("/api/v1/exam/extraction")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ExamDetailsModle> getExamDetails(@Query("paperId") String paperId);

    /**
     * 提交答案
     */
    @POST("/api/v1/exam/results")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ExamCommitResultModle> commitExamResult(@Body ExamCommitBean examCommitBean);

    /**
     * 我的考试记录
     */
    @GET("/api/v1/exam/myExamLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ExamResultModle> getExamResult();

    /**
     * 考试具体准备详细信息
     */
    @GET("/api/v1/exam/paperInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ExamReadyDetailsModle> getExamReadyDetails(@Query("paperId") String paperId);

    /**
     * 获取答卷详情
     */
    @GET("/api/v1/exam/examLogDetail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ExamAnswerModle> getExamAnswer(@Query("scoreId") String scoreId);

    /**
     * 获取讲堂课程列表
     */
    @GET("/api/v1/lectureHall/getList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ClassroomListModle> getLessonsList(@Query("lectureId") int lectureId);

    /**
     * 摄像提交图片
     */
    @POST("newUpload")
    @Headers("whichUrl: ImgBaseURL")
    Observable<ImgUploadModle> imgUpload(@Body ImgUploadBean uploadBean);

    /**
     * 摄像提交图片
     */
    @POST("/api/photos/upload")
    @Headers("whichUrl: ImgBaseURL")
    Observable<BaseModle> imgUploadNew(@Body ImgUploadBean uploadBean);

    /**
     * 图片服务登录
     */
    @POST("login")
    @Headers("whichUrl: ImgBaseURL")
    Observable<ImgLoginModle> imgLogin(@Body ImgLoginBean loginBean);

    /**
     * 获取完整摄像用户列表
     */
    @GET("/api/photos/userList")
    @Headers("whichUrl: ImgBaseURL")
    Observable<ImgLoginModle> getImgUsers();

    /**
     * 获取用餐记录
     */
    @GET("/api/v1/dine/dineLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<EatListModle> getEatList();

    /**
     * 获取用餐二维码
     */
    @GET("/api/v1/dine/getQrcode")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<EatModle> getEatQr();

    /**
     * 申请用餐
     */
    @POST("/api/v1/dine/apply")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<EatSignupModle> getEatSignup(@Query("applyStatus") String applyStatus);

    /**
     * 获取包装物编码
     */
    @GET("/api/v1/outOrder/getBoxNumber")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ReturnGoodsBoxCodeModle> returnGoodsBoxCode();

    /**
     * 获取商品列表
     */
    @GET("/api/v1/outOrder/uploaded")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ReturnGoodsGetBoxCodeModle> returnGoodsGetInfos(@Query("barcode") String barcode, @Query("dept_code") String deptCode);

    /**
     * 扫码获取退货商品信息
     */
    @GET("/api/v1/diyForm/goodsDetail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ReturnGoodsInfosModle> returnGoodsInfos(@Query("barcode") String barcode);

    /**
     * 获取卡面录入信息
     */
    @GET("/api/v1/diyForm/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<CardFaceInfosModle> cardFaceInput(@Query("barcode") String barcode, @Query("dept_code") String deptCode);

    /**
     * 提交卡面录入信息
     */
    @POST("/api/v1/diyForm/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> cardFaceInputCommit(@Body Map<String, String> params);

    /**
     * 获取卡面录入列表
     */
    @GET("/api/v1/diyForm/list")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<CardFaceListModle> cardFaceInputList();

    /**
     * 提交退货记录
     */
    @POST("/api/v1/outOrder/logs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> returnGoodsCommit(@Body ReturnGoodsCommitBean returnGoodsCommitBean);

    /**
     * 查询箱号统计
     */
    @GET("/api/v1/outOrder/boxesDetail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<InsertBainPreModle> getBoxPre(@Query("boxNumbers") String boxNumbers);

    /**
     * 提交箱号查询
     */
    @POST("/api/v1/outOrder/insertBn")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitBoxPre(@Query("boxNumbers") String boxNumbers);

    /**
     * 获取箱号列表信息
     */
    @GET("/api/v1/outOrder/boxList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<InsertBainModle> getBoxList(@Query("pageNum") int pageNum);

    /**
     * 清空保质期记录
     */
    @POST("/api/v1/expiration/clear")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> clearDetails(@Query("logId") String logId);

    /**
     * 快速询价
     */
    @GET("/api/v2/goods/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<SelectGoodsAttrsModle> getGoodsAttrInfos(@Query("barcode") String barcode);

    /**
     * 获取商品证照信息
     */
    @GET("/api/v1/goods/goodsCertInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GoodsIdcardModle> getGoodsIdcardInfos(@Query("barcode") String barcode);

    /**
     * 获取商品证照详情
     */
    @GET("/api/v1/goods/getCertificates")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GoodsIdcardDetailsModle> getGoodsIdcardDetails(@Query("type") String type, @Query("selectId") String selectId);

    /**
     * 获取商品所在卡面位置
     */
    @GET("/api/v1/shelveInfos/goodsSite")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<TablesGoodsListModle> tablesGetGoodsInfos(@Query("departCode") String departCode, @Query("barcode") String barcode);

    /**
     * 查询卡面商品详情
     */
    @GET("/api/v1/shelveInfos/goodsDetail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<TablesGoodsDetailsModle> tablesInputGetGoodsInfos(@Query("barcode") String barcode, @Query("shelveNo") String shelveNo);

    /**
     * 删除卡面列表
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/v1/shelveInfos/detail", hasBody = true)
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> delTablesGoods(@Field("shelveNo") String shelveNo, @Field("rowNo") String rowNo, @Field("colNo") String colNo, @Field("delType") String delType);

    /**
     * 获取卡面详细信息
     */
    @GET("/api/v1/shelveInfos/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<TablesInfosModle> tablesInputGetInfos(@Query("shelveNo") String shelveNo);

    /**
     * 提交卡面列表
     */
    @POST("/api/v1/shelveInfos/detail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> tablesInputCommit(@Body Map<String, String> commitParams);

    /**
     * 存在货架-获取卡面列表
     */
    @GET("/api/v1/stock/makeTableData")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<StockMakeTableDataModle> getStockMakeTableData(@Query("shelveNo") String shelveNo);

    /**
     * 获取商品陈列深度
     */
    @GET("/api/v1/shelveInfos/goodsDepths")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GoodsWidthModle> goodsWidthInfos(@Query("barcode") String barcode);

    /**
     * 提交商品陈列深度
     */
    @FormUrlEncoded
    @PUT("/api/v1/shelveInfos/goodsDepths")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> goodsWidthInfosCommit(@Field("barcode") String barcode, @Field("num3") String num3);

    /**
     * 获取未设置陈列深度的商品
     */
    @GET("/api/v1/shelveInfos/noneGoodsDepths")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<TableNoSettingModle> goodsWidthNoSettingInfos(@Query("departCode") String departCode);

    /**
     * 货架卡面审核列表
     */
    @GET("/api/v1/shelveInfos/audit")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<CardfaceExamModle> examCardfaceList(@Query("status") String status, @Query("auditId") String auditId);

    /**
     * 货架卡面审核操作
     */
    @FormUrlEncoded
    @PUT("/api/v1/shelveInfos/audit")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> examCardfaceEdit(@Field("auditId") String auditId, @Field("auditStatus") String auditStatus);

    /**
     * 卡面修改历史列表
     */
    @GET("/api/v1/shelveInfos/diffList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<TablesEditHistoryModle> getEditHistoryInfos(@Query("status") String status, @Query("diffId") String diffId);

    /**
     * 单个货架卡面修改历史
     */
    @GET("/api/v1/shelveInfos/diffDetail")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<TablesEditDetailsModle> getEditHistoryDetails(@Query("diffId") String diffId);

    /**
     * 卡面修改完成
     */
    @POST("/api/v1/shelveInfos/diffFinish")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<TablesEditCompleteModle> tableEditComplete(@Query("diffId") String diffId);

    /**
     * 查询乳品用户信息
     */
    @GET("/api/v1/milkPowder/customerInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<MilkSelectUserModle> getUserForMilk(@Query("customerMobile") String customerMobile);

    /**
     * 添加乳品用户信息
     */
    @POST("/api/v1/milkPowder/customerInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> addUserForMilk(@Body Map<String, String> params);

    /**
     * 销售申请
     */
    @POST("/api/v1/milkPowder/sales")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> addSellForMilk(@Body Map<String, String> params);

    /**
     * 获取乳品礼品库
     */
    @GET("/api/v1/milkPowder/pointGoods")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<MilkGetGiftModle> getGiftListForMilk();

    /**
     * 提交用户积分兑换商品
     */
    @POST("/api/v1/milkPowder/pointExchange")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitGotGiftMilkInfos(@Body GotGiftForMilkBean giftBean);

    /**
     * 获取用户商品积分列表
     */
    @GET("/api/v1/milkPowder/pointExchange")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<MilkJifenListModle> getJifenList(@Query("customerMobile") String customerMobile, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("pageNum") String pageNum);

    /**
     * 提交商品到用户积存列表
     */
    @POST("/api/v1/milkPowder/checkGoods")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitGotMilkInfos(@Body GotMilkBean gotMilkBean);

    /**
     * 获取用户积存列表
     */
    @GET("/api/v1/milkPowder/checkGoods")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<MilkJicunListModle> getJicunListForMilk(@Query("customerMobile") String customerMobile, @Query("checkStatus") String checkStatus);

    /**
     * 获取用户单个积存商品列表
     */
    @GET("/api/v1/milkPowder/checkGoodsLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<MilkJicunListChildModle> getJicunListChild(@Query("customerMobile") String customerMobile, @Query("orderId") String orderId);

    /**
     * 烟酒款客户信息登记
     */
    @POST("/api/v1/customers/tobaccoAlcohol")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> addYanjiuInfos(@Body Map<String, String> params);

    /**
     * 获取烟酒款客户信息登记历史
     */
    @GET("/api/v1/customers/tobaccoAlcohol")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<YanjiuHistoryModle> getYanjiuList(@Query("logId") String logId);

    /**
     * 获取服装部商品列表
     */
    @GET("/api/v1/clothingDept/goodsList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ClothListModle> getClothGoodsList(@Query("suppCode") String suppCode, @Query("keywords") String keywords, @Query("pageNum") int pageNum);

    /**
     * 获取服装部商品详情
     */
    @GET("/api/v1/clothingDept/info")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<ClothDetailsModle> getClothGoodsDetails(@Query("suppCode") String suppCode, @Query("goodsCode") String goodsCode);

    /**
     * 获取统一价格项商品列表
     */
    @GET("/api/v1/uniformPrice/goodsList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GetGoodsListModle> getUniformPriceGoodsList();

    /**
     * 获取统一价格商品列表-子项目
     */
    @GET("/api/v1/uniformPrice/childItems")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GetGoodsChildModle> getUniformPriceGoodsListChild(@Query("mainId") String mainId);

    /**
     * 获取提交的统一价格项商品列表
     */
    @GET("/api/v1/uniformPrice/orderItems")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GetGoodsSumModle> getUniformPriceSum();

    /**
     * 提交统一价格商品
     */
    @POST("/api/v1/uniformPrice/orderItems")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitUniformPriceSum();

    /**
     * 统一价格提交商品报表
     */
    @GET("/api/v1/uniformPrice/orderLogsTable")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GetGoodsTablesModle> getUniformTable(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取统一价格获取提交的列表
     */
    @GET("/api/v1/uniformPrice/orderLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<GetGoodsLogModle> getUniformLog(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") int page);

    /**
     * 统一价格项提交商品
     */
    @POST("/api/v1/uniformPrice/childItems")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitUniformPriceNum(@Body GetGoodsBean goodsBean);

    /**
     * 获取部门资产汇总
     */
    @GET("/api/v1/maintain/departAssetsGroup")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<AssetsHuizongModle> getAssetsHuizong();

    /**
     * 获取班组内资产详细设备信息
     */
    @GET("/api/v1/maintain/departAssetsGroupInfo")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<AssetsListModle> getAssetsDetailsList(@Query("zcmc") String zcmc);

    /**
     * 获取本部门的班组信息
     */
    @GET("/api/v1/maintain/groupList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<AssetsGroupModle> getAssetsGroup();

    /**
     * 审核考核
     */
    @POST("/api/v1/inspect/audit")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> auditPatrol(@Query("inspectId") int inspectId, @Query("auditStatus") int auditStatus);

    /**
     * 发起考核
     */
    @POST("/api/v1/inspect/create")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> commitPatrol(@Body PatorlAddParamBean addParamBean);

    /**
     * 考核已发起列表
     */
    @GET("/api/v1/inspect/getPublished")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PatrolMeModle> getPatrolList(@Query("state") int state);

    /**
     * 考核-我相关的数据
     */
    @GET("/api/v1/inspect/getRelated")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PatrolMeModle> getPatrolListForMe(@Query("state") int state);

    /**
     * 考核id查询已发起列表
     */
    @GET("/api/v1/inspect/getApplyLogs")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PatrolDetailsModle> getPatrolDetails(@Query("inspectId") int inspectId);

    /**
     * 更新考核复查信息
     */
    @POST("/api/v1/inspect/update")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> auditPatrolTime(@Query("inspectId") int inspectId, @Query("review") String review);

    /**
     * 整改考核
     */
    @POST("/api/v1/inspect/finishApply")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<BaseModle> rectifyPatrol(@Body PatrolRectifyParamBean rectifyParamBean);

    /**
     * 考核汇总
     */
    @GET("/api/v1/inspect/getSummary")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PatrolSumModle> getPatrolSum(@Query("yeas") String year, @Query("month") String month);

    /**
     * 考核汇总表单内容
     */
    @GET("/api/v1/inspect/getTypes")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PatrolSumTypeModle> getTypeList();

    /**
     * 考核列表
     */
    @GET("/api/v1/inspect/getList")
    @Headers("whichUrl: InventoryBaseURL")
    Observable<PatrolListModle> gettPatrolInfos(@Query("type") int type, @Query("deptCode") String deptCode, @Query("state") int state);

}
