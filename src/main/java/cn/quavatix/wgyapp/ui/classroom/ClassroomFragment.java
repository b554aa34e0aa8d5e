/*
 * Shows the lecture list page by page, using the lecture id of the last received item as the
 * cursor for the next request. mSumList gathers every item since the last reset, so the first item
 * of a new page can be compared with the last one before it. Each item's state decides whether its
 * year is shown. Pull-to-refresh and a ClassRoomEvent reset both the cursor and mSumList and
 * reload from the first page. Presenter results return through onGetInfosSucce and onError.
 */
package cn.quavatix.wgyapp.ui.classroom;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ClassRoomAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.bean.ClassRoomListBean;
import cn.quavatix.wgyapp.event.ClassRoomEvent;
import cn.quavatix.wgyapp.modle.ClassroomListModle;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassroomFragment extends BaseFragment<ClassRoomPresenter> implements IClassRoomView {
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    private ClassRoomAdapter classRoomAdapter;

    /**
     * Empty starting list handed to the adapter; later pages reach the adapter through setNewData
     * and addData, not by adding to this field.
     */
    private List<ClassRoomListBean> mList = new ArrayList<>();
    /**
     * Only consulted for its last element's year, when the first item of the next page is
     * labelled.
     */
    private List<ClassRoomListBean> mSumList = new ArrayList<>();
    /**
     * 0 means the next response is treated as a first page; otherwise it holds the lecture id of
     * the last item received.
     */
    private int lectureId;

    public static ClassroomFragment newInstance() {
        return new ClassroomFragment();
    }

    @Override
    protected ClassRoomPresenter createPresenter() {
        return new ClassRoomPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Lets refreshPage receive ClassRoomEvent; onDestroy unregisters it.
        registerEventBus(this);
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        classRoomAdapter = new ClassRoomAdapter(getActivity(), mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(classRoomAdapter);
        classRoomAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getLessonsList(lectureId);
            }
        });
        //刷新
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor to 0 sends the response down the setNewData branch, which
                // replaces the rows instead of appending.
                mSumList.clear();
                lectureId = 0;
                mPresenter.getLessonsList(lectureId);
            }
        });
    }

    @Override
    public void initData() {
        mStateView.showLoading();
        mPresenter.getLessonsList(lectureId);
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void onGetInfosSucce(ClassroomListModle data) {
        srlView.setRefreshing(false);
        mStateView.showContent();
        List<ClassRoomListBean> list = data.getData().getList();
        //同一年份只在第一条显示年份
        for (int i = 0; i < list.size(); i++) {
            ClassRoomListBean bean = list.get(i);
            if (i == 0) {
                if (mSumList.size() == 0) {
                    bean.setState(1);
                } else {
                    if (mSumList.get(mSumList.size() - 1).getYeas().equals(bean.getYeas())) {
                        bean.setState(0);//不显示
                    } else {
                        bean.setState(1);//显示
                    }
                }
            } else {
                if (list.get(i - 1).getYeas().equals(list.get(i).getYeas())) {
                    bean.setState(0);//不显示
                } else {
                    bean.setState(1);//显示
                }
            }
        }
        // Added only after labelling, because the loop compares against the previous page's last
        // item.
        mSumList.addAll(list);
        if (lectureId == 0) {
            // On a first page, setNewData replaces whatever the adapter showed, so a refresh drops
            // the old rows.
            classRoomAdapter.setNewData(list);
            if (list.size() == 0) {
                //全部载入
                classRoomAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //加载完成
                classRoomAdapter.getLoadMoreModule().loadMoreComplete();
                // The cursor moves to the last item's lecture id, and the next load-more asks for
                // the page after it.
                lectureId = list.get(list.size() - 1).getLectureId();
            }
        } else {
            if (list.size() == 0) {
                //全部载入
                classRoomAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //完成
                classRoomAdapter.getLoadMoreModule().loadMoreComplete();
                lectureId = list.get(list.size() - 1).getLectureId();
                // Later pages are appended; an empty page ends load-more without touching the
                // cursor or the rows.
                classRoomAdapter.addData(list);
                classRoomAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError() {
        // The loading view, the refresh spinner and the load-more footer are reset. The cursor
        // stays, so the next load-more asks for the same page again.
        mStateView.showContent();
        srlView.setRefreshing(false);
        classRoomAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        unregisterEventBus(ClassroomFragment.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(ClassRoomEvent event) {
        mSumList.clear();
        lectureId = 0;
        mPresenter.getLessonsList(lectureId);
    }
}
