/*
 * Shows the transfer-of-love screen: a title bar whose plus button opens a popup menu leading to
 * three other screens, and a container that gets the list fragment only after a teams request
 * succeeds. The activity and TransferOfLoveFragment share one TransferOfLoveViewModel scoped to
 * this activity. The activity writes the teams response into it, and the fragment later reads team
 * remarks from it while binding rows, so the fragment must not be attached before that field is
 * set. A failed or unsuccessful teams response shows a toast and closes the screen.
 */
package cn.quavatix.wgyapp.ui.transferOfLove;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveTeamsEntity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferAudit.TransferAuditActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferMy.TransferMyActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferPush.TransferPushActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferOfLoveActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Obtained in initView from this activity's ViewModelProvider, so the fragment, which asks a
     * provider built on getActivity(), receives this same instance.
     */
    private TransferOfLoveViewModel mViewModel;

    @Override
    protected int setContentViewId() {
        return R.layout.transfer_of_love_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the network call below goes straight through HttpUtils.
        return null;
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(TransferOfLoveViewModel.class);
        viewHeader.setTitle("爱的传递");
        viewHeader.setRightImage(context, R.mipmap.plus);
        viewHeader.setRightClickListener(v -> {
            // A new menu is built on every tap, so the permission check below is made afresh each
            // time the menu opens.
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(R.menu.transfer_of_love_menu, popupMenu.getMenu());

            // The audit entry is kept only when the permission list held by the ViewModel contains
            // "1005"; otherwise it is removed before the menu is shown.
            if (!mViewModel.permissions.contains("1005")){
                popupMenu.getMenu().removeItem(R.id.to_be_audited);
            }

            // 按钮点击事件
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()){
                    case R.id.my_transfer_of_love:
                        Intent intent=new Intent(context, TransferMyActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.post_transfer_of_love:
                        Intent intent1=new Intent(context, TransferPushActivity.class);
                        startActivity(intent1);
                        break;
                    case R.id.to_be_audited:
                        Intent intent2 =new Intent(context,TransferAuditActivity.class);
                        startActivity(intent2);
                        break;
                    default:
                }
                return false;
            });
            popupMenu.show();
        });

        // The fragment is created only from the success branch of this request, which ensures the
        // ViewModel's teams entity is non-null by the time list rows are bound.
        HttpUtils.getRequest().getTransferOfLoveTeams(TokenUtils.getToken())
                .enqueue(new Callback<RespondTransferOfLoveTeamsEntity>() {
                    @Override
                    public void onResponse(Call<RespondTransferOfLoveTeamsEntity> call
                            , Response<RespondTransferOfLoveTeamsEntity> response) {
                        mViewModel.respondTransferOfLoveTeamsEntity = response.body();
                        // Success needs both a parsed body and ec equal to RESP_CODE_SUCCE; a null
                        // body falls into the else branch and closes the screen.
                        if (mViewModel.respondTransferOfLoveTeamsEntity != null &&
                                mViewModel.respondTransferOfLoveTeamsEntity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            // The fragment is attached only when OtherUtils.isNullForContext
                            // reports a usable context; otherwise nothing is attached and no toast
                            // is shown.
                            if (!OtherUtils.isNullForContext(context)){
                                // commitNowAllowingStateLoss attaches the fragment at once rather
                                // than queueing the transaction, even after state has been saved.
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container, TransferOfLoveFragment.newInstance())
                                        .commitNowAllowingStateLoss();
                            }
                        } else {
                            // The application context is used for the toast because this activity
                            // is finished on the next line.
                            ToastUtils.show(MyApplication.getContext(), "配置信息获取失败，请一会再试！");
                            TransferOfLoveActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondTransferOfLoveTeamsEntity> call, Throwable t) {
                        // A network or conversion failure takes the same path as an unsuccessful
                        // response: a toast, then the screen closes.
                        ToastUtils.show(MyApplication.getContext(), "配置信息获取失败，请一会再试！");
                        TransferOfLoveActivity.this.finish();
                    }
                });
    }

    @Override
    public void initData() {

    }
}
