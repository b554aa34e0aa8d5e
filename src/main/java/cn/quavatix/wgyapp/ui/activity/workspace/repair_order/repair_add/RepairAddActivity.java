/*
 * Collects a repair order (department, title, description, urgency, type, submit time, an optional
 * scanned asset code and up to three photos) and submits it through the presenter. initData asks
 * the presenter for the department, title and urgency lists, and onGetClassSucce turns them into
 * string lists that back the selection dialogs. Each dialog callback stores a code field, and the
 * header's right button reads those fields into a RepairSendParamBean. Each chosen photo is
 * compressed with Luban on its own thread and uploaded to Qiniu with the token from initQiniuInfo;
 * a success adds the local path to imgUrlList for the grid and the returned key to imgUrlListParam
 * for the order. Handler message 99 restores the content view once uploadSize equals
 * mPhotos.size(), and a successful send posts RepairListRefreshEvent and closes the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_add;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ImgAdapterForPhoto;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.RepairSendParamBean;
import cn.quavatix.wgyapp.bean.RepairStateBean;
import cn.quavatix.wgyapp.event.RepairListRefreshEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairAssetsDetailModle;
import cn.quavatix.wgyapp.modle.RepairInfosModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;
import cn.quavatix.wgyapp.view.img_selector.utils.ImageSelector;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for RepairAddPresenter: the presenter answers through onGetClassSucce,
 * onGetAssetsSucce, onSendSucce and onError.
 */
