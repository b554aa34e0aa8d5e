/*
 * Holds the state of the complaint form: the request entity being filled in, the picked image
 * URIs, and the replies of two network calls exposed as LiveData. The constructor reads the saved
 * token and a cached opinion config from SnappyDB. It then fetches the department list
 * asynchronously and posts it to departmentsEntity only when that config was found. The images
 * list ends with the add-button drawable URI until nine images fill it, a layout that addUri and
 * delUri keep. push sends complainEntity with the same token and posts the server reply to result.
 */
package cn.quavatix.wgyapp.ui.complain.pushComplain;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestComplainPushEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainOpinionConfigEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondPostEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushComplainViewModel extends AndroidViewModel {

    private Application application;
    private MutableLiveData<RespondComplainableDepartmentsEntity> departmentsEntity = new MutableLiveData<>();
    /**
     * Sent as-is by push; starts with an empty thumbpic list.
     */
    RequestComplainPushEntity complainEntity;
    private MutableLiveData<RespondPostEntity> result = new MutableLiveData<>();
    /**
     * Picked image URIs followed by the add-button placeholder URI, capped at nine entries by
     * addUri.
     */
    List<Uri> images = new ArrayList<>();
    /**
     * Read once at construction, with an empty string when no token is saved; both requests send
     * this value.
     */
    private String token;
    private RespondComplainOpinionConfigEntity opinionConfig;

    public PushComplainViewModel(@NonNull final Application application) {
        super(application);
        this.application = application;
        complainEntity = new RequestComplainPushEntity();
        // Seeds the list with the add-button placeholder so addUri always has a last entry to
        // insert before.
        images.add(getUriFromDrawableRes(application, R.mipmap.most9));
        ArrayList<String> thumbpics = new ArrayList<>();
        complainEntity.setThumbpic(thumbpics);
        token = (String) SPUtils.get(application, "token", "");
        try {
            // A missing or unreadable cache entry leaves opinionConfig null, which later keeps the
            // department list from being published. The finally closes the DB even when getObject
            // throws.
            DB snappydb = DBFactory.open(application);
            try {
                opinionConfig = snappydb.getObject("opinionConfig", RespondComplainOpinionConfigEntity.class);
            } finally {
                snappydb.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        HttpUtils.getRequest().getDeptList(token).enqueue(new Callback<RespondComplainableDepartmentsEntity>() {
            @Override
            public void onResponse(Call<RespondComplainableDepartmentsEntity> call, Response<RespondComplainableDepartmentsEntity> response) {
                RespondComplainableDepartmentsEntity departmentsEntity1 = response.body();
                // Publishes the body only when the cached config loaded; with Retrofit the body
                // itself is null for a non-2xx reply.
                if (opinionConfig != null) {
                    departmentsEntity.setValue(departmentsEntity1);
                } else {
                    ToastUtils.show(application, "与服务器连接异常");
                }
            }

            @Override
            public void onFailure(Call<RespondComplainableDepartmentsEntity> call, Throwable t) {
                ToastUtils.show(application, "与服务器连接异常");
            }
        });
    }

    void push() {
        if (complainEntity != null) {
            HttpUtils.getRequest().storeOpinion(complainEntity, token).enqueue(new Callback<RespondPostEntity>() {
                @Override
                public void onResponse(Call<RespondPostEntity> call, Response<RespondPostEntity> response) {
                    // Retrofit's Android callbacks run on the main thread, which setValue
                    // requires; a failed HTTP status arrives here with a null body rather than in
                    // onFailure.
                    result.setValue(response.body());
                }

                @Override
                public void onFailure(Call<RespondPostEntity> call, Throwable t) {
                    ToastUtils.show(application, "网络或服务器故障！");
                }
            });
        }
    }

    public MutableLiveData<RespondComplainableDepartmentsEntity> getDepartmentsEntity() {
        return departmentsEntity;
    }

    public RespondComplainOpinionConfigEntity getOpinionConfig() {
        return opinionConfig;
    }

    public RequestComplainPushEntity getComplainEntity() {
        return complainEntity;
    }

    public MutableLiveData<RespondPostEntity> getResult() {
        return result;
    }

    void addUri(Uri uri) {
        // Inserts just before the last entry. Example: 8 images plus the button is size 9, so the
        // insert makes size 10 and the clear drops index 9, the button, leaving 9 images. With 9
        // images and no button, the new URI lands at index 8 and the former ninth image is cut. An
        // empty list gives index -1 and throws.
        images.add(images.size() - 1, uri);
        if (images.size() > 9) {
            images.subList(9, images.size()).clear();
        }
    }

    void delUri(int index) {
        images.remove(index);
        Uri addButton = getUriFromDrawableRes(application, R.mipmap.most9);
        // Re-appends the add button only when it is not already last. Deleting from a full
        // nine-image list brings it back, and deleting from a shorter list does not duplicate it.
        if (images.isEmpty() || !addButton.equals(images.get(images.size() - 1))) {
            images.add(addButton);
        }
    }

    public Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }
}
