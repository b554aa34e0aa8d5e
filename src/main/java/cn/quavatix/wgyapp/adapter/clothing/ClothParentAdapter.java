/*
 * Lists clothing goods from ClothListModle. Each row holds its own two-column nested grid, which a
 * ClothChildAdapter fills with that item's fields. A tap on a grid cell, or on the value text
 * inside one, opens ClothGoodsDetailsActivity with the item's supplier code and goods code in a
 * Bundle. The child adapter's list, its item listener and the callback it requires are all set up
 * inside convert, so every bind rebuilds the nested grid for the item shown.
 */
package cn.quavatix.wgyapp.adapter.clothing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.ClothListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.clothing.details.ClothGoodsDetailsActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClothParentAdapter extends BaseQuickAdapter<ClothListModle.DataBean.ListBean, ClothParentAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public ClothParentAdapter(Context context, List<ClothListModle.DataBean.ListBean> clothParentInfoList) {
        super(R.layout.item_cloth_select, clothParentInfoList);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, ClothListModle.DataBean.ListBean listBean) {
        //Child Grid Recycler Init
        ClothChildAdapter clothChildAdapter = new ClothChildAdapter(context, listBean.getFields());
        // With two spans the fields fill the grid left to right; for example, five fields take
        // three rows, and the last row has one cell.
        myViewHolder.rvInfosChild.setLayoutManager(new GridLayoutManager(context, 2));
        myViewHolder.rvInfosChild.setAdapter(clothChildAdapter);

        //Init Child Click Item
        clothChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // listBean is captured from this bind, so the codes sent are those of the item
                // bound to this row.
                bundle.putString("suppCode", listBean.getSuppCode());
                bundle.putString("goodsCode", listBean.getGoodsCode());
                OtherUtils.openActivity(context, ClothGoodsDetailsActivity.class, bundle);
            }
        });

        //Init Child Click iCallBack
        clothChildAdapter.setiCallBack(new ClothChildAdapter.ICallBack() {
            @Override
            public void onClick() {
                Bundle bundle = new Bundle();
                bundle.putString("suppCode", listBean.getSuppCode());
                bundle.putString("goodsCode", listBean.getGoodsCode());
                OtherUtils.openActivity(context, ClothGoodsDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Both views are bound, but convert only uses rvInfosChild.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_infos_child)
        RecyclerView rvInfosChild;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
