/*
 * Gathers the path strings of the app's API endpoints, grouped by feature area, along with
 * RESP_CODE_SUCCE, the body code that MySubscriber treats as success. Most paths start with
 * /api/v1/. A few differ in prefix or leading slash, and several share one string, so those cases
 * are noted where they occur.
 */
package cn.quavatix.wgyapp.api;

public class ConstantUrl{
    /**
     * This and IMG_ZIP_UPLOAD are bare words with neither a leading slash nor an /api/ prefix,
     * unlike most entries in this class.
     */
    public static final String IMG_LOGIN="login";//图片登录
    /**
     * The photo paths sit under /api/photos/ with no version segment.
     */
    public static final String IMG_UPLOAD="/api/photos/upload";//新建图片的接口
    public static final String IMG_USERS="/api/photos/userList";//获取图片服务器里的用户
    public static final String IMG_ZIP_UPLOAD="newUpload";//图片的压缩上传



    /**
     * Compared with NetResponse.ec in MySubscriber.onNext, so it is a code in the response body,
     * not the HTTP status. ApiRetrofit separately treats ec 400000 to 400002 as a reason to show
     * the login screen.
     */
    public static final int RESP_CODE_SUCCE=200;//成功状态码
    //===============================进货验货相关=====================
    public static final String GOODS_ERROR_LIST="/api/v1/electronic/wrongStock";//进货ocr收货列表（P3端显示）
    public static final String GOODS_ERROR_HANDLE="/api/v1/electronic/wrongStock";//处理进货ocr错误信息
    /**
     * Ends in statistical like REPAIR_SUM_INFO, but under the electronic prefix rather than
     * workorder.
     */
    public static final String GOODS_ERROR_TABLES="/api/v1/electronic/statistical";//获取进货笔数
    public static final String GOODS_DIFFERENCE_LIST="/api/v1/electronic/documentDiff";//盘点差异列表
    public static final String GOODS_DIFFERENCE_SELECT_LIST="/api/v1/electronic/scanGetGoods";
    public static final String GOODS_DIFFERENCE_COMMIT="/api/v1/electronic/takeGoods";
    /**
     * The only path in this group under /api/v1/stock/ instead of /api/v1/electronic/.
     */
    public static final String GOODS_DIFFERENCE_INFOS_UPDATE="/api/v1/stock/goodsInfo";//更新库存
    public static final String GOODS_DIFFERENCE_INFOS_UPDATE_COMMIT="/api/v1/electronic/wrongStock";
    public static final String ORDER_ELECTRO_LIST="/api/v1/electronic/documents";//收货单列表
    public static final String ORDER_ELECTRO_DETAIL="/api/v1/electronic/documentDetail";//收货单详情页
    public static final String ORDER_ELECTRO_COMMIT_ALL="/api/v1/electronic/takeGoodsBatch";//收货单提交入库，一键提交
    /**
     * The two diyForm paths here share that prefix with GOODS_RETURN_INFOS in the returns group.
     */
    public static final String GOODS_CARE_FACE_LIST="/api/v1/diyForm/list";//进货ocr信息列表
    public static final String GOODS_CARE_FACE_INPUT="/api/v1/diyForm/detail";//保存进货ocr信息

    /**
     * Filed in the receiving group, though it uses the outOrder prefix of the returns group below.
     */
    public static final String GOODS_RETURN_GET_INFOS="/api/v1/outOrder/uploaded";//获取需要退货或者退残次的ocr信息



    //====================================退货==========================
    public static final String GOODS_RETURN_INFOS="/api/v1/diyForm/goodsDetail";//获取最后一次退货或退残次的信息
    public static final String GOODS_RETURN_COMMIT="/api/v1/outOrder/logs";//申请出货
    public static final String GOODS_RETURN_BOX_PRE="/api/v1/outOrder/boxesDetail";//退货装箱单备货
    public static final String GOODS_RETURN_BOX_PRE_COMMIT="/api/v1/outOrder/insertBn";//提交装箱单
    public static final String GOODS_RETURN_BOXLIST="/api/v1/outOrder/boxList";//装箱单列表（包括退货和卷烟单）
    public static final String GOODS_RETURN_BOX_CODE="/api/v1/outOrder/getBoxNumber";//生成装箱数量


    //=======================================盘点相关===================================
    public static final String STOCK_MAKETABLEDATA="/api/v1/stock/makeTableData";//生成半月盘库表




    //=======================================货架相关======================================
    public static final String TABLES_COMMIT="/api/v1/shelveInfos/detail";
    public static final String TABLES_GOODS_LIST="/api/v1/shelveInfos/goodsSite";
    public static final String TABLES_GOODS_INFOS="/api/v1/shelveInfos/goodsDetail";
    public static final String TABLES_EDIT_HISTORY_LIST="/api/v1/shelveInfos/diffList";
    public static final String TABLES_EDIT_HISTORY_DETAILS="/api/v1/shelveInfos/diffDetail";
    public static final String TABLES_EDIT_HISTORY_COMPLETE="/api/v1/shelveInfos/diffFinish";
    public static final String TABLES_CARDFACE_EXAM_LIST="/api/v1/shelveInfos/audit";
    public static final String TABLES_GOODS_WIDTH_GET="/api/v1/shelveInfos/goodsDepths";
    public static final String TABLES_GOODS_WIDTH_NO_SETTING="/api/v1/shelveInfos/noneGoodsDepths";



