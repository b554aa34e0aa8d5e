/*
 * Holds the post form's state, shared by the activity and its fragment: the grid's image Uris with
 * an add-button entry kept last, the request entity whose thumbpic list collects uploaded keys,
 * the team configuration, and a map from each grid Uri to its upload key. addUri and delUri keep
 * the grid within nine entries and in step with thumbpic.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferPush;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLovePushEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveTeamsEntity;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class TransferPushViewModel extends AndroidViewModel {

    List<Uri> images = new ArrayList<>(); // 发表传递图片
    RequestTransferOfLovePushEntity requestTransferPushEntity; // 发表爱的传递请求Entity
    RespondTransferOfLoveTeamsEntity respondTransferOfLoveTeamsEntity; // 爱的传递配置
    // Key of each grid picture's upload (null while it uploads), by the very Uri object in images,
    // as the same album picture may be added twice. A deleted picture leaves this map.
    Map<Uri, String> keys = new IdentityHashMap<>();

    public TransferPushViewModel(@NonNull Application application) {
        super(application);
        // The add-button resource Uri is the first entry, so images is never empty and addUri
        // always has an index to insert before.
        images.add(getUriFromDrawableRes(application, R.mipmap.most9));
        ArrayList<String> arrayList = new ArrayList<>();
        requestTransferPushEntity = new RequestTransferOfLovePushEntity();
        // thumbpic starts as an empty list, so the fragment's size check and addThumbpic calls
        // always have a list to work on.
        requestTransferPushEntity.setThumbpic(arrayList);
    }

    // 向图像数组中添加图像
    void addUri(Uri uri) {
        /*　图像数组的最后一个为 "添加图像按钮"
        　前8个为可选图像，每次添加图像就是在 "添加图像按钮"
        　的前面加上新的图像URL,页面预览更新 */
        images.add(images.size() - 1, uri);
        // With eight pictures plus the button (nine entries), one more gives ten; the clear below
        // then cuts index 9, which is the button, leaving nine pictures.
        if(images.size() <= 9) // 判断添加后是否超过9个
            return;
        images.subList(9, images.size()).clear();
    }

    // 从图像数组中删除图像，并从 thumbpic 中删除其上传的 key
    void delUri(int position) {
        // keys.remove yields the picture's uploaded key, or null while its upload is pending, and
        // List.remove(Object) then deletes the first equal entry from thumbpic.
        requestTransferPushEntity.getThumbpic().remove(keys.remove(images.get(position)));
        images.remove(position);
        // A fresh Uri is built and compared with equals, so the check works by value; it puts the
        // button back after the nine-picture case in addUri removed it.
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
