/*
 * Keeps study categories and articles for one parent id in the local database and exposes them as
 * two paged lists. The constructor builds both lists from the DAO's sources for that id, so the
 * lists only read locally. getStudyList fills the database from the network. It maps each answer
 * to rows tagged with the pId, inserts them, and calls itself again with the last article id as
 * long as pages come back full.
 */
package cn.quavatix.wgyapp.ui.study;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.db.MyDatabase;
import cn.quavatix.wgyapp.db.dao.StudyDao;
import cn.quavatix.wgyapp.db.databaseEntity.StudyCategoryEntity;
import cn.quavatix.wgyapp.db.databaseEntity.StudyContentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyRoomViewModel extends AndroidViewModel {
    private final StudyDao studyDao;
    /**
     * Package-private, so a page in this package can observe the lists.
     */
    LiveData<PagedList<StudyCategoryEntity>> categoryList;
    LiveData<PagedList<StudyContentEntity>> contentList;

    public StudyRoomViewModel(Application application, int pId) {
        super(application);
        studyDao = MyDatabase.getMyDatabase().studyDao();
        //分页配置
        PagedList.Config myPagingConfig = new PagedList.Config.Builder()
                //每次加载的条目数量
                .setPageSize(15)
                //设置预取数据量
                .setPrefetchDistance(8)
                //设置占位符参数
                .setEnablePlaceholders(false)
                .build();
        //分步加载数据
        categoryList = new LivePagedListBuilder<>(studyDao.categoryLiveListData(pId), myPagingConfig).build();
        // Both lists share one config (pages of 15, prefetch of 8) and the same pId.
        contentList = new LivePagedListBuilder<>(studyDao.contentLiveListData(pId), myPagingConfig).build();
    }

    /**
     * articleId is the paging cursor: 0 for the first page, otherwise the last article id of the
     * previous page.
     */
    void getStudyList(int pId, int articleId) {
        // The call runs asynchronously, and the token is read again for each page in a chain.
        HttpUtils.getRequest().getStudyList(TokenUtils.getToken(), pId, articleId).enqueue(new Callback<RespondStudyListEntity>() {
            @Override
            public void onResponse(Call<RespondStudyListEntity> call, Response<RespondStudyListEntity> response) {
                RespondStudyListEntity body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status. In that case, or
                // when the code is not the success code, nothing is stored and the chain ends.
                if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    List<RespondStudyListEntity.DataBean.CategoryListBean> categoryList = body.getData().getCategoryList();
                    List<RespondStudyListEntity.DataBean.ContentListBean> contentList = body.getData().getContentList();
                    List<StudyCategoryEntity> studyCategoryEntities;
                    // A missing category list is skipped, and the articles are still stored.
                    if (categoryList != null) {
                        studyCategoryEntities = new ArrayList<>();
                        for (RespondStudyListEntity.DataBean.CategoryListBean categoryListBean : categoryList) {
                            StudyCategoryEntity studyCategoryEntity = new StudyCategoryEntity();
                            studyCategoryEntity.setCId(categoryListBean.getCId());
                            studyCategoryEntity.setCName(categoryListBean.getName());
                            studyCategoryEntity.setSNum(categoryListBean.getNum());
                            // Rows carry the request's pId because the DAO sources are asked for
                            // by pId.
                            studyCategoryEntity.setPId(pId);
                            studyCategoryEntities.add(studyCategoryEntity);
                        }
                        // All rows reach the DAO as one array in a single insert call.
                        StudyCategoryEntity[] studyCategoryEntityArray = studyCategoryEntities.toArray(new StudyCategoryEntity[0]);
                        studyDao.insertCategory(studyCategoryEntityArray);
                    }
                    List<StudyContentEntity> studyContentEntities;
                    if (contentList != null) {
                        studyContentEntities = new ArrayList<>();
                        for (RespondStudyListEntity.DataBean.ContentListBean contentListBean : contentList) {
                            StudyContentEntity studyContentEntity = new StudyContentEntity();
                            studyContentEntity.setArticleId(contentListBean.getArticleId());
                            studyContentEntity.setCoverPic(contentListBean.getCoverPic());
                            studyContentEntity.setIntro(contentListBean.getIntro());
                            studyContentEntity.setPId(pId);
                            studyContentEntity.setTitle(contentListBean.getTitle());
                            studyContentEntities.add(studyContentEntity);
                        }
                        StudyContentEntity[] studyContentEntityArray = studyContentEntities.toArray(new StudyContentEntity[0]);
                        studyDao.insertContent(studyContentEntityArray);
                    }
                    // a full page means more may follow: fetch the next page after the last article
                    if (contentList != null && contentList.size() > 14) {
                        // With 15 articles ending at id 40, the next call is (pId, 40); a page of
                        // 14 or fewer ends the chain.
                        getStudyList(pId, contentList.get(contentList.size() - 1).getArticleId());
                    }
                }
            }

            // A failed request stores nothing and ends the chain with no retry.
            @Override
            public void onFailure(Call<RespondStudyListEntity> call, Throwable t) {
            }
        });
    }
}
