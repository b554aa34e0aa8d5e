package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionPush;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Form state of a text-and-pictures post (a staff suggestion, also used by the maintenance form):
 * the pictures shown in the grid, whose last entry is always the "add picture" button, and the
 * request whose thumbpic collects the keys of the uploaded pictures.
 */
public class StaffSuggestionPushViewModel extends AndroidViewModel {

    public List<Uri> images = new ArrayList<>(); // 图片，最后一个为添加按钮
    public RequestStaffSuggestionEntity requestTransferPushEntity; // 提交请求Entity

    public StaffSuggestionPushViewModel(@NonNull Application application) {
        super(application);
        images.add(getUriFromDrawableRes(application, R.mipmap.most9));
        requestTransferPushEntity = new RequestStaffSuggestionEntity();
        // thumbpic starts empty rather than null, so it can be read and sent before any upload.
        requestTransferPushEntity.setThumbpic(new ArrayList<>());
    }

    /**
     * Inserts the picture before the add button. The list keeps at most 9 entries, so a 9th
     * picture pushes the add button out.
     */
    public void addUri(Uri uri) {
        images.add(images.size() - 1, uri);
        if (images.size() <= 9) {
            return;
        }
        images.subList(9, images.size()).clear();
    }

    public void delUri(int position) {
        images.remove(position);
        Uri addButton = getUriFromDrawableRes(getApplication(), R.mipmap.most9);
        if (images.isEmpty() || !addButton.equals(images.get(images.size() - 1))) {
            images.add(addButton);
        }
    }

    public Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(id)
                + "/" + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }
}
