/*
 * Screen for composing and submitting a patrol record: the user types a description, picks a
 * photo, a store, a type, a review date and a rectification status, and enters a deduction. Store
 * and type choices come from lists cached in SnappyDB and read in initData, so their picker
 * dialogs open only once those lists are non-empty. Picked photos are compressed with Luban on
 * background threads and uploaded to Qiniu with the token prepared in initQiniuInfo, and each key
 * Qiniu returns is collected for the request. The title bar's right action validates every field,
 * builds a PatorlAddParamBean and passes it to PatrolAddPresenter, which reports back through
 * onGetInfosSucce.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_add;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.PatorlAddParamBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PatrolSumTypeModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;
import cn.quavatix.wgyapp.view.img_selector.utils.ImageSelector;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.snappydb.DB;
import com.snappydb.DBFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PatrolAddActivity extends BaseActivity<PatrolAddPresenter> implements IPatrolAddView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @BindView(R.id.et_desc)
    EditText etDesc;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;

    @BindView(R.id.tv_person)
    TextView tvPerson;

    @BindView(R.id.rl_type)
    RelativeLayout rlType;

    @BindView(R.id.et_koufen)
    EditText etKoufen;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.rl_state)
    RelativeLayout rlState;

    /**
     * Store list read from SnappyDB under "dataStore"; it stays null if the read failed.
     */
    private RespondComplainableDepartmentsEntity patrolListModle;
    private PatrolSumTypeModle patrolSumTypeModle;
    /**
     * Store entries in the same order as mListStoreStr, so a dialog position indexes both lists.
     */
    private List<RespondComplainableDepartmentsEntity.DataBean.ListBean> mListStoreBean;
    private List<String> mListStoreStr = new ArrayList<>();
    /**
     * Type entries in the same order as mListTypeStr, so a dialog position indexes both lists.
     */
    private List<PatrolSumTypeModle.DataBean.ListBean> mListTypeBean;
    private List<String> mListTypeStr = new ArrayList<>();
    /**
     * Holds the indexes 0 to mListState.length-1, filled in initView. The chosen position maps
     * straight to the status that is sent, so picking the second label gives state 1.
     */
    private List<Integer> mListStateBean = new ArrayList<>();
    private String[] mListState = {"未整改", "已整改"};

    /**
     * Built on the first open and reused afterwards.
     */
    private TimePickerView timePickerView;
    /**
     * Date string that is split on '-' into year, month and day to give the picker's upper bound.
     */
    private String today;
    /**
     * Last picked date, starting as today; the picker reopens on it.
     */
    private String selectDateStart;
    private DialogBaseForList dialogBaseForList;
    private DialogBaseForList dialogBaseForType;
    private DialogBaseForList dialogBaseForState;

    /**
     * Passed to the image selector as its maximum count, so one image can be picked per selection.
     */
    private int MAX_PHOTO = 1;
    /**
     * Matched in onActivityResult to recognise results returned by the image selector.
     */
    private static final int REQUEST_CODE = 0x11;
    private List<String> mPhotos = new ArrayList<>();
    /**
     * Local paths of the images whose upload succeeded. They are shown in ivPic and passed to
     * PhotoViewActivity as "urls".
     */
    private ArrayList<String> imgUrlList=new ArrayList<>();
    /**
     * Keys returned by Qiniu and sent as thumbpic; submit is refused while this list is empty.
     */
    private List<String> imgUrlListParam=new ArrayList<>();

    private String deptCode;
    /**
     * -1 means no type has been chosen, and submit blocks on it.
     */
    private int type=-1;
    /**
     * Defaults to 0 until a status is chosen, so submit checks the label text rather than this
     * value.
     */
    private int state;

    //七牛云上传
    private UploadManager uploadManager;
    /**
     * Stays null until a stored token is found or the async fetch in initQiniuInfo returns one.
     */
    private String qiniuToken;


    @Override
    public void initView() {
        viewHeader.setTitle("发表巡场记录");
        viewHeader.setRightText("发表");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = etDesc.getText().toString();
                // Checks run in this order and stop at the first failure, so only the first
                // missing field is reported.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.show("内容不能为空！");
                    return;
                }
                // A photo only counts once its upload has finished and returned a key; selecting
                // it is not enough.
                if(imgUrlListParam.size()==0){
                    ToastUtils.show("请上传图片！");
                    return;
                }
                if(TextUtils.isEmpty(deptCode)){
                    ToastUtils.show("请选择门店！");
                    return;
                }
                if(type==-1){
                    ToastUtils.show("请选择类型！");
                    return;
                }
                final String fine = etKoufen.getText().toString();
                if(TextUtils.isEmpty(fine)){
                    ToastUtils.show("请输入扣分！");
                    return;
                }
                final String review = tvTime.getText().toString();
                // The time and state rows count as unchosen while their text still equals this
                // literal; the pick callbacks overwrite it.
                if(review.equals("请选择")){
                    ToastUtils.show("请选择时间！");
                    return;
                }
                if(tvState.getText().toString().equals("请选择")){
                    ToastUtils.show("请选择整改状态！");
                    return;
                }
                PatorlAddParamBean patorlAddParamBean = new PatorlAddParamBean();
                patorlAddParamBean.setContent(content);
                patorlAddParamBean.setThumbpic(imgUrlListParam);
                patorlAddParamBean.setDeptCode(deptCode);
                patorlAddParamBean.setType(type);
                patorlAddParamBean.setFine(fine);
                patorlAddParamBean.setReview(review);
                patorlAddParamBean.setStatus(state);
                // The loading view stays up while the request runs; onGetInfosSucce replaces it
                // with content on success.
                mStateView.showLoading();
                mPresenter.commitPatrol(patorlAddParamBean);
            }
        });

        // Sets the picker's upper bound and the initial selection.
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDateStart = today;

        // Builds the index list that the state dialog maps positions through.
        for (int i = 0; i < mListState.length; i++) {
            mListStateBean.add(i);
        }
        rlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForStore(mListStoreStr);
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForType(mListTypeStr);
            }
        });

        rlState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state dialog uses the fixed label array, so it always has entries.
                loadDialogForState(Arrays.asList(mListState));
            }
        });

        rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTimePicker();
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWriteSD();
            }
        });

        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the viewer with the local paths of the uploaded images, not the Qiniu
                // keys.
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("urls",imgUrlList);
                OtherUtils.openActivity(context, PhotoViewActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {
        initQiniuInfo();
        try {
            // Both objects are read while the DB is open, and it is closed in finally even if a
            // read throws. Any failure is only printed: if the first read throws, the second is
            // skipped, so the affected list stays empty and its dialog will not open.
            DB dataDB = DBFactory.open(context);
            try {
                patrolListModle = dataDB.getObject("dataStore", RespondComplainableDepartmentsEntity.class);
                patrolSumTypeModle=dataDB.getObject("dataType", PatrolSumTypeModle.class);
            } finally {
                dataDB.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (patrolListModle != null) {
            mListStoreBean = patrolListModle.getData().getList();
            for (int i = 0; i < mListStoreBean.size(); i++) {
                // The description strings are added in bean order, which the dialog callback
                // relies on when it indexes back by position.
                mListStoreStr.add(mListStoreBean.get(i).getDescription());
            }
        }
        if (patrolSumTypeModle != null) {
            mListTypeBean = patrolSumTypeModle.getData().getList();
            for (int i = 0; i < mListTypeBean.size(); i++) {
                mListTypeStr.add(mListTypeBean.get(i).getText());
            }
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_add;
    }

    @Override
    protected PatrolAddPresenter createPresenter() {
        return new PatrolAddPresenter(this);
    }

    private void loadDialogForStore(List<String> val) {
        // An empty list means nothing was cached, so no dialog is shown.
        if (val.size() == 0) {
            return;
        }
        // The dialog is built once with the list given on the first call; later calls reuse it
        // unchanged.
        if (dialogBaseForList == null) {
            dialogBaseForList = new DialogBaseForList(context);
            dialogBaseForList.setData(val);
            dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    String sus = mListStoreBean.get(position).getDescription();
                    // deptCode is what submit checks and sends; the row shows the description, and
                    // tvPerson shows the entry's insName.
                    deptCode=mListStoreBean.get(position).getDeptCode();
                    tvStore.setText(sus);
                    tvPerson.setText(mListStoreBean.get(position).getInsName());
                }
            });
        }
        dialogBaseForList.show();
    }

    private void loadDialogForType(List<String> val) {
        if (val.size() == 0) {
            return;
        }
        if (dialogBaseForType == null) {
            dialogBaseForType = new DialogBaseForList(context);
            dialogBaseForType.setData(val);
            dialogBaseForType.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    String sus = mListTypeBean.get(position).getText();
                    // Replaces the -1 sentinel, which unblocks submit.
                    type=mListTypeBean.get(position).getType();
                    tvType.setText(sus);
                }
            });
        }
        dialogBaseForType.show();
    }

    private void loadDialogForState(List<String> val) {
        if (val.size() == 0) {
            return;
        }
        if (dialogBaseForState == null) {
            dialogBaseForState = new DialogBaseForList(context);
            dialogBaseForState.setData(val);
            dialogBaseForState.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    // Position 0 or 1 becomes the status value, and the label is copied into
                    // tvState, which submit checks.
                    state = mListStateBean.get(position);
                    String sus = mListState[position];
                    tvState.setText(sus);
                }
            });
        }
        dialogBaseForState.show();
    }

    private void loadTimePicker() {
        final Calendar nowCalendar = Calendar.getInstance();
        Calendar dateStart = Calendar.getInstance();
        Calendar dateEnd = Calendar.getInstance();
        // Lower bound of the range (Calendar months are 0-based, so 0 is January).
        dateStart.set(2021, 0, 1);
        // Upper bound is today. The month is reduced by one because Calendar months start at 0,
        // e.g. a month field of 12 becomes index 11. This assumes today is three '-'-separated
        // numbers.
        dateEnd.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));
        // The listener and the date range are applied only when the picker is first built.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The result is written both to the row and to selectDateStart, so the next
                    // open starts from it.
                    String result = TimeUtils.getYmdForDate(date);
                    tvTime.setText(result);
                    selectDateStart = TimeUtils.getYmdForDate(date);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(nowCalendar)// 如果不设置的话，默认是系统时间
                    .setRangDate(dateStart, dateEnd)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        // Reseeds the reused picker with the last selection before showing it.
        nowCalendar.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));
        timePickerView.setDate(nowCalendar);
        timePickerView.show();
    }

    /**
     * 动态申请写SD卡权限
     */
    private void requestWriteSD() {
        // Opens the image selector only after the storage permission is granted; on denial it only
        // shows a toast.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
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
     * 调用图片选择器选择图片
     *
     * @param count 选择图片数量
     */

    private void loadPhoto(int count) {
        // Returns its result to onActivityResult under REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .setMaxSelectCount(count) // 图片的最大选择数量，小于等于0时，不限数量。
                .start(PatrolAddActivity.this, REQUEST_CODE); // 打开相册
    }

    /**
     * 选择图片后，获取图片的路径
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for REQUEST_CODE are handled.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == REQUEST_CODE) {//添加图片返回
                if (data != null) {
                    List<String> uploadImg = data.getStringArrayListExtra("select_result");//获取图片
                    // A new pick replaces the earlier photos, paths and keys, so thumbpic reflects
                    // only this selection.
                    mPhotos.clear();
                    imgUrlList.clear();
                    imgUrlListParam.clear();
                    mPhotos.addAll(uploadImg);
                    // Shows loading; every upload, whether it succeeds or fails, later posts
                    // message 99 to the handler, which switches back to content.
                    mStateView.showLoading();
                    for (int i = 0; i < uploadImg.size(); i++) {
                        try {
                            final String imgAllName = uploadImg.get(i);//图片绝对路径
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    zipAndUpload(imgAllName);
                                }
                            };
                            // Starts one thread per picked image, each running zipAndUpload.
                            new Thread(runnable).start();
                        } catch (Exception e) {
                            ToastUtils.show("上传失败!");
                        }
                    }
                }
            }
        }
    }

    private void zipAndUpload(final String imgAllName) {
        // Compresses the image with Luban and uploads the result to Qiniu. ignoreBy(100) leaves
        // files of 100 KB or less uncompressed.
        Luban.with(context)
                .load(new File(imgAllName))
                .setFocusAlpha(false)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null key lets Qiniu name the object; the name is read from the
                        // response's "key" field.
                        uploadManager.put(file, null, qiniuToken, (key, info, response) -> {
                            if (info.isOK()) {
                                try {
                                    String imgKey = response.get("key").toString();
                                    // Path and key are appended together, in the order the uploads
                                    // complete.
                                    imgUrlList.add(imgAllName);
                                    imgUrlListParam.add(imgKey);
                                    ImageUtils.loadImgCirNormal(context,"file://"+imgUrlList.get(0),ivPic);
                                    handler.sendEmptyMessage(99);
                                } catch (Exception e) {
                                    handler.sendEmptyMessage(99);
                                    // On failure the path is dropped from mPhotos and no key is
                                    // added, so the image does not count toward submit.
                                    mPhotos.remove(imgAllName);
                                }
                            }else{
                                handler.sendEmptyMessage(99);
                                mPhotos.remove(imgAllName);
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure also ends the loading state and drops the path.
                        handler.sendEmptyMessage(99);
                        mPhotos.remove(imgAllName);
                    }
                }).launch();
    }

    /**
     * 初始化七牛信息
     */

    private void initQiniuInfo() {
        Configuration config = new Configuration.Builder().build();
        uploadManager = new UploadManager(config);
        // Looks up a stored token under "wgy-inspect". Only when none is stored does it fetch
        // fresh tokens, save them and read the same entry again; uploads use whatever qiniuToken
        // holds when they run.
        qiniuToken = TokenUtils.getQiniuToken("wgy-inspect");
        if (qiniuToken == null) {
            HttpUtils.getRequest().getQiniuTokens(TokenUtils.getToken()).enqueue(new Callback<RespondQiniuTokens>() {
                @Override
                public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                    RespondQiniuTokens entity = response.body();
                    TokenUtils.saveQiniuTokens(entity);
                    qiniuToken = TokenUtils.getQiniuToken("wgy-inspect");
                }

                @Override
                public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {
                    ToastUtils.show("获取上传凭证失败，图片无法上传！");
                }
            });
        }
    }


    @Override
    public void onGetInfosSucce(BaseModle bean) {
        // On success the screen shows a toast and closes itself.
        mStateView.showContent();
        ToastUtils.show("成功");
        finish();
    }

    /**
     * The handler is created while the activity is constructed, on the main thread's looper.
     * Message 99 from the upload callbacks therefore switches the loading view back to content on
     * that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==99){
                mStateView.showContent();
            }
        }
    };

    @Override
    public void onError() {

    }
}
