/*
 * Lets the user pick one goods item from a list read as JSON from the local SnappyDB store under
 * the DATA_INFOS key. initView wires the help dialog and the adapter, and then initData fills the
 * adapter. The item picked last time is remembered under POSITION and is marked with flag 1 when
 * the list reloads. Picking an item stores its position, posts a GetGoodsEvent carrying that
 * position and closes the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.GetGoodsListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.GetGoodsEvent;
import cn.quavatix.wgyapp.modle.GetGoodsListModle;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetGoodsListActivity extends BaseActivity {

    // 标题栏
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    private GetGoodsListAdapter getGoodsListAdapter;
    /**
     * Backing list handed to the adapter. initData replaces the adapter's data with the parsed
     * list rather than filling this one.
     */
    private List<GetGoodsListModle.DataBean.ListBean> mList = new ArrayList<>();

    private DialogForBase dialogForBase;

    /**
     * Key under which initData reads the JSON goods list from SnappyDB.
     */
    public static final String DATA_INFOS = "get_goods_data";
    /**
     * Preference key holding the last chosen index. When nothing is stored, initData reads back
     * -1.
     */
    public static final String POSITION = "get_goods_position";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_get_goods_list;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("商品选择");
        viewHeader.setRightImage(context, R.mipmap.iv_help_40);
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is created on the first tap and reused on later taps.
                if(dialogForBase==null){
                    dialogForBase=new DialogForBase(context);
                    dialogForBase.setMsg("小红点：代表该商品还没保存订货数据");
                    dialogForBase.setGoneLeft();
                    dialogForBase.setRightBtnText("我知道了");
                }
                dialogForBase.show();

            }
        });

        getGoodsListAdapter = new GetGoodsListAdapter(context,mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(getGoodsListAdapter);
        getGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is saved before the event is posted, so the next opening of this
                // screen can flag the same row.
                SPUtils.put(context,POSITION,position);
                EventBus.getDefault().post(new GetGoodsEvent(position));
                finish();
            }
        });
        OtherUtils.setAdapterViewEmpty(context,getGoodsListAdapter);
    }

    @Override
    public void initData() {

        try {
            DB db = DBFactory.open(getApplicationContext());
            try {
                String values = db.get(DATA_INFOS);
                // Skips both a missing value and the literal text "null", which Gson would parse
                // to a null model.
                if (values != null && !values.equals("null")) {
                    Gson gson = new Gson();
                    GetGoodsListModle infos = gson.fromJson(values, GetGoodsListModle.class);
                    List<GetGoodsListModle.DataBean.ListBean> list = infos.getData().getList();
                    int position=(int)SPUtils.get(context,POSITION,-1);
                    // Guards against an index saved from an earlier, longer list. For example, a
                    // saved position 5 with a 3-item list flags nothing, and the default -1 also
                    // flags nothing.
                    if(position>=0 && position<list.size()){
                        list.get(position).setFlag(1);
                    }
                    getGoodsListAdapter.setNewData(list);
                    getGoodsListAdapter.notifyDataSetChanged();
                }
            } finally {
                // Closing in finally releases the store even when reading or parsing throws.
                db.close();
            }
        } catch (SnappydbException e) {
            // A store error is only printed, and the adapter keeps whatever data it already had.
            e.printStackTrace();
        }

    }

}
