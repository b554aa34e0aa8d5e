package cn.quavatix.wgyapp.ui.complain.pushComplain;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.SpinnerBaseAdapter;
import cn.quavatix.wgyapp.base.BasePushActivity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for a new customer complaint: the department complained about, the customer's telephone,
 * the complaint and up to 9 pictures. Each picture is compressed and uploaded to Qiniu (bucket
 * "wgy-opinion"); the returned keys go into the request. The department list and the posting are
 * done by PushComplainViewModel; the form closes once the complaint is stored. The pictures are
 * handled by BasePushActivity.
 */
public class PushComplain extends BasePushActivity {

    private static final String QINIU_BUCKET = "wgy-opinion";

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.essay_main_container)
    ConstraintLayout essayMainContainer;

    private Spinner spDepartment;
    private EditText etTelephone;
    private EditText etContent;
    private RecyclerView rvImages;

    private PushComplainViewModel mViewModel;
    /**
     * Departments of the spinner, after its "请选择" entry: spinner position p is entry p - 1.
     */
    private List<RespondComplainableDepartmentsEntity.DataBean.ListBean> departments = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_push_complain_form;
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(PushComplainViewModel.class);
        spDepartment = findViewById(R.id.sp_complain_department);
        etTelephone = findViewById(R.id.et_complain_telephone);
        etContent = findViewById(R.id.et_push_content);
        rvImages = findViewById(R.id.rv_push_images);

        viewHeader.setTitle("顾客投诉");
        viewHeader.setRightText("发表");
        viewHeader.setRightClickListener(v -> push());

        etContent.setHint("请输入投诉内容");
        watchText(etContent, text -> mViewModel.complainEntity.setContent(text));
        watchText(etTelephone, text -> mViewModel.complainEntity.setCustomerTelephone(text));

        loadDepartments(null);
        spDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "请选择" entry and clears the choice.
                mViewModel.complainEntity.setDeptCode(position == 0 ? null : departments.get(position - 1).getDeptCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mViewModel.getDepartmentsEntity().observe(this, this::loadDepartments);
        mViewModel.getResult().observe(this, result -> {
            if (result == null) {
                ToastUtils.show(context, "上传失败，请稍后重试！");
            } else if (result.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                ToastUtils.show(context, "发布成功");
                finish();
            } else {
                ToastUtils.show(context, result.getEm());
            }
        });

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
        mViewModel.complainEntity.addThumbpic(key);
    }

    @Override
    protected void delThumbpic(String key) {
        mViewModel.complainEntity.getThumbpic().remove(key);
    }

    /**
     * Fills the department spinner: "请选择" first, then the departments of the entity (none while
     * it is null or not yet loaded).
     */
    private void loadDepartments(RespondComplainableDepartmentsEntity entity) {
        departments = new ArrayList<>();
        if (entity != null && entity.getData() != null && entity.getData().getList() != null) {
            departments.addAll(entity.getData().getList());
        }
        List<String> names = new ArrayList<>();
        names.add("请选择");
        for (RespondComplainableDepartmentsEntity.DataBean.ListBean bean : departments) {
            names.add(bean.getDescription());
        }
        spDepartment.setAdapter(new SpinnerBaseAdapter(context, names));
    }

    private void push() {
        if (TextUtils.isEmpty(mViewModel.complainEntity.getDeptCode())) {
            ToastUtils.show(context, "请选择投诉部门！");
            return;
        }
        String content = mViewModel.complainEntity.getContent();
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtils.show(context, "请输入投诉内容！");
            return;
        }
        if (isUploading()) {
            return;
        }
        mViewModel.push();
    }
}
