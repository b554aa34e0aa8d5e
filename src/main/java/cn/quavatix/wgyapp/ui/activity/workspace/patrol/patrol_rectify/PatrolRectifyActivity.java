/*
 * Screen for one patrol record, passed in as JSON, where the user files a rectification with a
 * description, a photo, or both. initView fills the record's views and wires the submit and image
 * clicks, and initData prepares the Qiniu uploader and token. A picked photo is compressed with
 * Luban on a new thread and uploaded to Qiniu. The upload callback stores the local path for
 * preview and the returned key for the request, then sends message 99 to hide the loading view.
 * Submit sends the inspect id, text and keys to the presenter, which answers through
 * onRectifySucce or onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.PatrolDetailsBean;
import cn.quavatix.wgyapp.bean.PatrolRectifyParamBean;
import cn.quavatix.wgyapp.event.FragmentPatrolMeEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.img_selector.utils.ImageSelector;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PatrolRectifyActivity extends BaseActivity<PatrolRectifyPresenter> implements IPatrolRectifyView {


    /**
     * Request code for the image selector; onActivityResult only handles results carrying this
     * code.
     */
    private static final int REQUEST_CODE = 0x11;
    /**
     * Extras key whose value is the JSON form of a PatrolDetailsBean, parsed in loadData.
     */
    public static final String PAGER_DATA = "pagerData";
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_person2)
    TextView tvPerson2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.iv_pic_detail)
    ImageView ivPicDetail;
    /**
     * Upper limit passed to the image selector; with 1, the single preview in ivPic covers the
     * whole selection.
     */
    private int MAX_PHOTO = 1;// 的照片的数量
    /**
     * Paths from the latest selection; a path is removed when its compression or upload fails.
     */
    private List<String> mPhotos = new ArrayList<>();
    /**
     * Local paths of photos uploaded successfully, handed to PhotoViewActivity as "urls" when the
     * preview is tapped.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    /**
     * Image list from the patrol record itself; stays null when no extras are passed.
     */
    private List<String> thumbpic;
    /**
     * Id of the patrol record, read in loadData and sent with the submission; it stays 0 when no
     * extras are passed.
     */
    private int inspectId;// des返回要返回的id
    /**
     * Qiniu keys of uploaded photos, sent as thumbpic; submit needs this list or the text to be
     * non-empty.
     */
    private List<String> imgUrlListParam = new ArrayList<>();

    /**
     * Upload token for the "wgy-inspect" bucket; it can be null until the async fetch in
     * initQiniuInfo returns.
     */
    private String qiniuToken;
    /**
     * Created in initQiniuInfo, so zipAndUpload relies on initData having run first.
     */
    private UploadManager uploadManager;


    /**
     * Built during activity construction on the main thread, so handleMessage runs there and may
     * touch views even when message 99 comes from a worker or upload callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each compression or upload outcome sends 99; with several photos, the first one to
            // finish already hides the loading view.
            if (msg.what == 99) {
                mStateView.showContent();
            }
        }
    };


    /**
     * Sets up the title bar, fills the record's details from the intent, and attaches the pick and
     * preview handlers.
     */
    @Override
    public void initView() {
        viewHeader.setTitle("整改申请");
        viewHeader.setRightText("提交");

        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etDesc.getText().toString();
                // Rejects only when both inputs are empty; for example, text "abc" with no photo
                // still submits, with an empty key list.
                if (TextUtils.isEmpty(s) && imgUrlListParam.size() == 0) {
                    ToastUtils.show("内容和图片至少有一项");
                    return;
                }
                PatrolRectifyParamBean paramBean = new PatrolRectifyParamBean();
                paramBean.setInspectId(inspectId);
                paramBean.setContent(s);
                paramBean.setThumbpic(imgUrlListParam);

                // Loading is cleared again by onRectifySucce or onError once the presenter
                // answers.
                mStateView.showLoading();
                mPresenter.rectifyPatrol(paramBean);
            }
        });

        // Without extras the detail views keep their layout defaults and inspectId stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String pagerData = extras.getString(PAGER_DATA);
            loadData(pagerData);
        }

        ivAdd.setOnClickListener(new View.OnClickListener() {// 选择图片
            @Override
            public void onClick(View v) {
                requestWriteSD();
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {// 查看图片
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putStringArrayList("urls", imgUrlList);
                OtherUtils.openActivity(context, PhotoViewActivity.class, data);
            }
        });
        ivPicDetail.setOnClickListener(new View.OnClickListener() {// 查看巡查时候的图片
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putStringArrayList("urls", (ArrayList<String>) thumbpic);
                OtherUtils.openActivity(context, PhotoViewActivity.class, data);
            }
        });
    }

    /**
     * Parses the JSON with Gson and copies each field into its view, adding the label prefixes.
     */
    private void loadData(String pagerData) {
        Gson gson = new Gson();
        PatrolDetailsBean patrolDetailsBean = gson.fromJson(pagerData, PatrolDetailsBean.class);
        inspectId = patrolDetailsBean.getInspectId();
        tvTime.setText(patrolDetailsBean.getCreateTime());
        tvType.setText("类型：" + patrolDetailsBean.getType());
        tvFraction.setText("扣分：" + patrolDetailsBean.getFine());
        tvDesc.setText(patrolDetailsBean.getContent());
        tvPerson.setText("负责人：" + patrolDetailsBean.getDutyName());
        tvPerson2.setText("巡场人：" + patrolDetailsBean.getInsName());
        tvTime2.setText("复查时间：" + patrolDetailsBean.getReview());
        tvStore.setText("门店：" + patrolDetailsBean.getDeptCode() + "店");
        // Status 0 shows the "false" icon and any other value shows the "true" icon.
        if (patrolDetailsBean.getStatus() == 0) {
            ivState.setImageResource(R.mipmap.iv_patrol_false);
        } else {
            ivState.setImageResource(R.mipmap.iv_patrol_true);
        }
        thumbpic = patrolDetailsBean.getThumbpic();
        // Only the first image is shown as a thumbnail, but tapping it passes the whole list to
        // the viewer.
        if (thumbpic != null && thumbpic.size() > 0) {
            ImageUtils.loadImgCirNormal(context, thumbpic.get(0), ivPicDetail);
        }
    }

    @Override
    public void initData() {
        initQiniuInfo();
    }

    @Override
    protected PatrolRectifyPresenter createPresenter() {
        return new PatrolRectifyPresenter(this);
    }

    /**
     * Posts FragmentPatrolMeEvent so the patrol list can refresh, then closes this screen.
     */
    @Override
    public void onRectifySucce(BaseModle modle) {
        mStateView.showContent();
        EventBus.getDefault().post(new FragmentPatrolMeEvent());// 刷新整改页面
        ToastUtils.show("成功");
        finish();
    }

    @Override
    public void onError() {
        mStateView.showContent();
    }


    /**
     * Asks for storage write permission and opens the selector only if it is granted; on denial it
     * just warns.
     */
    private void requestWriteSD() {
        PermissionsUtil.requestPermission(getApplication(),
                new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        loadPhoto(MAX_PHOTO);
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        ToastUtils.show("不开启此权限，会导致图片无法上传！");
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Multi-select mode is on, but MaxPhotos caps the count; the chosen paths come back through
     * onActivityResult under REQUEST_CODE.
     */
    private void loadPhoto(int MaxPhotos) {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .setMaxSelectCount(MaxPhotos) // 图片的最大选择数量
                .start(this, REQUEST_CODE); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {// 选择
                if (data != null) {
                    // The selector returns the chosen file paths under "select_result".
                    List<String> photos = data.getStringArrayListExtra("select_result");
                    /**
                     *
                     *  ===========================================
                     *
                     *    图片选择结果的回调
                     */
                    mPhotos.clear();
                    // Clearing all three lists makes a new selection replace the earlier photo
                    // rather than add to it.
                    imgUrlList.clear();// 再次选择时候的重置
                    imgUrlListParam.clear();
                    mPhotos.addAll(photos);// 这个集合就是选择的照片
                    mStateView.showLoading();
                    // Each path is compressed and uploaded on its own thread, so results can
                    // arrive in any order.
                    for (int i = 0; i < photos.size(); i++) {
                        try {
                            // Copied into a local variable so the Runnable can capture it.
                            String imgAllName = photos.get(i);// 要压缩的图片的名字
                            // 开启子线程
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    zipAndUpload(imgAllName);// 压缩和上传
                                }
                            };
                            new Thread(runnable).start();
                        } catch (Exception e) {
                            ToastUtils.show("上传失败!");
                        }
                    }
                }
            }
        }
    }

    /**
     * Compresses one image with Luban and, on success, uploads the result to Qiniu with the cached
     * token; every failure path sends 99 and drops the path from mPhotos.
     */
    private void zipAndUpload(String imgAllName) {
        Luban.with(context)
                .load(new File(imgAllName))//传入要压缩的图片
                .setFocusAlpha(false)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后上传到七牛
                        uploadManager.put(file, null, qiniuToken, (key, info, res) -> {
                            if (info.isOK()) {
                                try {
                                    Object imageKey = res.get("key");
                                    imgUrlList.add(imgAllName);
                                    imgUrlListParam.add(imageKey.toString());
                                    ImageUtils.loadImgCirNormal(context, "file://" + imgUrlList.get(0), ivPic);
                                    handler.sendEmptyMessage(99);
                                } catch (Exception e) {
                                    // If reading the response fails, loading is still hidden and
                                    // the photo is treated as not uploaded.
                                    handler.sendEmptyMessage(99);
                                    mPhotos.remove(imgAllName);
                                }
                            } else {
                                handler.sendEmptyMessage(99);
                                mPhotos.remove(imgAllName);
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩出错
                        handler.sendEmptyMessage(99);
                        // Compression failure: hide loading and drop the path, as with a failed
                        // upload.
                        mPhotos.remove(imgAllName);
                    }
                }).launch();
    }

    /**
     * Builds the upload manager and loads the cached token; on a cache miss it fetches tokens with
     * the user's token and re-reads the "wgy-inspect" entry.
     */
    private void initQiniuInfo() {
        Configuration config = new Configuration.Builder().build();
        uploadManager = new UploadManager(config);
        // 本地保存的的 token
        qiniuToken = TokenUtils.getQiniuToken("wgy-inspect");
        if (qiniuToken == null) {
            // 重新获取token
            Call<RespondQiniuTokens> call = HttpUtils.getRequest().getQiniuTokens(TokenUtils.getToken());
            call.enqueue(new Callback<RespondQiniuTokens>() {
                @Override
                public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                    // The response body is saved whatever the HTTP status, and the token is then
                    // read again from that store.
                    TokenUtils.saveQiniuTokens(response.body());
                    qiniuToken = TokenUtils.getQiniuToken("wgy-inspect");
                }

                @Override
                public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {
                    // On network failure qiniuToken stays null, so later uploads have no valid
                    // token.
                    ToastUtils.show("获取上传凭证失败，图片将无法上传！");
                }
            });
        }
    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_rectify;
    }
}
