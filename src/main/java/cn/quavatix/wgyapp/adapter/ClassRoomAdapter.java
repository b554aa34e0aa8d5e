/*
 * Shows lecture entries, one ClassRoomListBean per row, in a list that supports load-more paging.
 * convert fills the row's text views from the bean and then builds a nested three-column grid of
 * thumbnails through ClassRootImgAdapter. Tapping any thumbnail opens ClassroomDetailActivity with
 * the lecture's id and counts. ButterKnife fills the holder's views in MyViewHolder's constructor,
 * before convert reads them.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.ClassRoomListBean;
import cn.quavatix.wgyapp.ui.classroom.classroomDetail.ClassroomDetailActivity;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

//讲堂
public class ClassRoomAdapter extends BaseQuickAdapter<ClassRoomListBean, ClassRoomAdapter.MyViewHolder> implements LoadMoreModule {

    /**
     * Used to build the nested grid adapter and layout manager, and to start the detail screen.
     */
    private Context context;
    private List<ClassRoomListBean> data;

    public ClassRoomAdapter(Context context, List<ClassRoomListBean> data) {
        super(R.layout.classroom_item, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(MyViewHolder holder, ClassRoomListBean bean) {

        // The date header shows only when state is exactly 1. The else branch is needed because a
        // recycled holder keeps the visibility from its previous bind.
        if (bean.getState() == 1) {
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            holder.tvDate.setVisibility(View.GONE);
        }

        // Text is set even when the header is hidden, so the row is ready if a later bind shows
        // it.
        holder.tvDate.setText(bean.getYeas());
        holder.tvTime.setText(bean.getDate());
        holder.tvTitle.setText(bean.getTitle());

        // Appending an empty string turns the counts into text; passing an int straight to setText
        // would be read as a string resource id.
        holder.tvRead.setText(bean.getReadCount() + "");
        holder.tvComment.setText(bean.getCommentCount() + "");

        // viewZhezhao shows only on the last row: with 5 items, only layout position 4 (size 5
        // minus 1) shows it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.viewZhezhao.setVisibility(View.VISIBLE);
        } else {
            holder.viewZhezhao.setVisibility(View.GONE);
        }

        // A fresh image adapter per bind makes a recycled row show this bean's thumbnails.
        ClassRootImgAdapter imgAdapter = new ClassRootImgAdapter(context, bean.getThumbpic());
        // The count check stops a recycled row from stacking another GridDecoration on each bind,
        // which would add the spacing again every time.
        if (holder.rvInfos.getItemDecorationCount() == 0) {
            holder.rvInfos.addItemDecoration(new GridDecoration(10));
        }
        holder.rvInfos.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rvInfos.setAdapter(imgAdapter);
        // The listener captures this bean and ignores the tapped position, so every thumbnail in
        // the row opens the same lecture.
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startForResult(bean);
            }
        });
    }

    /**
     * Holder for one lecture row; every field is filled by id from classroom_item when the
     * constructor binds.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.view_line_hor)
        View viewLineHor;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_infos)
        RecyclerView rvInfos;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.view_zhezhao)
        View viewZhezhao;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Puts lectureId, commentCount and readCount into the extras and starts the screen through the
     * stored context, while getContext() only builds the Intent.
     */
    private void startForResult(ClassRoomListBean entity) {
        Intent intent = new Intent(getContext(), ClassroomDetailActivity.class);
        intent.putExtra("lectureId", entity.getLectureId());
        intent.putExtra("commentCount", entity.getCommentCount());
        intent.putExtra("readCount", entity.getReadCount());
        context.startActivity(intent);
    }
}
