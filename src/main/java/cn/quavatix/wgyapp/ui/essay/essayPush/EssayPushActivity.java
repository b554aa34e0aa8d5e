/*
 * Builds the essay form on BasePushActivity: initView wires the title bar button, the text watcher
 * and the picture grid. addUri and delUri are overrides that keep the grid list, and addThumbpic
 * and delThumbpic keep the uploaded keys inside the single request entity. push() sends that
 * entity with the stored token only when the text is not blank, isUploading() is false and no
 * earlier send is pending. The grid list holds picture Uris followed by an add-button Uri built
 * from a drawable resource.
 */
package cn.quavatix.wgyapp.ui.essay.essayPush;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BasePushActivity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestEssayPushEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondResultEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for a new essay: the text and up to 9 pictures. Each picture is compressed and uploaded to
 * Qiniu (bucket "wgy-jotting"); the returned keys are sent with the text. On success the form
 * closes, and the essay list reloads when it shows again. The pictures are handled by
 * BasePushActivity.
 */
public class EssayPushActivity extends BasePushActivity {

    /**
     * Handed to the base class through getQiniuBucket().
     */
    private static final String QINIU_BUCKET = "wgy-jotting";

    private TopTitleBar viewHeader;
    private EditText etContent;
    private RecyclerView rvImages;

    /**
     * Pictures of the grid; the last entry is always the "add picture" button.
     */
    private List<Uri> images = new ArrayList<>();
    private RequestEssayPushEntity requestEssayPushEntity = new RequestEssayPushEntity();
    /**
     * True while a send is in flight, so a second tap on the header button cannot post the same
     * essay twice; both callbacks clear it.
     */
    private boolean posting;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_push_content_images;
    }

    @Override
    public void initView() {
        // Added before initImages, so the grid starts with the add button as its only and last
        // entry.
        images.add(getUriFromDrawableRes(R.mipmap.most9));
        viewHeader = findViewById(R.id.view_header);
        etContent = findViewById(R.id.et_push_content);
        rvImages = findViewById(R.id.rv_push_images);

        viewHeader.setTitle("发表随笔");
        viewHeader.setRightText("发表");
        viewHeader.setRightClickListener(v -> push());

        etContent.setHint("这一刻的想法...");
        // Each text change is copied into the entity, so push() reads the current text without
        // touching the EditText.
        watchText(etContent, text -> requestEssayPushEntity.setContent(text));

        initImages(rvImages, images);
    }

    @Override
    protected String getQiniuBucket() {
        return QINIU_BUCKET;
    }

    @Override
    protected void addThumbpic(String key) {
        requestEssayPushEntity.addThumbpic(key);
    }

    @Override
    protected void delThumbpic(String key) {
        requestEssayPushEntity.getThumbpic().remove(key);
    }

    private void push() {
        String content = requestEssayPushEntity.getContent();
        // The trimmed check refuses text made only of spaces, e.g. three spaces trim to an empty
        // string and show the prompt.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtils.show(context, "请输入随笔内容！");
            return;
        }
        // The tap is ignored without a message while isUploading() is true.
        if (isUploading()) {
            return;
        }
        if (posting) {
            return;
        }
        // Set before enqueue, so a tap during the request returns at the check above.
        posting = true;
        HttpUtils.getRequest().sendEssay(TokenUtils.getToken(), requestEssayPushEntity).enqueue(new Callback<RespondResultEntity>() {
            @Override
            public void onResponse(Call<RespondResultEntity> call, Response<RespondResultEntity> response) {
                // Cleared first, so after a failure or an error code the user can tap again.
                posting = false;
                RespondResultEntity entity = response.body();
                // Retrofit gives no parsed body for HTTP error statuses, which therefore land
                // here.
                if (entity == null) {
                    ToastUtils.show(context, "上传失败，请稍后重试！");
                } else if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    ToastUtils.show(context, "发布成功");
                    finish();
                } else {
                    // Any other code shows the server's own message from em.
                    ToastUtils.show(context, entity.getEm());
                }
            }

            @Override
            public void onFailure(Call<RespondResultEntity> call, Throwable t) {
                posting = false;
                ToastUtils.show(context, "上传失败，请检查您的网络！");
            }
        });
    }

    /**
     * Inserts the picture before the add button. The list keeps at most 9 entries, so a 9th
     * picture pushes the add button out.
     */
    @Override
    protected void addUri(Uri uri) {
        // size() - 1 is the add button's index. Example: [a, b, add] becomes [a, b, c, add].
        images.add(images.size() - 1, uri);
        if (images.size() <= 9) {
            return;
        }
        // With 8 pictures plus the button the list reaches 10 entries, and subList(9, 10) drops
        // the button, leaving exactly 9 pictures.
        images.subList(9, images.size()).clear();
    }

    @Override
    protected void delUri(int position) {
        images.remove(position);
        Uri addButton = getUriFromDrawableRes(R.mipmap.most9);
        // A fresh Uri from the same resource equals the stored one, because Uri equality compares
        // the string form. Example: removing one of 9 pictures leaves 8 with no button, so it is
        // appended; when the button is still last nothing is added.
        if (images.isEmpty() || !addButton.equals(images.get(images.size() - 1))) {
            images.add(addButton);
        }
    }

    private Uri getUriFromDrawableRes(int id) {
        Resources resources = getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(id)
                + "/" + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }
}
