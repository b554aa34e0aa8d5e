/*
 * Exposes the lecture list as paged LiveData read from the database DAO. synDataBase mirrors the
 * server's list into that table. It fetches every page on a background thread, then deletes rows
 * the server no longer returns and inserts new ones. The UI reads only the table, so a sync
 * changes the list through the DAO's data source, not through a direct call. The nested factory
 * creates ClassroomDataSource instances for paging.
 */
package cn.quavatix.wgyapp.ui.classroom;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.dataSource.ClassroomDataSource;
import cn.quavatix.wgyapp.db.MyDatabase;
import cn.quavatix.wgyapp.db.dao.ClassroomDao;
import cn.quavatix.wgyapp.db.databaseEntity.ClassroomListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClassroomViewModel extends ViewModel {

    /**
     * Paging cursor for synDataBase; reset to 0 at the start of each sync and written only from
     * the sync thread.
     */
    private int lastOne = 0;
    private ClassroomDao classroomDao;

    LiveData<PagedList<ClassroomListEntity>> classroomLiveData;//分页显示的课堂列表

    public ClassroomViewModel() {
        // Loads 15 items at a time and fetches more when within 30 items of the end; without
        // placeholders the list size equals the items loaded.
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())//基本加载配置
                        .setEnablePlaceholders(false)//不显示占位符
                        .setInitialLoadSizeHint(15)//首次加载数量
                        .setPageSize(15)//每页项目数
                        .setPrefetchDistance(15 * 2)//预加载距离
                        .build();
        classroomDao = MyDatabase.getMyDatabase().classroomDao();
        classroomLiveData = new LivePagedListBuilder<>(classroomDao.classroomLiveListData(), pagedListConfig).build();//生成LiveData
    }


    /**
     * 从服务器同步课堂列表到数据库
     */
    void synDataBase() {
        // execute() blocks on the network, so the whole sync runs on a new thread, and each call
        // starts another one.
        new Thread(() -> {
            lastOne = 0;
            List<ClassroomListEntity> allCameraBean = new ArrayList<>();
            // Counts failures over the whole sync, not in a row, since success never resets it;
            // the value 4 marks that an empty page was reached.
            int a = 0;
            //逐页请求，失败累计3次则放弃
            while (a < 3) {
                Call<RespondClassroomListEntity> classroomBean = HttpUtils.getInventoryRequest().getLessonsList(TokenUtils.getToken(), lastOne);
                try {
                    Response<RespondClassroomListEntity> response = classroomBean.execute();
                    if (response.body() != null && response.body().getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                        List<ClassroomListEntity> classroomBeanList = response.body().getData().getList();
                        allCameraBean.addAll(classroomBeanList);
                        //没有更多数据
                        if (classroomBeanList.size() == 0) {
                            // Exits the loop with the marker value, so the database update below
                            // runs.
                            a = 4;
                            break;
                        } else {
                            // The next request asks for the page after this lecture id.
                            lastOne = classroomBeanList.get(classroomBeanList.size() - 1).getLectureId();
                        }
                    } else {
                        // The same cursor is retried; for example two error responses and one
                        // IOException make 3, and the loop ends with the database untouched.
                        a++;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    a++;
                }
            }

            //全部获取成功后更新数据库
            if (a == 4) {
                List<ClassroomListEntity> classroomListEntityList = classroomDao.findAllClassroomBean();
                List<ClassroomListEntity> delete = new ArrayList<>(classroomListEntityList);

                // Set difference by ClassroomListEntity's equals: with the table {A, B} and the
                // server {B, C}, A is deleted, C is inserted and B is left as is.
                delete.removeAll(allCameraBean);
                ClassroomListEntity[] classroomListEntity_delete = delete.toArray(new ClassroomListEntity[0]);
                classroomDao.delete(classroomListEntity_delete);//删除数据

                List<ClassroomListEntity> add = new ArrayList<>(allCameraBean);
                add.removeAll(classroomListEntityList);
                ClassroomListEntity[] classroomListEntity_array = add.toArray(new ClassroomListEntity[0]);
                classroomDao.insertClassroomBean(classroomListEntity_array);//导入数据
            }
        }).start();
    }

    /**
     * Each create() returns a new ClassroomDataSource, since a paged list needs a fresh source
     * after the old one is invalidated.
     */
    public static class RespondClassroomDataSourceFactory extends DataSource.Factory<Integer, ClassroomListEntity> {

        @Override
        public DataSource<Integer, ClassroomListEntity> create() {
            return new ClassroomDataSource();
        }
    }

}
