/*
 * Shows a read-only list passed in through the intent under the key list_del, using
 * TableGoodsDelListAdapter. Nothing is fetched, so no presenter is created and pull-to-refresh is
 * turned off.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.TableGoodsDelListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class TablesGoodsDelListActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        // The list is fixed for the life of the screen, so a swipe would have nothing to reload.
        srlView.setEnabled(false);
        viewHeader.setTitle("下架汇总");
        viewHeader.setGoneLine();
        // Without extras the screen stays as laid out, showing neither the empty state nor a list.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            List listDel = (ArrayList) bundle.getSerializable("list_del");
            // An empty list shows the empty state and never attaches an adapter.
            if (listDel.size() == 0) {
                mStateView.showEmpty();
            } else {
                TableGoodsDelListAdapter tableGoodsDelListAdapter = new TableGoodsDelListAdapter(listDel);
                rvInfos.setLayoutManager(new LinearLayoutManager(context));
                rvInfos.setAdapter(tableGoodsDelListAdapter);
            }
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
