/*
 * Binds the personal centre views, fills them from the user record stored by TokenUtils, then asks
 * ContactDetailsPresenter for the server's record of the same work code. The presenter answers
 * through the IContactDetailsView callbacks onGetMsgSucce or onError. initData and the EventBus
 * subscriber both go through loadUserInfos, so a refresh repeats the same two-step load. The
 * EventBus registration made in initView is undone in onDestroyView.
 */
package cn.quavatix.wgyapp.ui.mainPage.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.RefreshUserInfosEvent;
import cn.quavatix.wgyapp.http.http_entity.public_bean.UserInfoBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.UserInfoEntity;
import cn.quavatix.wgyapp.ui.mainPage.content.detail.ContactDetailsPresenter;
import cn.quavatix.wgyapp.ui.mainPage.content.detail.IContactDetailsView;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal tab of the main page. It first shows the signed-in user as stored at login, then the
 * full record the server returns for the user's work code. A RefreshUserInfosEvent loads it again.
 */
public class PersonalFragment extends BaseFragment<ContactDetailsPresenter> implements IContactDetailsView {

    private ImageView ivHeader;
    private TextView personalName;
    private TextView personalJobTitle;
    private TextView personalWorkCode;
    private TextView personalMobile;
    private TextView personalDepartment;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initView(View view) {
        // Paired with unregisterEventBus in onDestroyView.
        registerEventBus(this);
        ivHeader = view.findViewById(R.id.iv_header);
        personalName = view.findViewById(R.id.personal_name);
        personalJobTitle = view.findViewById(R.id.personal_jobTitle);
        personalWorkCode = view.findViewById(R.id.personal_work_code);
        personalMobile = view.findViewById(R.id.personal_mobile);
        personalDepartment = view.findViewById(R.id.personal_department);
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {
        loadUserInfos();
    }

    @Override
    protected ContactDetailsPresenter createPresenter() {
        return new ContactDetailsPresenter(this);
    }

    /**
     * Shows the stored login record, then asks the server for the details of the same work code.
     */
    private void loadUserInfos() {
        UserInfoBean userInfo = TokenUtils.getUserInfo();
        if (userInfo == null) {
            // With no stored login there is nothing to show and no work code to ask about, so the
            // views keep their earlier text.
            return;
        }
        // Only avatar, name, job title and work code come from the stored record; mobile and
        // department stay as they are until onGetMsgSucce.
        ImageUtils.loadImageCir(getActivity(), userInfo.getAvatar(), ivHeader);
        personalName.setText(userInfo.getLastname());
        personalJobTitle.setText(userInfo.getJobtitleMark());
        personalWorkCode.setText(userInfo.getWorkcode());
        // With an empty work code the server step is skipped and the stored values stay on screen.
        if (!TextUtils.isEmpty(userInfo.getWorkcode())) {
            mPresenter.getContactDetails(userInfo.getWorkcode());
        }
    }

    @Override
    public void onGetMsgSucce(UserInfoEntity userInfoEntity) {
        // Overwrites the three values shown from the stored record and adds mobile and department.
        mStateView.showContent();
        personalName.setText(userInfoEntity.getData().getLastname());
        personalJobTitle.setText(userInfoEntity.getData().getJobtitleMark());
        personalWorkCode.setText(userInfoEntity.getData().getWorkcode());
        personalMobile.setText(userInfoEntity.getData().getMobile());
        personalDepartment.setText(userInfoEntity.getData().getDepartmentName());
    }

    @Override
    public void onError() {
        // Switches to content so the values set by loadUserInfos stay visible after a failed
        // request.
        mStateView.showContent();
    }

    /**
     * Registered in initView, so the subscription lives as long as the page view.
     */
    @Override
    public void onDestroyView() {
        unregisterEventBus(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfos(RefreshUserInfosEvent event) {
        // Re-reads the stored record first, so a change saved in TokenUtils shows before the
        // server answers.
        loadUserInfos();
    }
}
