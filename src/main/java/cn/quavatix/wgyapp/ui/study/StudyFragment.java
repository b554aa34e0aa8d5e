/*
 * Shows one level of study material for the parent id in its arguments: a list of categories and a
 * list of articles loaded page by page. The first request comes from initData, and load-more asks
 * for the page after the cursor. Results arrive in onGetStudyListSucce, which replaces the lists
 * when the cursor is 0 and appends otherwise, then moves the cursor to the last article. Tapping a
 * category hands its id to the hosting activity, which opens a new page for it.
 */
package cn.quavatix.wgyapp.ui.study;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.CategoryAdapter;
import cn.quavatix.wgyapp.adapter.ContentAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;
import cn.quavatix.wgyapp.interfaces.StudyInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment<StudyPresenter> implements IStudyView {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_contents)
    RecyclerView rvContents;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * These are the adapters' starting lists; later data reaches the adapters through setNewData
     * and addData.
     */
    private List<RespondStudyListEntity.DataBean.CategoryListBean> categoryList = new ArrayList<>();
    private List<RespondStudyListEntity.DataBean.ContentListBean> contentList = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private ContentAdapter contentAdapter;
    private int pId;
    /**
     * Paging cursor: 0 asks for the first page; any other value is the id of the last article
     * shown.
     */
    private int articleId;
    /**
     * The cursor taken from the arguments, kept so that each initData can start the load from it
     * again.
     */
    private int firstArticleId;
    private StudyInterface studyInterface;

    /**
     * The system uses this constructor when it makes the page again, and then supplies the saved
     * arguments.
     */
    public StudyFragment() {
    }

    /**
     * Both ids fix what the first request loads; later requests only move articleId. They are kept
     * in the arguments, so a page made again by the system loads the same.
     */
    public StudyFragment(int pId, int articleId) {
        Bundle bundle = new Bundle();
        bundle.putInt("pId", pId);
        bundle.putInt("articleId", articleId);
        setArguments(bundle);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.study_fragment;
    }

    @Override
    public void initView(View view) {
        pId = getArguments().getInt("pId");
        firstArticleId = getArguments().getInt("articleId");
        // The activity is the listener of every page, one made again by the system too.
        studyInterface = (StudyInterface) getActivity();
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryAdapter = new CategoryAdapter(categoryList);
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cursor 0, so the new page loads the tapped category from its first page.
                int cId = categoryAdapter.getData().get(position).getCId();
                studyInterface.onClick(cId, 0);
            }
        });

        rvContents.setLayoutManager(new LinearLayoutManager(getContext()));
        contentAdapter = new ContentAdapter(getActivity(), contentList);
        rvContents.setAdapter(contentAdapter);
        contentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current cursor, so the answer is appended: after a first page that ends
                // with article 57, this asks for (pId, 57).
                mPresenter.getStudyList(pId, articleId);
            }
        });
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {
        articleId = firstArticleId; // a view made again (going back to it) starts empty: as the first load
        mPresenter.getStudyList(pId, articleId);
    }

    @Override
    protected StudyPresenter createPresenter() {
        return new StudyPresenter(this);
    }

    @Override
    public void onGetStudyListSucce(RespondStudyListEntity entity) {
        // Only the first page sets the categories; any categories sent with later pages are
        // ignored.
        if (articleId == 0) {
            categoryAdapter.setNewData(entity.getData().getCategoryList());
        }
        List<RespondStudyListEntity.DataBean.ContentListBean> contentList = entity.getData().getContentList();
        // An empty answer leaves the cursor as it was, and loadMoreEnd stops further load-more
        // requests.
        if (contentList.size() == 0) {
            if (articleId == 0) {
                // On a first page, this empties a list left over from an earlier load.
                contentAdapter.setNewData(contentList);
            }
            contentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (articleId == 0) {
                contentAdapter.setNewData(contentList);
            } else {
                contentAdapter.addData(contentList);
                contentAdapter.notifyDataSetChanged();
            }
            contentAdapter.getLoadMoreModule().loadMoreComplete();
            // the last loaded article id is the paging cursor for the next request
            articleId = contentAdapter.getData().get(contentAdapter.getData().size() - 1).getArticleId();
        }
        // Checks the whole list after the update, so the title hides only when no article is shown
        // at all.
        if (contentAdapter.getData().size() == 0) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onError() {
        // The cursor is unchanged, so retrying load-more asks for the same page again.
        contentAdapter.getLoadMoreModule().loadMoreFail();
    }
}
