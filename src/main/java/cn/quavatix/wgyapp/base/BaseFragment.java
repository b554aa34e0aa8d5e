package cn.quavatix.wgyapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.StateView;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the page fragments: inflates setContentViewId() with a StateView laid over it, binds the
 * views, makes the presenter, then calls initView(view) and initData(). firstInitData() runs once,
 * the first time the page is resumed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    protected Context context;
    protected StateView mStateView;
    /**
     * The login token (TokenUtils.getToken()) as it was when the page view was made; null when
     * expired.
     */
    protected String token;
    private boolean firstResumed;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(setContentViewId(), root, false);
        root.addView(content);
        mStateView = new StateView(inflater.getContext());
        root.addView(mStateView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        token = TokenUtils.getToken();
        mPresenter = createPresenter();
        initView(view);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResumed) {
            firstResumed = true;
            firstInitData();
        }
    }

    /**
     * Moves the state view down by the given dimension (for pages with a filter row on top).
     */
    public void setStateViewMarginTop(int dimenId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mStateView.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelSize(dimenId);
        mStateView.setLayoutParams(params);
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
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * The page layout; by default the shared pull-to-refresh list (srl_view holding rv_infos).
     */
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    protected abstract P createPresenter();

    public abstract void initView(View view);

    public abstract void initData();

    protected abstract void firstInitData();
}