    //=====================================每日跟单相关=============================================
    public static final String FRESH_CLASS_NO="/api/v1/freshOrder/classList";
    public static final String FRESH_GOODS_INFOS="/api/v1/freshOrder/goodsInfo";
    public static final String FRESH_GOODS_FOR_CLASS="/api/v1/freshOrder/goodsList";
    public static final String FRESH_GOODS_INFOS_DETAIL="/api/v1/freshOrder/orderDetail";
    public static final String FRESH_GOODS_INFOS_SAVE="/api/v1/freshOrder/detail";
    public static final String FRESH_GOODS_INFOS_COMMIT="/api/v1/freshOrder/order";

    //人员架构
    public static final String WORKER_STAFF_LIST="/api/v1/staff/list";//员工列表




    //************************************移动报损******************************
    public static final String GET_MAINTENANCE_LIST="/api/v1/maintain/list";//报损商品查询
    public static final String GET_MAINTAIN_LOGS="/api/v1/maintain/logs";//查询检修商品报损记录
    public static final String COMMIT_MAINTAIN_LOGS="/api/v1/maintain/finish";//提交检修记录




    //**************************************检查大厅*****************************
    public static final String COMMIT_PATROL="/api/v1/inspect/create";//检查提交
    public static final String GET_PATROL_LIST_ME="/api/v1/inspect/getPublished";//我提交的检查列表
    public static final String GET_PATROL_LIST_ME2="/api/v1/inspect/getRelated";//与我相关的检查列表
    public static final String GET_TYPE_LIST="/api/v1/inspect/getTypes";//检查类型列表
    public static final String GET_PATROL_DETAILS="/api/v1/inspect/getApplyLogs";//获取检查管理详情
    public static final String PATROL_SUMMARY_INFO="/api/v1/inspect/getSummary";//检查管理汇总数据
    public static final String PATROL_SUM_INFO="/api/v1/inspect/getList";//检查记录



    //**************************************其他***********************************
    public static final String GET_DEPART_LIST="/api/v1/maintain/departList";//部门列表（单层级）
    public static final String GET_DEPTLIST="/api/v1/common/getDeptList";//部门列表（多层级）
    /**
     * The only path here written as api/ with no leading slash, unlike its neighbours.
     */
    public static final String GET_ASSET="api/v1/maintain/asset";//查询固定资产
    /**
     * The only constant in this class under /api/v2/.
     */
    public static final String GOODS_ATTRS_SELECT="/api/v2/goods/detail";//获取指定商品
    public static final String GOODS_IDCARD_INFOS="/api/v1/goods/goodsCertInfo";//小商品身份证信息
    public static final String GOODS_IDCARD_DETAILS="/api/v1/goods/getCertificates";//获取小商品身份证信息
    public static final String EDIT_GOODS_INFO_SELECT="/api/v1/goods/supplyLogs";//搜索修改商品属性
    public static final String EDIT_GOODS_INFO_LIST="/api/v1/goods/supplyLogsComplete";//获取修改商品属性列表
    public static final String EDIT_GOODS_INFO_COMMIT="/api/v1/goods/updateSupplyLogs";//提交修改商品属性


    //**************************************资产管理***********************************
    public static final String ASSETS_LIST="/api/v1/maintain/unused";//获取资产表详情基础信息
    public static final String ASSETS_GROUP="/api/v1/maintain/groupList";//资产大类列表
    public static final String ASSETS_GROUP_LIST="/api/v1/maintain/departAssetsGroup";//资产小类列表
    public static final String ASSETS_LIST_DETAILS="/api/v1/maintain/departAssetsGroupInfo";//资产详情
    public static final String ASSETS_CLASS_LIST="/api/v1/maintain/departAssets";//资产列表详情



    //**************************************工作日志***********************************
    public static final String WORK_LOG_CACHE="/api/v1/worked/todayLog";//工作日志缓存
    public static final String WORK_LOG_COMMIT="/api/v1/worked/create";//提交任务日志
    public static final String WORK_LOG_LIST="/api/v1/worked/list";//工作日志列表
    public static final String WORK_LOG_SUM="/api/v1/worked/countByMonth";//工作日志汇总数据(每月)
    public static final String WORK_LOG_SUM_DAY="/api/v1/worked/countByDay";//工作日志汇总数据（每日）

