/*
 * Hosts the comment-writing screen for one lecture. It copies the lecture id from the intent into
 * ClassroomCommentPushViewModel, sends the title bar's right action to push(), and observes the
 * model's shutDown flag. When the flag becomes true, it posts a ClassRoomEvent on the default
 * EventBus, returns RESULT_OK with isSuccessful and the new comment count, and finishes.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomCommentPush;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.ClassRoomEvent;
import cn.quavatix.wgyapp.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;

public class ClassroomCommentPushActivity extends BaseActivity {

    @BindView(R.id.view_header) TopTitleBar viewHeader;
    @BindView(R.id.container) FrameLayout container;
    private ClassroomCommentPushViewModel mViewModel;

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("发表评论");
        viewHeader.setRightText("添加");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while a request is pending are ignored by push().
                mViewModel.push();
            }
        });
        mViewModel = new ViewModelProvider(this).get(ClassroomCommentPushViewModel.class);
        Intent intent = getIntent();
        mViewModel.lectureId = intent.getIntExtra("lectureId",0);
        // shutDown starts false, so the value delivered when observing begins does nothing. Only
        // the true posted after a successful response closes the screen.
        mViewModel.shutDown.observe(this, success -> {
            if(success){
                EventBus.getDefault().post(new ClassRoomEvent());
                Intent intent1 = new Intent();
                intent1.putExtra("isSuccessful",true);
                intent1.putExtra("commentCount",mViewModel.commentCount);
                setResult(RESULT_OK,intent1);
                finish();
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ClassroomCommentPushFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
