/*
 * Screen where the user types feedback text and submits it. The submit click runs sendFeedback,
 * which rejects empty text and otherwise hands a RequestFeedbackEntity to ToFeedBackPresenter.
 * When the presenter reports success through addFeedBack, the screen sets a result code and
 * closes.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback.tofeedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestFeedbackEntity;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ToFeedBackActivity extends BaseActivity<ToFeedBackPresenter> implements IToFeedBackView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;
    @BindView(R.id.feedback_submit)
    Button feedbackSubmit;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_tofeedback;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("反馈开发需求");
    }

    @Override
    public void initData() {

    }

    @Override
    protected ToFeedBackPresenter createPresenter() {
        return new ToFeedBackPresenter(this);
    }

    @Override
    public void addFeedBack(BaseModle modle) {
        // The caller's onActivityResult receives result code 100, with no Intent data attached.
        setResult(100);
        finish();
    }

    @Override
    public void onError() {

    }


    @OnClick(R.id.feedback_submit)
    public void onClick(View view) {
        // Only the submit button is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.feedback_submit:
                sendFeedback();
                break;
        }
    }

    private void sendFeedback() {
        // Whitespace-only text is not empty under TextUtils.isEmpty, so it passes this check and
        // is sent as typed.
        String content = ((TextView) findViewById(R.id.feedback_edit)).getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("反馈内容不能为空！");
            return;
        }
        RequestFeedbackEntity entity = new RequestFeedbackEntity(
                content);

        // The screen stays open until the presenter calls addFeedBack.
        mPresenter.addFeedBack(entity);
    }

}