    //*************************************新鲜到货*********************************
    public static final String UNIFORMPRICE_GOODSLIST="/api/v1/uniformPrice/goodsList";//获取需要沽清的商品
    public static final String UNIFORMPRICE_GOODSLIST_SUM="/api/v1/uniformPrice/orderItems";//获取获取需要沽清的商品单据汇总
    public static final String UNIFORMPRICE_GOODSLIST_LOG="/api/v1/uniformPrice/orderLogs";//获取需要沽清的商品批次汇总(日志)
    public static final String UNIFORMPRICE_GOODSLIST_CHILD="/api/v1/uniformPrice/childItems";//沽清单据的子表
    public static final String UNIFORMPRICE_GOODSLIST_TABLE="/api/v1/uniformPrice/orderLogsTable";//扫码后的沽清日志的列表

    //*************************************奶粉管理********************************
    public static final String MILK_SELECT_USER="/api/v1/milkPowder/customerInfo";//根据条码搜索用户奶粉信息
    public static final String MILK_ADD_SELL="/api/v1/milkPowder/sales";//零售零食奶粉业务提交
    /**
     * MILK_JICUN_LIST and MILK_LINGQU_COMMIT hold the same string, /api/v1/milkPowder/checkGoods,
     * so they cannot be told apart by path alone.
     */
    public static final String MILK_JICUN_LIST="/api/v1/milkPowder/checkGoods";//寄存奶粉列表
    public static final String MILK_JICUN_LIST_CHILD="/api/v1/milkPowder/checkGoodsLogs";//寄存奶粉列表的，用户购买记录和领取记录
    public static final String MILK_LINGQU_COMMIT="/api/v1/milkPowder/checkGoods";//寄存奶粉商品领取
    public static final String MILK_JIFEN_LIST="/api/v1/milkPowder/pointExchange";//积分换购列表
    public static final String MILK_GIFT_LIST="/api/v1/milkPowder/pointGoods";//赠品列表



    //新闻咨询
    public static final String NEWSPAPER_LIST="/api/v1/newsNewspaper/list";
    public static final String NEWSPAPER_LIST_ART="/api/v1/newsNewspaper/articlesList";


    //课堂管理
    public static final String CLASS_ROOM_LIST="/api/v1/lectureHall/getList";

    //考试考试
    public static final String EXAM_PAPER_LIST="/api/v1/exam/paperList";// 试卷列表
    public static final String EXAM_READY_INFOS="/api/v1/exam/paperInfo";// 进入考试之前的准备信息
    public static final String EXAM_DETAILS_LIST="/api/v1/exam/extraction";// 试卷详情
    public static final String EXAM_RESULT_LIST="/api/v1/exam/myExamLogs";// 考试记录
    public static final String EXAM_ANSWER="/api/v1/exam/examLogDetail";// 答题记录明细
    public static final String EXAM_COMMIT_RESULT="/api/v1/exam/results";// 提交答卷结果



    //通讯录
    public static final String CONTACT_DETAILS="/api/v1/auth/employeeInfo";//获取通讯录详情



    //吃饭
    public static final String EAT_QR="/api/v1/dine/getQrcode";//获取吃饭二维码
    public static final String EAT_SIGNUP="/api/v1/dine/apply";//吃饭报名
    public static final String EAT_LOGS="/api/v1/dine/dineLogs";//获取吃饭记录


    //烟酒用户与服务评议
    public static final String YANJIU_LIST="/api/v1/customers/tobaccoAlcohol";//获取烟酒用户信息
    public static final String PINGYI_LIST="/api/v1/democracy/getList";//获取服务评议列表
    public static final String PINGYI_LIST_NAME="/api/v1/democracy/getUsers";//获取服务评议名字列表
    public static final String PINGYI_COMMIT="/api/v1/democracy/result";



    //检查审核
    public static final String POST_PATROL_AUDIT="/api/v1/inspect/audit";//提交申请审核状态
    public static final String POST_PATROL_AUDIT_UPDATE="/api/v1/inspect/update";//更新审核状态
    public static final String POST_PATROL_RECTIFY="/api/v1/inspect/finishApply";//待整改申请流程-待反馈（安全检查）

    //维修工单管理
    public static final String REPAIR_ASSETS_INFO="/api/v1/workorder/assetsInfo";//资产信息
    public static final String REPAIR_CLASS_LIST="/api/v1/workorder/depatList";//服务班级列表
    public static final String REPAIR_DETAILS="/api/v1/workorder/detail";//审核、维修工单详情
    public static final String REPAIR_DETAILS_COMMIT="/api/v1/workorder/repaired";//审核、维修工单提交
    public static final String REPAIR_DETAILS_DEPARTCONFIRM="/api/v1/workorder/departConfirm";//部门完成确认
    public static final String REPAIR_ORDER_LIST="/api/v1/workorder/list";//我的审核列表
    public static final String REPAIR_PARAM_LIST="/api/v1/workorder/paramList";//维修分类列表
    public static final String REPAIR_PERSON_LIST="/api/v1/workorder/staffList";//工友列表
    public static final String REPAIR_PERSON_SWITCH="/api/v1/workorder/reassign";//切换维修工
    public static final String REPAIR_SEND="/api/v1/workorder/publish";//发送新工单
    public static final String REPAIR_SUM_INFO="/api/v1/workorder/statistical";//工作单统计

}
