package cn.quavatix.wgyapp.http.httpinterface;

import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestComplainPushEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestDailySharePushEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestEditUserInfoEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestEssayCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestEssayCommentRecycle;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestEssayPushEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestFindPasswordEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestLoginEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestOpinionReplyEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestPublishedEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestResetOpinionEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestResetPasswordEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestSetJottingEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionLikeEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLoveAuditEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLoveLikeEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLovePushCommitEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLovePushEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.NewsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBannersEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainOpinionConfigEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainTreatedEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainUntreatedEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDailyShareListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDailySharePostResultEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartmentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEmployeesListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsRecommendEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondLoginEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondOpinionReplyEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondPostEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuToken;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondResetPasswordEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondResultEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionCommentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyCategoryListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyContentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveCommitListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveMyListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLovePostResultEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveTeamsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveUnListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondUserPermissionsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.UserInfoEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APPHttpInterface {

    /**
     * 第一项 用户登陆，token获取
     *
     * @param entity 内封装两个
     *               1、用户账号 String
     *               2、密码 String
     * @return Token
     */
    @POST("/api/v1/auth/login")
    Call<RespondLoginEntity> userLogin(@Body RequestLoginEntity entity);

    /**
     * 第二项 本人基本信息
     *
     * @param token 头消息
     * @return 包含用户信息
     */
    @GET("/api/v1/auth/userInfo")
    Call<UserInfoEntity> userInfo(@Header("Authorization") String token);

    /**
     * 第三项 员工信息
     *
     * @param token 头消息
     * @return 包含员工信息
     */
    @GET("/api/v1/auth/employeeInfo")
    Call<UserInfoEntity> employeeInfo(@Header("Authorization") String token, @Query("workcode") String workcode);


    /**
     * 第四项 检验登陆状态
     *
     * @param token  头消息
     * @param entity 内封装两个
     *               1、用户账号 String
     *               2、密码 String
     * @return 登陆状态
     */
    @POST("/api/v1/auth/checkLogin")
    Call<RespondLoginEntity> checkLogin(@Header("Authorization") String token, @Body RequestLoginEntity entity);

    /**
     * 第五项 刷新token
     *
     * @param token 头消息
     * @return Token
     */
    @POST("/api/v1/auth/refresh")
    Call<RespondLoginEntity> refresh(@Header("Authorization") String token);

    /**
     * 第六项 重置密码
     *
     * @param token 头消息
     */
    @POST("/api/v1/auth/resetPassword")
    Call<RespondResetPasswordEntity> resetPassword(@Body RequestResetPasswordEntity entity, @Header("Authorization") String token);

    /**
     * 第七项 检验页面权限
     *
     * @param token 头消息
     * @return 包含权限列表
     */
    @GET("/api/v1/auth/userPermissions")
    Call<RespondUserPermissionsEntity> userPermissions(@Header("Authorization") String token);

    /**
     * 第八项 找回密码
     *
     * @param requestFindPassword 找回密码参数
     * @return 包含 找回密码处理返回结果，
     */
    @POST("/api/v1/auth/retrievePassword")
    Call<RespondStatusEntity> retrievePassword(@Body RequestFindPasswordEntity requestFindPassword);

    /**
     * 第九项 修改用户信息
     *
     * @param editUserInfoEntity 修改用户信息参数
     * @param token              头消息
     * @return 包含 修改用户信息处理返回结果，
     */
    @POST("/api/v1/auth/editUserInfo")
    Call<RespondStatusEntity> editUserInfo(@Header("Authorization") String token, @Body RequestEditUserInfoEntity editUserInfoEntity);




    /**
     * 第一项 公司新闻首页获取
     */
    @GET("/api/v1/news/companyNewsList")
    Call<NewsEntity> newsEntity(@Header("Authorization") String token);


    /**
     * 第二项 公司新闻首页向下获取
     */
    @GET("/api/v1/news/companyNewsList")
    Call<NewsEntity> newsEntity(@Header("Authorization") String token, @Query("page") int page);

    /**
     * 第一项 获得动态
     */
    @GET("/api/v1/jotting/list")
    Call<RespondEssayEntity> getEssayList(@Header("Authorization") String token, @Query("jottingId") int jottingId);

    /**
     * 第二项 给动态点赞
     */
    @POST("/api/v1/jotting/like")
    Call<RespondStatusEntity> setLike(@Header("Authorization") String token, @Body RequestSetJottingEntity requestSetJotting);

    /**
     * 第三项 动态评论列表
     *
     * @param token
     * @param jottingId 动态id
     * @param commentId 起始评论id
     */
    @GET("/api/v1/jotting/commentList")
    Call<RespondEssayCommentEntity> getEssayCommentList(@Header("Authorization") String token,
                                                        @Query("jottingId") int jottingId,
                                                        @Query("commentId") int commentId);

    /**
     * 第四项 发表动态评论
     *
     * @param token
     * @param requestEssayCommentEntity 动态评论内容
     */
    @POST("/api/v1/jotting/comment")
    Call<RespondResultEntity> sendEssayComment(@Header("Authorization") String token,
                                               @Body RequestEssayCommentEntity requestEssayCommentEntity);

    /**
     * 第五项 发表动态
     *
     * @param token
     * @param sendEssayEntity 动态发表内容
     */
    @POST("/api/v1/jotting/create")
    Call<RespondResultEntity> sendEssay(@Header("Authorization") String token, @Body RequestEssayPushEntity sendEssayEntity);

    /**
     * 第六项 删除动态
     *
     * @param token
     * @param requestEssayCommentRecycle 删除动态参数
     */
    @POST("/api/v1/jotting/recycle")
    Call<RespondStatusEntity> essayCommentRecycle(@Header("Authorization") String token,
                                                  @Body RequestEssayCommentRecycle requestEssayCommentRecycle);


    /**
     * 新增员工风采
     *
     * @param requestSetStaffSuggestionEntity 员工风采添加新动态 请求参数
     * @param token                           头消息
     */
    @POST("/api/v1/staff/create")
    Call<RespondStaffSuggestionEntity> postStaffSuggestion(@Header("Authorization") String token, @Body RequestStaffSuggestionEntity requestSetStaffSuggestionEntity);

    /**
     * 员工风采点赞、取消点赞
     *
     * @param requestStaffSuggestionLikeEntity 员工风采点赞 请求参数
     * @param token                            头消息
     */
    @POST("/api/v1/staff/like")
    Call<RespondStatusEntity> setStaffSuggestionLike(@Header("Authorization") String token, @Body RequestStaffSuggestionLikeEntity requestStaffSuggestionLikeEntity);

    /**
     * 员工风采评论
     *
     * @param requestStaffSuggestionCommentEntity 员工风采评论 请求参数
     * @param token                               头消息
     */
    @POST("/api/v1/staff/comment")
    Call<RespondStatusEntity> postStaffSuggestionComment(@Header("Authorization") String token, @Body RequestStaffSuggestionCommentEntity requestStaffSuggestionCommentEntity);

      /**
     * 关闭员工风采
     *
     * @param requestStaffSuggestionLikeEntity 员工风采关闭按钮 请求参数
     * @param token                            头消息
     */
    @POST("/api/v1/staff/close")
    Call<RespondStatusEntity> closeStaffSuggestion(@Header("Authorization") String token, @Body RequestStaffSuggestionLikeEntity requestStaffSuggestionLikeEntity);


    /**
     * 员工风采列表
     *
     * @param staffId 员工风采列表 请求参数
     * @param token   头消息
     */
    @GET("/api/v1/staff/list")
    Call<RespondStaffSuggestionListEntity> getStaffSuggestionList(@Header("Authorization") String token, @Query("staffId") int staffId);

     /**
     * 员工风采评论列表
     *
     * @param staffId   员工风采列表 请求参数
     * @param commentId 开始的评论id
     * @param token     头消息
     */
    @GET("/api/v1/staff/commentList")
    Call<RespondStaffSuggestionCommentListEntity> getStaffSuggestionCommentList(@Header("Authorization") String token, @Query("staffId") int staffId, @Query("commentId") int commentId);

    /**
     * 获取所有可以投诉的部门
     *
     * @param token 头消息
     * @return 包含所有可以投诉的部门
     */
    @GET("/api/v1/common/getDeptList")
    Call<RespondComplainableDepartmentsEntity> getDeptList(@Header("Authorization") String token);

    /**
     * 保存投诉
     *
     * @param requestComplainPushEntity 投诉内容发送
     * @param token                     头消息
     */
    @POST("/api/v1/opinion/storeOpinion")
    Call<RespondPostEntity> storeOpinion(@Body RequestComplainPushEntity requestComplainPushEntity, @Header("Authorization") String token);

    /**
     * 重新发起投诉
     *
     * @param token 头消息
     */
    @POST("/api/v1/opinion/resetOpinion")
    Call<RespondPostEntity> resetOpinion(@Body RequestResetOpinionEntity resetOpinionEntity, @Header("Authorization") String token);

    /**
     * 获取投诉分类
     *
     * @param token 头消息
     */
    @GET("/api/v1/opinion/opinionConfig")
    Call<RespondComplainOpinionConfigEntity> getOpinionConfig(@Header("Authorization") String token);

    /**
     * 获取投诉列表
     *
     * @param status 投诉状态
     * @param token  头消息
     */
    @GET("/api/v1/opinion/getOpinionList")
    Call<RespondComplainListEntity> getOpinionList(@Header("Authorization") String token, @Query("status") int status);

    /**
     * 获取投诉列表
     *
     * @param token     头消息
     * @param status    投诉状态
     * @param opinionId 起始投诉id
     */
    @GET("/api/v1/opinion/getOpinionList")
    Call<RespondComplainListEntity> getOpinionList(@Header("Authorization") String token, @Query("status") int status, @Query("opinionId") int opinionId);

    /**
     * 标记处理，归档
     *
     * @param token               头消息
     * @param requestPublishedBen 归档
     */
    @POST("/api/v1/opinion/published")
    Call<RespondResultEntity> changePublished(@Body RequestPublishedEntity requestPublishedBen, @Header("Authorization") String token);

    /**
     * 获取详细列表 已回复
     *
     * @param token     头消息
     * @param opinionId 投诉id
     */
    @GET("/api/v1/opinion/getRepleiedDitail")
    Call<RespondComplainTreatedEntity> getTreatedList(@Header("Authorization") String token, @Query("opinionId") int opinionId);

    /**
     * 获取详细列表 未回复
     *
     * @param token     头消息
     * @param opinionId 投诉id
     */
    @GET("/api/v1/opinion/getRepleyDitail")
    Call<RespondComplainUntreatedEntity> getUntreatedList(@Header("Authorization") String token, @Query("opinionId") int opinionId);

    /**
     * 投诉的回复
     *
     * @param token 头消息
     */
    @POST("/api/v1/opinion/opinionReply")
    Call<RespondOpinionReplyEntity> postOpinionReply(@Body RequestOpinionReplyEntity requestOpinionReplyEntity, @Header("Authorization") String token);

    /**
     * 获得许愿树
     *
     * @param token 头消息
     */
    @GET("/api/v1/deliver/list")
    Call<RespondTransferOfLoveListEntity> getTransferOfLoveList(@Header("Authorization") String token, @Query("deliverId") int deliverId);

    /**
     * 获得本人许愿列表
     *
     * @param token 头消息
     */
    @GET("/api/v1/deliver/myList")
    Call<RespondTransferOfLoveMyListEntity> getMyTransferOfLoveList(@Header("Authorization") String token, @Query("deliverId") int deliverId);

    /**
     * 获得待审核许愿列表
     *
     * @param token 头消息
     */
    @GET("/api/v1/deliver/auditList")
    Call<RespondTransferOfLoveUnListEntity> getunTransferOfLoveList(@Header("Authorization") String token, @Query("deliverId") int deliverId);

    /**
     * 发布许愿
     *
     * @param token 头消息
     */
    @POST("/api/v1/deliver/create")
    Call<RespondTransferOfLovePostResultEntity> postTransferOfLove(@Header("Authorization") String token, @Body RequestTransferOfLovePushEntity entity);

    /**
     * 审核许愿
     *
     * @param token        头消息
     * @param auditEntity  审核实体
     */
    @POST("/api/v1/deliver/audit")
    Call<RespondResultEntity> auditTransferOfLoveList(@Header("Authorization") String token, @Body RequestTransferOfLoveAuditEntity auditEntity);

    /**
     * 获得 某一条许愿的评论
     *
     * @param token     头消息
     * @param deliverId 许愿ID
     * @param commentId 起始评论id
     */
    @GET("/api/v1/deliver/commentList")
    Call<RespondTransferOfLoveCommitListEntity> getTransferOfLoveCommitList(
            @Header("Authorization") String token,
            @Query("deliverId") int deliverId,
            @Query("commentId") int commentId);

    /**
     * 许愿点赞
     *
     * @param token     头消息
     * @param likeBen   点赞实体
     */
    @POST("/api/v1/deliver/like")
    Call<RespondStatusEntity> setLikeTransferOfLove(@Header("Authorization") String token, @Body RequestTransferOfLoveLikeEntity likeBen);

    /**
     * 某一条许愿的添加评论
     *
     * @param token     头消息
     * @param pushBen   评论实体
     */
    @POST("/api/v1/deliver/comment")
    Call<RespondStatusEntity> postCommentTransferOfLove(@Header("Authorization") String token, @Body RequestTransferOfLovePushCommitEntity pushBen);

    /**
     * 获得许愿部门
     *
     * @param token 头消息
     */
    @GET("/api/v1/common/teams")
    Call<RespondTransferOfLoveTeamsEntity> getTransferOfLoveTeams(@Header("Authorization") String token);

    /**
     * 获得轮播图
     *
     * @param token 头消息
     */
    @GET("/api/v1/common/banners")
    Call<RespondBannersEntity> getBanners(@Header("Authorization") String token);

    /**
     * 获得头条新闻列表
     *
     * @param token  头消息
     * @param newsId 起始的id
     */
    @GET("/api/v1/headlineNews/getList")
    Call<RespondHeadlineNewsEntity> getHeadlineNewsList(@Header("Authorization") String token, @Query("newsId") int newsId);

    /**
     * 获得推荐头条新闻
     *
     * @param token 头消息
     */
    @GET("/api/v1/headlineNews/recommend")
    Call<RespondHeadlineNewsRecommendEntity> getHeadlineNewsRecommend(@Header("Authorization") String token);

    /**
     * 获得员工的通信信息
     *
     * @param token 头消息
     */
    @GET("/api/v1/contacts/employeesList")
    Call<RespondEmployeesListEntity> getEmployee(@Header("Authorization") String token, @Query("version") int version);

    /**
     * 获得部门的通信信息
     *
     * @param token 头消息
     */
    @GET("/api/v1/contacts/departmentList")
    Call<RespondDepartmentListEntity> getDepartment(@Header("Authorization") String token, @Query("version") int version);

    /**
     * 获得七牛云token
     *
     * @param token 头消息
     */
    @GET("/api/v1/common/qiniuToken")
    Call<RespondQiniuToken> getQiniuToken(@Header("Authorization") String token);

    /**
     * 获得多个七牛云token
     *
     * @param token 头消息
     */
    @GET("/api/v1/common/qiniuTokens")
    Call<RespondQiniuTokens> getQiniuTokens(@Header("Authorization") String token);

    /**
     * 获得每日分享列表
     *
     * @param token     头消息
     * @param sharingId 起始的id
     */
    @GET("/api/v1/sharing/list")
    Call<RespondDailyShareListEntity> getDailyShareList(@Header("Authorization") String token, @Query("sharingId") int sharingId);

    /**
     * 获得本人每日分享列表
     *
     * @param token     头消息
     * @param sharingId 起始的id
     */
    @GET("/api/v1/sharing/myList")
    Call<RespondDailyShareListEntity> getMyDailyShareList(@Header("Authorization") String token, @Query("sharingId") int sharingId);

    /**
     * 发布每日分享
     *
     * @param token       头消息
     * @param entityArray 每日分享
     */
    @POST("/api/v1/sharing/create")
    Call<RespondDailySharePostResultEntity> postDailyShare(@Header("Authorization") String token, @Body RequestDailySharePushEntity entityArray);

    /**
     * 获得所有类别列表
     *
     * @param token     头消息
     * @param pId 父级ID
     */
    @GET("/api/v1/study/categoryList")
    Call<RespondStudyCategoryListEntity> getStudyCategoryList(@Header("Authorization") String token, @Query("pId") int pId);

    /**
     * 获得子级目录列表
     *
     * @param token     头消息
     * @param pId     父类ID
     * @param articleId 当前ID
     */
    @GET("/api/v1/study/list")
    Call<RespondStudyListEntity> getStudyList(@Header("Authorization") String token, @Query("pId") int pId ,@Query("articleId") int articleId);

    /**
     * 获得文章内容
     *
     * @param token     头消息
     * @param pId     父类ID
     * @param articleId 当前ID
     */
    @GET("/api/v1/study/contentList")
    Call<RespondStudyContentListEntity> getStudyContentList(@Header("Authorization") String token, @Query("pId") int pId ,@Query("articleId") int articleId);
}
