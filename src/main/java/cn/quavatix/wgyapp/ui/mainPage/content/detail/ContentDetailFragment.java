/*
 * Shows one colleague's contact card and lets the user dial, copy or save it to the device
 * contacts. initData reads the work code from the arguments, shows loading and asks
 * ContactDetailsPresenter for the record, which answers through onGetMsgSucce or onError. The
 * stored userInfoEntity is shared by the dial, copy and save handlers, and each does nothing until
 * it is set. Saving checks contact permissions with EasyPermissions, then looks the mobile number
 * up before inserting a new contact.
 */
package cn.quavatix.wgyapp.ui.mainPage.content.detail;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.UserInfoEntity;
import cn.quavatix.wgyapp.utils.CopyUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ContentDetailFragment extends BaseFragment<ContactDetailsPresenter> implements IContactDetailsView, EasyPermissions.PermissionCallbacks{
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.personal_name)
    TextView personalName;
    @BindView(R.id.personalSex)
    ImageView personalSex;
    @BindView(R.id.personal_jobTitle)
    TextView personalJobTitle;
    @BindView(R.id.constraintLayout)
    LinearLayout constraintLayout;
    @BindView(R.id.personal_work_code)
    TextView personalWorkCode;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.personal_mobile)
    TextView personalMobile;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.personal_department)
    TextView personalDepartment;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Set only by onGetMsgSucce and null after a failed load, which is why every click handler
     * checks it first.
     */
    private UserInfoEntity userInfoEntity;

    /**
     *获取数据
     * */

    @Override
    public void onGetMsgSucce(final UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
        mStateView.showContent();
        setData(userInfoEntity);
    }

    //联网失败回调
    @Override
    public void onError() {
        // Leaves the loading state with the fields at their layout defaults, and no message is
        // shown.
        mStateView.showContent();
    }

    /**
     * 展示数据
     * */
    public void setData(UserInfoEntity userInfoEntity){
        // Expects getData() and its sex to be non-null. The value "女" tints the icon red, any
        // other value keeps its default colour, and the icon is shown either way.
        if (userInfoEntity.getData().getSex().equals("女")) {
            personalSex.setColorFilter(Color.RED);
        }
        personalSex.setVisibility(View.VISIBLE);
        personalName.setText(userInfoEntity.getData().getLastname());
        personalJobTitle.setText(userInfoEntity.getData().getJobtitleMark());
        personalMobile.setText(userInfoEntity.getData().getMobile());
        personalDepartment.setText(userInfoEntity.getData().getDepartmentName());
        personalWorkCode.setText(userInfoEntity.getData().getWorkcode());

    }
    @Override
    protected ContactDetailsPresenter createPresenter() {
        return new ContactDetailsPresenter(this);
    }

    @Override
    protected void firstInitData() {
    }

    @Override
    public void initView(View view) {
        ivCall.startAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.call_icon_anim));
        rlCall.setOnClickListener(v -> {
            if (userInfoEntity == null){
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so a
            // mobile of 12345 gives tel:12345.
            String telSrc = "tel:" + userInfoEntity.getData().getMobile();//设置需要拨打的电话
            Intent dialPhone = new Intent(Intent.ACTION_DIAL);
            dialPhone.setData(Uri.parse(telSrc));
            startActivity(dialPhone);
        });
        btnCopy.setOnClickListener(v -> {
            if (userInfoEntity == null){
                return;
            }
            // The fixed prefix, department, name and mobile are joined by single spaces, so
            // department Sales, name Ann and mobile 12345 end in "Sales Ann 12345".
            String copyValue="万果园 "+ userInfoEntity.getData().getDepartmentName() + " " + userInfoEntity.getData().getLastname() + " " + userInfoEntity.getData().getMobile();
            CopyUtils.copy(Objects.requireNonNull(getContext()), copyValue);
            ToastUtils.show(getContext(),"已复制到粘贴板");
        });

        btnSave.setOnClickListener(v -> {
            contentsTask();
        });
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String workCode = arguments.getString("workCode");
            // Loading is shown before the request so that the presenter's callback can replace it.
            // Without arguments nothing is requested.
            mStateView.showLoading();
            mPresenter.getContactDetails(workCode);
        }
    }

    /**
     * 添加联系人
     * */
    private void AddContacts(String name, String phone) {
        // Inserts an empty raw contact to obtain its id, then a name row and a phone row that both
        // point at it through raw_contact_id.
        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        ContentResolver resolver=getActivity().getContentResolver();
        ContentValues values = new ContentValues();//用来封装数据
        Uri rawContactUri = resolver.insert(uri, values);//执行插入操作
        long contactId = ContentUris.parseId(rawContactUri);
        uri = Uri.parse("content://com.android.contacts/data");
        /*
         * 姓名的内容组
         */
        values.put("raw_contact_id", contactId);
        // For this mimetype data2 is the given name, so the whole combined string is stored as the
        // given name.
        values.put("mimetype", "vnd.android.cursor.item/name");
        values.put("data2",name);//data2对应的是名字
        resolver.insert(uri, values);//继续执行插入
        // The ContentValues object is reused, so it is cleared before the phone row. Otherwise the
        // name columns would be written again with it.
        values.clear();
        /*
         * 电话的内容组
         */
        values.put("raw_contact_id", contactId);
        values.put("mimetype", "vnd.android.cursor.item/phone_v2");
        values.put("data1", phone);//手机号码data1
        resolver.insert(uri, values);
        values.clear();
    }

    /**
     * 读取联系人
     * */
    private String ReadNameByPhone(String phoneNumber) { //根据电话号码找到联系人

        // Returned when the cursor is null or has no rows. contentsTask compares against this
        // exact value to decide that the number is unknown.
        String contactName = "nobody";

        /**
         * 按电话号码过滤查询联系人的显示名，未找到时返回 "nobody"
         * */
        Uri uri = Uri.parse("content://com.android.contacts/data/phones/filter/" + phoneNumber);
        // Only DISPLAY_NAME is projected, so column 0 is the name, and only the first matching row
        // is read.
        Cursor cursorLv1 = getActivity().getContentResolver().query(uri,
                new String[] {Phone.DISPLAY_NAME }, null, null, null);

        if (cursorLv1 != null) {
            if (cursorLv1.moveToFirst()) {
                contactName = cursorLv1.getString(0);
                Log.i("Contacts", "name=" + contactName);
            }
            cursorLv1.close();
        }
        return contactName;
    }

    private static final String[] LOCATION_AND_CONTACTS =
            {Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CONTACTS};

    //打开获取权限
    @AfterPermissionGranted(101)
    private void contentsTask() {
        // Runs from the save button and, via @AfterPermissionGranted(101), again once request 101
        // is granted. With no loaded data it returns at once.
        if (userInfoEntity == null){
            return;
        }
        if (EasyPermissions.hasPermissions(getContext(), LOCATION_AND_CONTACTS)) {
            String contactName = ReadNameByPhone(userInfoEntity.getData().getMobile());
            if (contactName.equals("nobody")){
                // The new contact is named department-lastname, so Sales and Ann give "Sales-Ann".
                // An existing match only reports its name.
                AddContacts(userInfoEntity.getData().getDepartmentName()+
                        "-"+userInfoEntity.getData().getLastname(),
                        userInfoEntity.getData().getMobile());
                ToastUtils.show(getContext(),"联系人已添加");
            }else {
                ToastUtils.show(getContext(),"联系人"+contactName+"已存在");
            }

        } else {
            // Code 101 must equal the @AfterPermissionGranted value so that contentsTask reruns
            // after both permissions are granted.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_contents),
                    101, LOCATION_AND_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Both callbacks are empty: a grant is handled by the annotated contentsTask, and a denial
     * leaves the screen unchanged.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_content_detail;
    }

}
