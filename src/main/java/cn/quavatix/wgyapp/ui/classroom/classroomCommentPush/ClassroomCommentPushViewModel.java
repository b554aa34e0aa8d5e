/*
 * Sends a new comment for one lecture and reports success through LiveData. push() checks that
 * content is not empty, builds a RequestClassroomCommentEntity from lectureId and content, and
 * enqueues it with the current token. pushTimes guards against duplicates: it is raised before
 * sending and reset to 0 when the request fails or is rejected. On success the server's comment
 * count is stored and shutDown is set to true. The hosting activity turns that into its result.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomCommentPush;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestClassroomCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomResultEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassroomCommentPushViewModel extends AndroidViewModel {

    private Application application;
    String content;
    int lectureId;
    int commentCount;
    private int pushTimes = 0;
    /**
     * Starts false, so an observer's first delivery is not read as success.
     */
    MutableLiveData<Boolean> shutDown = new MutableLiveData<>(false);

    public ClassroomCommentPushViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void push(){
        // Only one non-empty push at a time sends a request. pushTimes is reset once the request
        // fails or is rejected, so the comment can be sent again.
        if(pushTimes==0){
            // Both null and "" are refused, but whitespace-only text is sent.
            if(content==null||"".equals(content)){
                ToastUtils.show(application,"请输入评论内容");
            } else {
                RequestClassroomCommentEntity entity = new RequestClassroomCommentEntity();
                // Raised before enqueueing, so a second tap before the callback arrives sends
                // nothing.
                pushTimes++;
                entity.setLectureId(lectureId);
                entity.setContent(content);
                HttpUtils.getInventoryRequest().saveLessonsComment(TokenUtils.getToken(),entity).enqueue(new Callback<RespondClassroomResultEntity>() {
                    @Override
                    public void onResponse(@NonNull Call<RespondClassroomResultEntity> call, @NonNull Response<RespondClassroomResultEntity> response) {
                        RespondClassroomResultEntity entity = response.body();
                        // A null body, which Retrofit also gives for a non-2xx response, counts as
                        // a failure. On success pushTimes stays 1, so later taps do nothing while
                        // the screen closes.
                        if (entity == null || entity.getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                            pushTimes = 0;
                        }
                        if (entity != null && entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                            ToastUtils.show(application,"评论成功");
                            //将评论数据传回
                            commentCount = entity.getData().getCommentCount();
                            // postValue works whether or not the callback runs on the main thread.
                            shutDown.postValue(true);
                        } else if (entity != null) {
                            // A rejected request shows the server's message; a null body shows no
                            // toast.
                            ToastUtils.show(application,entity.getEm());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RespondClassroomResultEntity> call, @NonNull Throwable t) {
                        // Covers network errors and responses that could not be converted.
                        pushTimes = 0;
                        ToastUtils.show(application,"请求发送失败！");
                    }
                });
            }
        }
    }

}