public class RepairAddActivity extends BaseActivity<RepairAddPresenter> implements IRepairAddView {

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_size_upload)
    TextView tv_size_upload;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_urgent_left)
    TextView tvUrgentLeft;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_urgent)
    RelativeLayout rlUrgent;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.ll_father)
    LinearLayout llFather;

    /**
     * Request code for the scanner activity; onActivityResult sends a result with this code to the
     * asset lookup.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Request code for the image selector; onActivityResult starts compression and upload for the
     * returned paths.
     */
    private static final int REQUEST_CODE = 17;  //请求码

    /**
     * Holds names in the same order as mTitleList, so a position chosen in the title dialog
     * indexes both lists.
     */
    private List<String> mTitleStrList = new ArrayList<>();
    private List<RepairInfosModle.DataBean.TitleListBean> mTitleList;
    /**
     * Holds the chosen title's key for the request; submit validation checks the title label text
     * instead of this field.
     */
    private String titleCode = "";
    /**
     * Holds department names in the same order as mClassList, so a dialog position maps back to
     * the department code.
     */
    private List<String> mClassStrList = new ArrayList<>();
    private List<RepairInfosModle.DataBean.DepartListBean> mClassList;
    private List<RepairInfosModle.DataBean.LevelListBean> mUrgentList = new ArrayList<>();
    private List<RepairStateBean> mTypeList = new ArrayList<>();
    /**
     * Holds level names in the same order as mUrgentList.
     */
    private List<String> mUrgentArr = new ArrayList<>();
    /**
     * Position i gets code i + 1 in initData, so "其他" becomes "1" and "资产" becomes "2".
     */
    private String[] mTypeArr = {"其他", "资产"};
    private String deptCode;
    /**
     * Urgency code sent when no level has been picked.
     */
    private String urgentCode = "1";
    /**
     * Defaults to "2", the code initData gives the second type entry.
     */
    private String typeCode = "2";
    /**
     * Each dialog is built on first open and reused, so its data and callback are set once.
     */
    private DialogBaseForList dialogBaseForTitle;
    private DialogBaseForList dialogBaseForList;
    private DialogBaseForList dialogBaseLForUrgent;
    private DialogBaseForList dialogBaseLForType;

    private ImgAdapterForPhoto imgAdapterForPhoto;
    /**
     * Caps the grid count; it controls the counter text, whether ivAdd is visible and the
     * selector's limit.
     */
    private int MAX_PHOTO = 3;    //最大图片上传数量
    /**
     * Holds every path selected and not yet removed, including uploads still in progress;
     * uploadSize is compared against its size.
     */
    private List<String> mPhotos = new ArrayList<>();   //选中的所有图片
    /**
     * Holds local paths of uploaded photos; the grid adapter and photo viewer both read this list.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();   //需要展示的图片列表
    /**
     * Holds the Qiniu keys sent as thumbpic, one per entry in imgUrlList.
     */
    private List<String> imgUrlListParam = new ArrayList<>();   //上传后的图片列表
    /**
     * Counts upload results received; handler message 99 is sent when it reaches mPhotos.size().
     */
    private int uploadSize; //已上传的数量
    private UploadManager uploadManager;//七牛的图片上传工具
    /**
     * Stays null until a token is cached or fetched; the add-photo click checks it before opening
     * the selector.
     */
    private String qiniuToken;  //七牛的token

    /**
     * Holds the text shown in tvTime, which submit sends as submitAt.
     */
    private String selectDate;
    /**
     * Read by loadTimePicker as year-month-day split on "-"; a picker selection overwrites it with
     * the chosen day.
     */
    private String today;
    /**
     * Read by loadTimePicker as hour:minute split on ":".
     */
    private String todayHm;
    /**
     * First year of the picker range; the range starts on January 1 of this year.
     */
    private final int TIME_START = 2010;
    private TimePickerView timePickerView;

    // 所有选中图片处理完毕后刷新上传数量并恢复界面
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // zipAndUpload sends 99 once the count of finished uploads matches the selected
            // photos; the counter shows, for example, "(2/3)" with two uploaded.
            if (msg.what == 99) {
                tv_size_upload.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");
                mStateView.showContent();
            }
        }
    };


    @Override
    protected int setContentViewId() {
        return R.layout.activity_repair_add;
    }

    @Override
    public void initView() {

        //设置时间选择
        selectDate = TimeUtils.getYmdhm(System.currentTimeMillis());
        // Starts today and todayHm at the current time, so the first open of the picker shows now.
        today = TimeUtils.getYmd(System.currentTimeMillis());
        todayHm = TimeUtils.getHm(System.currentTimeMillis());
        tvTime.setText(selectDate);

        rlTime.setOnClickListener(v -> loadTimePicker());

        // With no photos yet the counter reads "(0/3)".
        tv_size_upload.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");
        viewHeader.setTitle("发布维修单");
        viewHeader.setRightImage(context, R.mipmap.iv_repair_commit);
        // Validates the form, builds the request bean and sends it through the presenter.
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //部门，标题，详细描述，设备编码，是否是资产
                String title = tvTitle.getText().toString();
                String desc = etDesc.getText().toString();
                String scanCode = etScan.getText().toString();

                // Checks run in order (department, title, description), and the first missing one
                // shows a toast and returns without sending; the scan code and photos may be
                // empty.
                if (TextUtils.isEmpty(deptCode)) {
                    ToastUtils.show("请选择部门");
                    return;
                }
                // The title is checked by its label text, which a dialog pick replaces with the
                // chosen name.
                if (title.equals("请选择")) {
                    ToastUtils.show("请选择标题");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.show("请输入详细描述");
                    return;
                }

                RepairSendParamBean bean = new RepairSendParamBean();
                bean.setDeptCode(deptCode);
                // Sends the label text, in the format the time picker writes.
                bean.setSubmitAt(tvTime.getText().toString());
                // Sends the key from the title list, not the display name.
                bean.setTitle(titleCode);
                bean.setDescription(desc);
                bean.setLevel(urgentCode);
                bean.setType(typeCode);
                bean.setZcbm(scanCode);
                // Holds only keys whose upload has finished successfully; photos still uploading
                // at submit time are not sent.
                bean.setThumbpic(imgUrlListParam);

                // onSendSucce hides the loading state again.
                mStateView.showLoading();
                mPresenter.sendRepair(bean);

            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForTitle();
            }
        });

        rlClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadDialogForClass();
            }
        });

        rlUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForUrgent();
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForType();
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the selector is not opened; the fetch is retried and the user is
                // asked to try again.
                if (qiniuToken == null) {
                    initQiniuInfo();
                    ToastUtils.show("上传凭证获取中，请稍后重试");
                    return;
                }
                requestWriteSD();
            }
        });

        // Fetches the upload token when the screen opens, so it is usually ready by the first
        // add-photo click.
        initQiniuInfo();

    }

    /**
     * 初始化七牛信息
     */
    private void initQiniuInfo() {
        // Builds a new UploadManager with default configuration on each call, including the
        // retries from the add-photo click.
        Configuration c = new Configuration.Builder().build();
        uploadManager = new UploadManager(c);

        // Reads a cached token stored under "wgy-workorder" and asks the server only when none is
        // cached.
        qiniuToken = TokenUtils.getQiniuToken("wgy-workorder");
        if (qiniuToken == null) {
            //获取七牛 Tokens
            HttpUtils.getRequest()
                    .getQiniuTokens(TokenUtils.getToken())
                    .enqueue(new Callback<RespondQiniuTokens>() {
                        @Override
                        public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                            // Caches the whole token response, then reads the same entry back; a
                            // failed request leaves qiniuToken null so the next add-photo click
                            // retries.
                            TokenUtils.saveQiniuTokens(response.body());
                            qiniuToken = TokenUtils.getQiniuToken("wgy-workorder");
                        }

                        @Override
                        public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {

                        }
                    });
        }


    }

    @Override
    public void initData() {
        // The request is asynchronous, so the department, title and urgency lists stay empty until
        // onGetClassSucce runs.
        mPresenter.getClassInfos();

        // Builds the type list with codes "1" and "2" to match the positions in the type dialog.
        for (int i = 0; i < mTypeArr.length; i++) {
            RepairStateBean bean = new RepairStateBean();
            bean.setCode(i + 1 + "");
            bean.setName(mTypeArr[i]);
            mTypeList.add(bean);
        }

        // Binds the photo grid to imgUrlList before any photo exists.
        loadPhotoView();
    }

    @Override
    protected RepairAddPresenter createPresenter() {
        return new RepairAddPresenter(this);
    }

    @Override
    public void onGetClassSucce(RepairInfosModle modle) {
        // Appends names to lists that start empty, keeping each string list in the same order as
        // its data list.
        mClassList = modle.getData().getDepartList();

        for (int i = 0; i < mClassList.size(); i++) {
            mClassStrList.add(mClassList.get(i).getDeptName());
        }

        //从services获取列表，并转换成String列表
        mTitleList = modle.getData().getTitleList();
        for (int i = 0; i < mTitleList.size(); i++) {
            mTitleStrList.add(mTitleList.get(i).getName());
        }

        // Replaces mUrgentList and appends to mUrgentArr, so the two stay aligned by position.
        mUrgentList = modle.getData().getLevelList();
        for (int i = 0; i < mUrgentList.size(); i++) {
            mUrgentArr.add(mUrgentList.get(i).getName());
        }

    }

    @Override
    public void onGetAssetsSucce(RepairAssetsDetailModle modle) {
        // Shows the asset name and model returned for the scanned code.
        String zcmc = modle.getData().getZcmc();
        String ggxh = modle.getData().getGgxh();

        tvName.setText(zcmc);
        tvStyle.setText(ggxh);
    }

    @Override
    public void onSendSucce(BaseModle modle) {
        mStateView.showContent();
        // Tells any subscribed repair list to reload before this screen finishes.
        EventBus.getDefault().post(new RepairListRefreshEvent());
        ToastUtils.show("发布成功");
        finish();
    }

    @Override
    public void onError() {
    }

    /**
     * 选择部门
     */
    private void loadDialogForClass() {
        // The department dialog does not open until onGetClassSucce has filled the list.
        if (mClassStrList.size() == 0)
            return;

        if (dialogBaseForList == null) {
            dialogBaseForList = new DialogBaseForList(context);
            dialogBaseForList.setData(mClassStrList);
            dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    // The position is valid in mClassList because mClassStrList was built from it
                    // in the same order.
                    deptCode = mClassList.get(position).getDeptCode();
                    String deptName = mClassList.get(position).getDeptName();
                    tvClass.setText(deptName);
                }
            });
        }
        dialogBaseForList.show();
    }

    /**
     * 选择标题
     */
    private void loadDialogForTitle() {
        if (dialogBaseForTitle == null) {
            dialogBaseForTitle = new DialogBaseForList(context);
            dialogBaseForTitle.setData(mTitleStrList);
            dialogBaseForTitle.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    // Stores the key for the request and shows the name in the label that submit
                    // validation checks.
                    titleCode = mTitleList.get(position).getKey();
                    String name = mTitleList.get(position).getName();
                    tvTitle.setText(mTitleList.get(position).getName());

                }
            });
        }
        dialogBaseForTitle.show();
    }

    /**
     * 选择紧急程度
     */
    private void loadDialogForUrgent() {

        if (dialogBaseLForUrgent == null) {
            dialogBaseLForUrgent = new DialogBaseForList(context);
            dialogBaseLForUrgent.setData(mUrgentArr);
            dialogBaseLForUrgent.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    // Turns the level key into a string for the request.
                    urgentCode = mUrgentList.get(position).getKey() + "";
                    tvUrgent.setText(mUrgentList.get(position).getName());
                }
            });
        }
        dialogBaseLForUrgent.show();
    }

    /**
     * 选择类型：资产/其他
     */
    private void loadDialogForType() {

        if (dialogBaseLForType == null) {
            dialogBaseLForType = new DialogBaseForList(context);
            // Shows the fixed type names, whose positions match mTypeList built in initData.
            dialogBaseLForType.setData(Arrays.asList(mTypeArr));
            dialogBaseLForType.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    typeCode = mTypeList.get(position).getCode();
                    String name = mTypeList.get(position).getName();

                    tvType.setText(name);

                    // Code "1" (其他) hides llFather and code "2" shows it again.
                    if (typeCode.equals("1")) {
                        llFather.setVisibility(View.GONE);
                    } else {
                        llFather.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        dialogBaseLForType.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the scan result and the selector result need RESULT_OK and a non-null intent.
        if (resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (requestCode == REQUEST_CODE_SCAN) {
                etScan.setText(scanResult);
                // The presenter looks up the asset, and onGetAssetsSucce fills in its name and
                // model.
                mPresenter.gettRepairAssets(scanResult);
            }
            if (requestCode == REQUEST_CODE && data != null) {
                //获取选择器返回的数据
                final List<String> mSourecPaths = data.getStringArrayListExtra("select_result");
                // Adds the paths before any upload finishes, so uploadSize is compared against the
                // full total.
                mPhotos.addAll(mSourecPaths);

                // Shows loading until handler message 99 arrives.
                mStateView.showLoading();
                // Starts one thread per path, each running zipAndUpload; an exception while
                // starting one shows a toast for that path.
                for (int i = 0; i < mSourecPaths.size(); i++) {
                    try {
                        final String imgAllName = mSourecPaths.get(i);

                        //上传图片
                        Runnable uploadRun = new Runnable() {
                            @Override
                            public void run() {
                                zipAndUpload(imgAllName);
                            }
                        };
                        new Thread(uploadRun).start();

                    } catch (Exception ex) {
                        ToastUtils.show("上传失败!");
                    }
                }
            }

        }

    }


    /**
     * 压缩和上传图片
     *
     * @param imgAllName
     */
    private void zipAndUpload(String imgAllName) {

        // Compresses the image with Luban, which leaves files under 100 KB uncompressed, then
        // uploads the resulting file.
        Luban.with(context)
                .load(new File(imgAllName))
                .setFocusAlpha(false)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // No key is passed, so the stored name is read from the "key" field of the
                        // response.
                        uploadManager.put(file, null, qiniuToken, (key, info, res) -> {
                            // Counted when the upload result arrives. The onError branch below
                            // counts a compression failure the same way, and a failed item is
                            // subtracted again when its path leaves mPhotos.
                            uploadSize++;
                            if (info.isOK()) {
                                try {
                                    // The response key goes into the request list and the local
                                    // path into the grid list, so index i refers to the same photo
                                    // in both.
                                    String imgUrl = res.get("key").toString();
                                    imgUrlList.add(imgAllName);
                                    imgUrlListParam.add(imgUrl);
                                    imgAdapterForPhoto.notifyDataSetChanged();
                                    // For example, with two photos selected, mPhotos has size 2
                                    // and the second result raises uploadSize to 2, so 99 is sent.
                                    if (uploadSize == mPhotos.size()) {
                                        handler.sendEmptyMessage(99);
                                    }

                                    // Hides the add button once three photos are uploaded and
                                    // shows it below that.
                                    if (imgUrlList.size() == MAX_PHOTO) {
                                        ivAdd.setVisibility(View.GONE);
                                    } else {
                                        ivAdd.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    if (uploadSize == mPhotos.size()) {
                                        handler.sendEmptyMessage(99);
                                    }
                                    mPhotos.remove(imgAllName);
                                    uploadSize--;
                                }
                            } else {
                                // For example, with two photos where the first fails: uploadSize
                                // becomes 1 (not 2), the path is removed and the count drops to 0;
                                // the second success then gives 1 against size 1 and sends 99.
                                if (uploadSize == mPhotos.size()) {
                                    handler.sendEmptyMessage(99);
                                }
                                mPhotos.remove(imgAllName);
                                uploadSize--;
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Counts a compression failure like a failed upload: it may send 99, then
                        // removes the path and takes the count back.
                        uploadSize++;
                        if (uploadSize == mPhotos.size()) {
                            handler.sendEmptyMessage(99);
                        }
                        mPhotos.remove(imgAllName);
                        uploadSize--;
                    }
                }).launch();    //启动压缩
    }


    /**
     * EasyPermissions calls startScan again after camera permission is granted for request 104.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        // Opens the scanner only with camera permission; otherwise it asks for permission with an
        // explanation.
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }


    /**
     * 加载照片适配器
     */
    private void loadPhotoView() {
        // The adapter shows imgUrlList, so changes to that list are followed by
        // notifyDataSetChanged.
        imgAdapterForPhoto = new ImgAdapterForPhoto(context, imgUrlList);
        // Adds the spacing decoration only if none is attached, so calling this again does not add
        // it twice.
        if (rvImg.getItemDecorationCount() == 0)
            rvImg.addItemDecoration(new GridDecoration(10));
        // Three columns, matching MAX_PHOTO.
        rvImg.setLayoutManager(new GridLayoutManager(context, 3));
        rvImg.setAdapter(imgAdapterForPhoto);
        imgAdapterForPhoto.setiCallBack(new ImgAdapterForPhoto.ICallBack() {
            @Override
            public void onDel(int position) {

                // Deletes by grid position from mPhotos, imgUrlList and imgUrlListParam. The size
                // checks skip a list that is shorter than the position.
                if (mPhotos.size() >= position + 1) {
                    mPhotos.remove(position);
                }

                if (imgUrlListParam.size() >= position + 1) {
                    imgUrlListParam.remove(position);
                }

                if (imgUrlList.size() >= position + 1) {
                    imgUrlList.remove(position);
                }

                tv_size_upload.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");
                if (imgUrlList.size() == MAX_PHOTO) {
                    ivAdd.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
                imgAdapterForPhoto.notifyDataSetChanged();

                // Lowers the finished count along with the removal from mPhotos; for example, two
                // uploaded photos give 2 and 2, and after one delete both are 1.
                uploadSize--;
            }

            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // These flags and the position tell PhotoViewActivity to show the save and delete
                // actions and which photo to open.
                bundle.putInt("isShowSave", 1);
                bundle.putInt("isShowDel", 1);
                bundle.putInt("currentPosition", position);
                // Passes the local paths, not the uploaded keys.
                bundle.putStringArrayList("urls", imgUrlList);
                OtherUtils.openActivity(context, PhotoViewActivity.class, bundle);
            }
        });
    }

    /**
     * 获取相册权限
     */
    private void requestWriteSD() {
        // Asks for storage permission before opening the selector; a refusal shows a toast.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                // With three photos uploaded the selector is not opened.
                if (imgUrlList.size() >= MAX_PHOTO) {
                    return;
                }
                // Limits the selector to the free slots; with one photo uploaded, two more may be
                // chosen.
                loadPhoto(MAX_PHOTO - imgUrlList.size());
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtils.show("不开启此权限，会导致图片无法上传！");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取相册图片
     *
     * @param count
     */
    private void loadPhoto(int count) {
        // Multi-select with a camera option; the result comes back in onActivityResult under
        // REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否点击放大图片查看,，默认为true
                .setMaxSelectCount(count) // 图片的最大选择数量，小于等于0时，不限数量。isSingle为false时才有用。
                .start(this, REQUEST_CODE); // 打开相册
    }

    /**
     * 加载底部时间选择器
     */
    private void loadTimePicker() {

        // 选中的时间
        Calendar selectedDate = Calendar.getInstance();
        // 时间范围：起始时间
        Calendar startDate = Calendar.getInstance();
        // 时间范围：结束时间
        Calendar endDate = Calendar.getInstance();
        // Month 0 is January in Calendar, so the range starts on January 1 of TIME_START.
        startDate.set(TIME_START, 0, 1);
        // Splits today into year, month and day and subtracts one from the month because Calendar
        // months start at 0; a month part "05" becomes 4.
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));

        // The picker is built on the first open, so the range set here comes from the first call;
        // later calls only change the selected date.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stores the picked day and time so the next open starts from this choice, and
                    // updates the label that submit sends.
                    today = TimeUtils.getYmdForDate(date);
                    todayHm = TimeUtils.getHmForDate(date);
                    String ymdhmForDate = TimeUtils.getYmdhmForDate(date);

                    tvTime.setText(ymdhmForDate);
                    selectDate = ymdhmForDate;
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))//滚轮文字颜色
                    .setTextColorOut(getResources().getColor(R.color.color_979797))//滚轮滚动单位文本颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)// 起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }

        // Sets the date and time parsed from today and todayHm, so the picker opens at the last
        // chosen time or at now.
        selectedDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]), Integer.parseInt(todayHm.split(":")[0]), Integer.parseInt(todayHm.split(":")[1]));

        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }


}
