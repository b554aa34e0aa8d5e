/*
 * Connects the suggestion form to StaffSuggestionPushViewModel. Text edits and the checkbox state
 * are written into the view model's request entity. The picture grid works on the view model's
 * image list, and the overridden hooks add upload keys to the entity's thumbpic or remove them.
 * push() then sends that entity once, after checking for blank text, for pictures still uploading
 * and for a request already in flight.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionPush;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BasePushActivity;
import cn.quavatix.wgyapp.event.StaffListRefreshEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for a new staff suggestion: the text, whether it is anonymous, and up to 9 pictures. Each
 * picture is compressed and uploaded to Qiniu (bucket "wgy-staff"); the returned keys are sent
 * with the text. On success the suggestion list is told to refresh and the form closes. The
 * pictures are handled by BasePushActivity.
 */
public class StaffSuggestionPushActivity extends BasePushActivity {

    private static final String QINIU_BUCKET = "wgy-staff";

    private TopTitleBar viewHeader;
    private EditText etContent;
    private CheckBox cbAnonymous;
    private RecyclerView rvImages;

    private StaffSuggestionPushViewModel mViewModel;
    /**
     * Set while the post request is in flight and cleared in both callbacks, so a failed send can
     * be tried again.
     */
    private boolean posting;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_push_content_images;
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(StaffSuggestionPushViewModel.class);
        viewHeader = findViewById(R.id.view_header);
        etContent = findViewById(R.id.et_push_content);
        cbAnonymous = findViewById(R.id.cb_push_anonymous);
        rvImages = findViewById(R.id.rv_push_images);

        viewHeader.setTitle("员工建议");
        viewHeader.setRightText("发表");
        viewHeader.setRightClickListener(v -> push());

        etContent.setHint("请输入您的建议");
        // push() reads and sends the entity, not the EditText, so the text is copied into it here.
        watchText(etContent, text -> mViewModel.requestTransferPushEntity.setContent(text));
        cbAnonymous.setVisibility(View.VISIBLE);
        cbAnonymous.setOnCheckedChangeListener((buttonView, isChecked) ->
                mViewModel.requestTransferPushEntity.setAnonymous(isChecked ? "1" : "0"));
        // The listener fires only on a change, so the starting state is written here; without
        // this, an untouched box would leave anonymous as the entity was created.
        mViewModel.requestTransferPushEntity.setAnonymous(cbAnonymous.isChecked() ? "1" : "0");

        // Passes the view model's own list, so the grid, addUri and delUri all work on the one
        // list that survives a configuration change.
        initImages(rvImages, mViewModel.images);
    }

    @Override
    protected String getQiniuBucket() {
        return QINIU_BUCKET;
    }

    @Override
    protected void addUri(Uri uri) {
        mViewModel.addUri(uri);
    }

    @Override
    protected void delUri(int index) {
        mViewModel.delUri(index);
    }

    @Override
    protected void addThumbpic(String key) {
        mViewModel.requestTransferPushEntity.addThumbpic(key);
    }

    @Override
    protected void delThumbpic(String key) {
        // Removes the first entry equal to the key, as List.remove(Object) does.
        mViewModel.requestTransferPushEntity.getThumbpic().remove(key);
    }

    private void push() {
        String content = mViewModel.requestTransferPushEntity.getContent();
        // Rejects null, empty and whitespace-only text; for example "   " trims to empty and is
        // refused.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtils.show(context, "请输入建议内容！");
            return;
        }
        // While a picture is still uploading, thumbpic may not hold every key yet, so the tap is
        // ignored without a message and must be repeated later.
        if (isUploading()) {
            return;
        }
        // Drops a second tap while a request is pending, so the suggestion is not posted twice.
        if (posting) {
            return;
        }
        posting = true;
        HttpUtils.getRequest().postStaffSuggestion(TokenUtils.getToken(), mViewModel.requestTransferPushEntity).enqueue(new Callback<RespondStaffSuggestionEntity>() {
            @Override
            public void onResponse(Call<RespondStaffSuggestionEntity> call, Response<RespondStaffSuggestionEntity> response) {
                posting = false;
                RespondStaffSuggestionEntity entity = response.body();
                // Retrofit gives a null body for a non-2xx reply, so that case is shown as a
                // general failure.
                if (entity == null) {
                    ToastUtils.show(context, "上传失败，请稍后重试！");
                } else if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    ToastUtils.show(context, "发布成功");
                    EventBus.getDefault().post(new StaffListRefreshEvent());
                    finish();
                } else {
                    ToastUtils.show(context, entity.getEm());
                }
            }

            @Override
            public void onFailure(Call<RespondStaffSuggestionEntity> call, Throwable t) {
                // Covers network errors and replies that cannot be converted; the form stays open
                // for a retry.
                posting = false;
                ToastUtils.show(context, "上传失败，请检查您的网络！");
            }
        });
    }
}
