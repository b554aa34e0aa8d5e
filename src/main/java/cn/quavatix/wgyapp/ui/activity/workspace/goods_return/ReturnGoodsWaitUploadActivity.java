/*
 * Shows the return-goods entries saved on the device, lets the user delete them one at a time, and
 * submits the whole box to the server. On start, getData reads a JSON list stored in SnappyDB
 * under return_goods_list into mList, and the swipe list adapter is built over that same list. A
 * swipe delete removes the entry from the stored JSON and from mList at the same position, so both
 * lists must keep the same order. Saving asks for confirmation and then sends barcode and num
 * pairs together with the box code kept in SPUtils. On success it wipes the stored list and the
 * box code and closes the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ReturnGoodsWaitUploadAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ReturnGoodsBean;
import cn.quavatix.wgyapp.bean.ReturnGoodsCommitBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsBoxCodeModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsInfosModle;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;
import cn.quavatix.wgyapp.view.recyclerview_decoration.SpaceItemVer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnGoodsWaitUploadActivity extends BaseActivity<ReturnInputPresenter> implements IReturnInputView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    SwipeRecyclerView rvInfos;

    //当前集合
    private List<ReturnGoodsBean> mList = new ArrayList<>();
    /**
     * Created on the first save request and reused after that; each open sets a new callback on
     * it.
     */
    private DialogForBase dialogForBase;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_returngoods_list_waitupload;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("待保存数据");
        viewHeader.setRightText("保存本箱", getResources().getColor(R.color.good_blue));
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to send when nothing was stored or every entry has been swiped
                // away.
                if (mList.size() == 0) {
                    ToastUtils.show("没有数据！");
                    return;
                }

                loadDialog();
            }
        });
        // getData runs before initRecyclerview so the adapter is built over an already filled
        // mList.
        getData();
        initRecyclerview();
    }

    private void loadDialog() {
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        dialogForBase.setMsg("确定要保存吗?");
        dialogForBase.show();
        // The callback is replaced on every open, so it reads mList as it is when the user
        // confirms.
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                //构造参数
                List<Map<String, String>> list = new ArrayList<>();
                // Each entry becomes one map: code A1 with num 3 gives barcode=A1 and num=3, and
                // the list keeps the order of mList.
                for (int i = 0; i < mList.size(); i++) {
                    Map<String, String> mapGoods = new HashMap<>();
                    ReturnGoodsBean bean = mList.get(i);
                    mapGoods.put("barcode", bean.getCode());
                    mapGoods.put("num", bean.getNum());
                    list.add(mapGoods);
                }
                ReturnGoodsCommitBean bean = new ReturnGoodsCommitBean();
                bean.setOutGoodsList(list);
                // Falls back to an empty string when no box code was stored.
                bean.setBoxNumber((String) SPUtils.get(context, "return_goods_box_code", ""));
                // The result comes back through onCommitSucce only when the server reports
                // success; otherwise the presenter shows a toast and the stored data stays.
                mPresenter.commitGoodsInfos(bean);
            }
        });
    }

    @Override
    public void initData() {
    }

    private void initRecyclerview() {
        final ReturnGoodsWaitUploadAdapter returnGoodsWaitUploadAdapter = new ReturnGoodsWaitUploadAdapter(mList);
        //加上分割线
        rvInfos.addItemDecoration(new SpaceItemVer(1));
        rvInfos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

// 设置菜单创建器。
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets a single delete item on its right-hand side.
                SwipeMenuItem m1 = new SwipeMenuItem(context);
                m1.setText("删除")
                        .setBackgroundColor(getResources().getColor(R.color.red_fb5049))
                        .setTextColor(Color.WHITE)
                        .setTextSize(14)
                        .setWidth(160)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(m1);
            }
        };
        rvInfos.setSwipeMenuCreator(menuCreator);
        OnItemMenuClickListener onItemMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int pos) {
                // The stored copy is changed before mList, both at pos, so the JSON and the
                // on-screen list stay aligned.
                menuBridge.closeMenu();
                removeOne(pos);
                mList.remove(pos);
                returnGoodsWaitUploadAdapter.notifyDataSetChanged();
            }
        };
        // 菜单点击监听。
        rvInfos.setOnItemMenuClickListener(onItemMenuItemClickListener);

        rvInfos.setAdapter(returnGoodsWaitUploadAdapter);
    }

    private void getData() {
        try {
            DB snappydb = DBFactory.open(getApplicationContext(), "return_goods_list");
            //判断是否为空
            if (snappydb.countKeys("return_goods_list") != 0) {
                //不为空取出转成列表
                String snappyData = snappydb.get("return_goods_list");
                Type type = new TypeToken<List<ReturnGoodsBean>>() {
                }.getType();
                List<ReturnGoodsBean> snappyList = new Gson().fromJson(snappyData, type);
                mList.addAll(snappyList);
            }
            snappydb.close();

        } catch (SnappydbException e) {
            // On a database error, mList keeps whatever was added before the failure, so the
            // screen may show no entries.
            e.printStackTrace();
        }
    }

    //删除一条元素
    private void removeOne(int position) {
        try {
            DB snappydb = DBFactory.open(getApplicationContext(), "return_goods_list");
            //判断是否为空
            if (snappydb.countKeys("return_goods_list") != 0) {
                //不为空取出转成列表
                String snappyData = snappydb.get("return_goods_list");
                Type type = new TypeToken<List<ReturnGoodsBean>>() {
                }.getType();
                List<ReturnGoodsBean> snappyList = new Gson().fromJson(snappyData, type);
                // position comes from the tapped row, so it points at the same entry only while
                // the stored list and mList hold the same entries in the same order.
                snappyList.remove(position);
                //再存入数据库
                snappydb.put("return_goods_list", new Gson().toJson(snappyList));
            }
            snappydb.close();

        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onGetInfosSucce(ReturnGoodsInfosModle modle) {

    }

    @Override
    public void onGetBoxCodeSucce(ReturnGoodsBoxCodeModle modle) {

    }

    @Override
    protected ReturnInputPresenter createPresenter() {
        return new ReturnInputPresenter(this);
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        ToastUtils.show("保存成功！");
        //清空本地存储列表
        delDb();
        // Clears the box code after the stored list, so the next box starts without one.
        SPUtils.put(context, "return_goods_box_code", "");
        finish();
    }

    //删除本地存储内容
    private void delDb() {
        try {
            DB snappydb = DBFactory.open(getApplicationContext(), "return_goods_list");
            snappydb.del("return_goods_list");
            snappydb.close();

        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    private void uploadData() {
    }

}
