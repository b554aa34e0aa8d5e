/*
 * Looks up a customer by an 11-character phone number through MilkSelectPresenter, shows the
 * record read-only, and lets the user unlock the fields and submit changes. A successful lookup
 * goes one of two ways. If the record number is 0 it opens AddPersonActivity and blanks the form.
 * Otherwise it fills the fields, saves the name and points through SPUtils and posts
 * MilkGetGiftRefreshEvent. The typed phone is written under MILK_SELL_PHONE before each lookup or
 * navigation and is reset to "" in onDestroy. numberNo holds back the menu and both list links
 * until a lookup has answered, flag tracks read-only versus edit mode, and a MilkIndexRefreshEvent
 * reruns the lookup with the phone currently typed.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.MilkGetGiftRefreshEvent;
import cn.quavatix.wgyapp.event.MilkIndexRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkSelectUserModle;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.add_person.AddPersonActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.add_sell.AddSellInfoActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_get.MilkGetActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_gift.MilkGetGiftActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jicun.MilkJicunListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jifen.MilkJifenlistActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 奶粉客户管理
 */

public class MilkIndexActivity extends BaseActivity<MilkSelectPresenter> implements IMilkSelectView {

    /**
     * Preference keys used with SPUtils for the phone, the customer name and the points value this
     * screen writes.
     */
    public static final String MILK_SELL_PHONE = "milk_sell_phone";
    public static final String MILK_NAME = "milk_name";
    public static final String MILK_SURPLUS = "milk_surplus";
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_jifen_size)
    TextView tvJifenSize;
    @BindView(R.id.tv_jifen_select)
    TextView tvJifenSelect;
    @BindView(R.id.tv_jicun)
    TextView tvJicun;
    @BindView(R.id.tv_jicun_size)
    TextView tvJicunSize;
    @BindView(R.id.tv_jicun_select)
    TextView tvJicunSelect;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.view_pop)
    View viewPop;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_name_child)
    EditText etNameChild;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Current date as a dash-separated string from TimeUtils.getDate. loadTimePicker splits it
     * into year, month and day, so it needs three numeric parts, and it sets the picker's upper
     * bound.
     */
    private String today;
    /**
     * Birthday string in the same dash format. It starts as today and then follows each picker
     * choice or a loaded birthday, and it is parsed into selectedDate.
     */
    private String selectDate;
    private TimePickerView timePickerView;
    /**
     * One Calendar reused for every setDate call on the picker.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Stays "" until a lookup succeeds; comparing against "" blocks the menu and both list links
     * before that.
     */
    private String numberNo = "";
    /**
     * 0 while the record fields are locked and 1 after the update button has unlocked them, so the
     * next press submits instead of unlocking.
     */
    private int flag;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_milk_index;
    }

    @Override
    public void initView() {
        // Registration lets refreshPager receive MilkIndexRefreshEvent; onDestroy undoes it.
        registerEventBus(this);
        viewHeader.setTitle("奶粉客户管理");
        viewHeader.setRightText("菜单");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu only opens after a lookup has set numberNo.
                if (numberNo.equals("")) {
                    ToastUtils.show("请先查询客户信息！");
                    return;
                }
                String phone = etPhone.getText().toString();
                // The typed phone is saved before the popup so it is in place for whichever screen
                // the menu opens.
                SPUtils.put(context, MILK_SELL_PHONE, phone);
                KeyboardUtils.hideKeyboard(context);
                loadMorePop();
            }
        });

        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reacts, with the same 11-character check as
                // the tvSelect button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String phone = etPhone.getText().toString();
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                        KeyboardUtils.hideKeyboard(context);
                        SPUtils.put(context, MILK_SELL_PHONE, phone);
                        mStateView.showLoading();
                        mPresenter.getUserForMilk(phone);
                    } else {
                        ToastUtils.show("请检查手机号");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
            }
        });

        // today and selectDate must be set before loadTimePicker, because it parses both strings.
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDate = today;
        loadTimePicker();

        // setFlags replaces every paint flag with underline only, so anti-aliasing is switched
        // back on right after.
        tvJifenSelect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvJifenSelect.getPaint().setAntiAlias(true);
        tvJicunSelect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvJicunSelect.getPaint().setAntiAlias(true);

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    KeyboardUtils.hideKeyboard(context);
                    SPUtils.put(context, MILK_SELL_PHONE, phone);
                    mStateView.showLoading();
                    mPresenter.getUserForMilk(phone);
                } else {
                    ToastUtils.show("请检查手机号");
                }
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("修改信息");
                // First press (flag 0) unlocks the four fields and darkens their text. A press
                // with flag 1 validates and submits. Only onCommitSucce sets flag back to 0, so a
                // rejected or failed submit leaves the form in edit mode.
                if (flag == 0) {
                    etName.setEnabled(true);
                    etNameChild.setEnabled(true);
                    etAddr.setEnabled(true);
                    tvDate.setEnabled(true);
                    etName.setTextColor(getResources().getColor(R.color.color_323232));
                    etNameChild.setTextColor(getResources().getColor(R.color.color_323232));
                    etAddr.setTextColor(getResources().getColor(R.color.color_323232));
                    tvDate.setTextColor(getResources().getColor(R.color.color_323232));
                    flag = 1;
                    btnUpdate.setText("保存客户信息");
                } else {
                    toSaveInfos();
                }
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                timePickerView.show();
            }
        });

        // Checks the phone length first, then that a lookup has run, then saves the phone and
        // opens the points list; the tvJicunSelect handler below does the same for its list.
        tvJifenSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    if (numberNo.equals("")) {
                        ToastUtils.show("请先查询客户信息！");
                        return;
                    }
                    SPUtils.put(context, MILK_SELL_PHONE, phone);
                    KeyboardUtils.hideKeyboard(context);
                    OtherUtils.openActivity(context, MilkJifenlistActivity.class);
                } else {
                    ToastUtils.show("请检查手机号");
                }
            }
        });

        tvJicunSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    if (numberNo.equals("")) {
                        ToastUtils.show("请先查询客户信息！");
                        return;
                    }

                    SPUtils.put(context, MILK_SELL_PHONE, phone);
                    KeyboardUtils.hideKeyboard(context);
                    OtherUtils.openActivity(context, MilkJicunListActivity.class);
                } else {
                    ToastUtils.show("请检查手机号");
                }
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    protected MilkSelectPresenter createPresenter() {
        return new MilkSelectPresenter(this);
    }

    /**
     * 提交客户信息
     */
    private void toSaveInfos() {
        // Checks run in order: phone, customer name, child name, birthday. The first failure shows
        // a toast and stops. The address is never checked, so an empty one is sent as "".
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.show("请检查手机号");
            return;
        }
        String name = etName.getText().toString();
        String childName = etNameChild.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入客户姓名");
            return;
        }

        if (TextUtils.isEmpty(childName)) {
            ToastUtils.show("请输入儿童姓名");
            return;
        }

        String birth = tvDate.getText().toString();
        // "请选择" is the placeholder onGetInfosSucce writes into tvDate when the form is blanked, so
        // a match means no birthday was picked.
        if (birth.equals("请选择")) {
            ToastUtils.show("请选择儿童生日");
            return;
        }
        String addr = etAddr.getText().toString();
        KeyboardUtils.hideKeyboard(context);
        mStateView.showLoading();
        // Key names are passed as given to commitInfos; the loading state is cleared by
        // onCommitSucce or onError.
        Map<String, String> params = new HashMap<>();
        params.put("customerMobile", phone);
        params.put("customerName", name);
        params.put("childName", childName);
        params.put("birthday", birth);
        params.put("address", addr);
        mPresenter.commitInfos(params);


    }

    /**
     * 更多菜单
     */
    private void loadMorePop() {
        // Called with true here and with false in the dismiss listener, so each popup opening is
        // paired with one reset.
        OtherUtils.loadBgTrans(context, true);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_milk_buy, null);
        final MyPopForBase myPopForBase = new MyPopForBase(context, layout);
        LinearLayout llAdd = layout.findViewById(R.id.ll_add);
        LinearLayout llGet = layout.findViewById(R.id.ll_get);
        LinearLayout llGift = layout.findViewById(R.id.ll_duihuan);

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, which resets the background before
                // the next screen opens.
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, AddSellInfoActivity.class);
            }
        });

        llGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, MilkGetActivity.class);
            }
        });

        llGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, MilkGetGiftActivity.class);
            }

        });

        // Anchored below viewPop and shifted 100 pixels to the left.
        myPopForBase.showAsDropDown(viewPop, -100, 0);
        myPopForBase.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherUtils.loadBgTrans(context, false);
            }
        });
    }

    /**
     * 选择生日日历
     */
    private void loadTimePicker() {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        startDate.set(2000, 0, 1);
        // The month part drops by 1 because Calendar months count from 0: a month part of 03
        // becomes index 2 (March).
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));

        // The picker is built only once; later calls only move its date.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A confirmed choice is formatted with getYmdForDate and stored both as the
                    // shown text and as selectDate.
                    String time = TimeUtils.getYmdForDate(date);
                    tvDate.setText(time);
                    selectDate = TimeUtils.getYmdForDate(date);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setSubmitColor(getResources().getColor(R.color.good_blue))
                    .setCancelColor(getResources().getColor(R.color.color_979797))
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();


        }
        // Moves the picker to selectDate, which on the first call is still today.
        selectedDate.set(Integer.parseInt(selectDate.split("-")[0]), Integer.parseInt(selectDate.split("-")[1]) - 1, Integer.parseInt(selectDate.split("-")[2]));
        timePickerView.setDate(selectedDate);
    }

    @Override
    public void onGetInfosSucce(MilkSelectUserModle data) {
        mStateView.showContent();
        MilkSelectUserModle.DataBean bean = data.getData();
        // numberNo is taken from the display number before the branch, so it is set in both cases
        // below.
        numberNo = bean.getNumberDisplay();
        // Record number 0 means no customer exists yet. The add-person screen opens, every field
        // is blanked, the birthday goes back to its placeholder and the update button is disabled.
        if (bean.getNumberNo() == 0) {
            OtherUtils.openActivity(context, AddPersonActivity.class);
            tvJifenSize.setText("");
            tvJicunSize.setText("");
            tvCode.setText("");
            etName.setText("");
            etNameChild.setText("");
            tvDate.setText("请选择");
            etAddr.setText("");
            btnUpdate.setEnabled(false);
        } else {
            // An existing record is shown in gray and locked, with flag reset so the next update
            // press unlocks rather than submits.
            etName.setTextColor(getResources().getColor(R.color.gray_a8aba8));
            etNameChild.setTextColor(getResources().getColor(R.color.gray_a8aba8));
            etAddr.setTextColor(getResources().getColor(R.color.gray_a8aba8));
            tvDate.setTextColor(getResources().getColor(R.color.gray_a8aba8));
            flag = 0;
            btnUpdate.setText("修改客户信息");
            btnUpdate.setEnabled(true);
            tvJifenSize.setText(bean.getPoints() + "");
            tvJicunSize.setText(bean.getCheckNum() + "");
            tvCode.setText(bean.getNumberDisplay() + "");
            etName.setText(bean.getCustomerName());
            etNameChild.setText(bean.getChildName());
            tvDate.setText(bean.getBirthday());
            etAddr.setText(bean.getAddress());
            // Name and points are stored first and the gift screen is notified afterwards, so a
            // MilkGetGiftRefreshEvent subscriber reading these keys would see the new values.
            SPUtils.put(context, MILK_NAME, bean.getCustomerName());
            SPUtils.put(context, MILK_SURPLUS, bean.getPoints() + "");
            EventBus.getDefault().post(new MilkGetGiftRefreshEvent());

            etName.setEnabled(false);
            etNameChild.setEnabled(false);
            etAddr.setEnabled(false);
            tvDate.setEnabled(false);

            // Keeps the picker on the stored birthday, which must split on "-" into three numeric
            // parts. An empty birthday leaves the previous picker date.
            if (!TextUtils.isEmpty(bean.getBirthday())) {
                selectDate = bean.getBirthday();
                selectedDate.set(Integer.parseInt(selectDate.split("-")[0]), Integer.parseInt(selectDate.split("-")[1]) - 1, Integer.parseInt(selectDate.split("-")[2]));
                timePickerView.setDate(selectedDate);
            }
        }

    }

    /**
     * Relocks the form and resets flag. The fields keep what was typed and nothing is reloaded
     * from the server.
     */
    @Override
    public void onCommitSucce(BaseModle data) {
        mStateView.showContent();
        ToastUtils.show("保存成功");

        etName.setEnabled(false);
        etNameChild.setEnabled(false);
        etAddr.setEnabled(false);
        tvDate.setEnabled(false);
        etName.setTextColor(getResources().getColor(R.color.gray_a8aba8));
        etNameChild.setTextColor(getResources().getColor(R.color.gray_a8aba8));
        etAddr.setTextColor(getResources().getColor(R.color.gray_a8aba8));
        tvDate.setTextColor(getResources().getColor(R.color.gray_a8aba8));
        flag = 0;
        btnUpdate.setText("修改客户信息");
    }

    @Override
    public void onError() {
        // Only hides the loading state; flag and the field states stay as they were.
        mStateView.showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored phone so the saved value does not outlive this screen.
        SPUtils.put(context, MILK_SELL_PHONE, "");
        unregisterEventBus(this);
    }

    /**
     * Runs on the main thread. It reloads with the phone text as typed and skips the 11-character
     * check used by the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(MilkIndexRefreshEvent event) {
        mStateView.showLoading();
        mPresenter.getUserForMilk(etPhone.getText().toString());
    }
}
