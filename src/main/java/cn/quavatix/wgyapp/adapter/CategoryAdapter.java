/*
 * Shows study categories from RespondStudyListEntity, one row per category from
 * study_category_item, with the category name followed by its count. The holder gets its views
 * through ButterKnife at construction. LoadMoreModule adds the library's load-more support to this
 * adapter.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<RespondStudyListEntity.DataBean.CategoryListBean, CategoryAdapter.MyViewHolder> implements LoadMoreModule {

    public CategoryAdapter(List<RespondStudyListEntity.DataBean.CategoryListBean> list) {
        super(R.layout.study_category_item, list);
    }

    @Override
    protected void convert(MyViewHolder helper, RespondStudyListEntity.DataBean.CategoryListBean item) {
        // For example, the name "Safety" with num 3 reads "Safety(3)". A null name appears as
        // "null".
        helper.tvName.setText(item.getName() + "(" + item.getNum() + ")");

    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.study_layout)
        RelativeLayout studyLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
