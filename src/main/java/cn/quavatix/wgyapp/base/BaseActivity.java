package cn.quavatix.wgyapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.StateView;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens: sets the layout from setContentViewId(), binds its views, makes the
 * presenter, lays a StateView over the content (below the title bar when there is one), then calls
 * initView() and initData() in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mPresenter;
    protected Context context;
    protected StateView mStateView;
    /**
     * The state onCreate was given: null on a first start, set when the screen is recreated.
     */
    protected Bundle savedInstanceState;
    /**
     * Whether the layout has a title bar: the state view then sits below it, moved down by
     * stateViewOffset, unless stateViewCoversAll.
     */
    private boolean hasTitleBar;
    private int stateViewOffset;
    private boolean stateViewCoversAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        setContentView(setContentViewId());
        ButterKnife.bind(this);
        initImmersionBar();
        mPresenter = createPresenter();
        initStateView();
        initView();
        initData();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    private void initStateView() {
        ViewGroup content = findViewById(android.R.id.content);
        hasTitleBar = findTitleBar(content) != null;
        mStateView = new StateView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = stateViewTop();
        content.addView(mStateView, params);
    }

    private int stateViewTop() {
        if (stateViewCoversAll) {
            return 0;
        }
        int barBottom = hasTitleBar ? getResources().getDimensionPixelSize(R.dimen.top_title_bar_height) : 0;
        return barBottom + stateViewOffset;
    }

    private static TopTitleBar findTitleBar(View view) {
        if (view instanceof TopTitleBar) {
            return (TopTitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TopTitleBar bar = findTitleBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    /**
     * Moves the state view down by the given dimension, counted from below the title bar (for
     * screens with a filter or search row under it).
     */
    public void setStateViewMarginTop(int dimenId) {
        stateViewCoversAll = false;
        stateViewOffset = getResources().getDimensionPixelSize(dimenId);
        setStateViewTop(stateViewTop());
    }

    /**
     * Lets the state view cover the whole screen, title bar included.
     */
    public void setStateViewMarginTop0() {
        stateViewCoversAll = true;
        setStateViewTop(0);
    }

    private void setStateViewTop(int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mStateView.getLayoutParams();
        if (params.topMargin != top) {
            params.topMargin = top;
            mStateView.setLayoutParams(params);
        }
    }

    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int setContentViewId();

    protected abstract P createPresenter();

    public abstract void initView();

    public abstract void initData();
}
