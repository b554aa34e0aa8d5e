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
     * The screen's title bar, null when the layout has none. The state view sits below it, moved
     * down by stateViewOffset, unless stateViewCoversAll.
     */
    private TopTitleBar titleBar;
    private int stateViewOffset;
    private boolean stateViewCoversAll;
    /**
     * The top margin last given to the state view here; a different one was set by the screen
     * itself and is then left alone.
     */
    private int stateViewTop;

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
        final ViewGroup content = findViewById(android.R.id.content);
        titleBar = findTitleBar(content);
        mStateView = new StateView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stateViewTop = stateViewTopFor(content);
        params.topMargin = stateViewTop;
        content.addView(mStateView, params);
        if (titleBar != null) {
            // Once laid out, the bar's real bottom replaces the estimate from its dimension.
            titleBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    mStateView.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mStateView.getLayoutParams();
                            if (lp.topMargin == stateViewTop) {
                                setStateViewTop(stateViewTopFor(content));
                            }
                        }
                    });
                }
            });
        }
    }

    private int stateViewTopFor(ViewGroup content) {
        if (stateViewCoversAll) {
            return 0;
        }
        int barBottom = 0;
        if (titleBar != null) {
            if (titleBar.getHeight() > 0) {
                android.graphics.Rect rect = new android.graphics.Rect(0, 0, 0, titleBar.getHeight());
                content.offsetDescendantRectToMyCoords(titleBar, rect);
                barBottom = rect.bottom - content.getPaddingTop();
            } else {
                barBottom = getResources().getDimensionPixelSize(R.dimen.top_title_bar_height);
            }
        }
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
        setStateViewTop(stateViewTopFor((ViewGroup) findViewById(android.R.id.content)));
    }

    /**
     * Lets the state view cover the whole screen, title bar included.
     */
    public void setStateViewMarginTop0() {
        stateViewCoversAll = true;
        setStateViewTop(0);
    }

    private void setStateViewTop(int top) {
        stateViewTop = top;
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
