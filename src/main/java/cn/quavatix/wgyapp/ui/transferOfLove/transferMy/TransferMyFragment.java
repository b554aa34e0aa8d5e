/*
 * Shows the signed-in user's own posts as a paged list with pull-to-refresh. The activity-scoped
 * TransferMyViewModel supplies a LiveData of paged posts that is fed to TransferMyListAdapter.
 * Each row shows the text, time, read count, the user's name and avatar from TokenUtils, an
 * audit-status icon and a nested grid of images. Each grid gets its own EssayImageAdapter, and
 * tapping an image copies the post's image list into a new entry and opens TransferImageActivity
 * at that index. Refreshing invalidates the view model's current data source, so the paging
 * library builds a new one and reloads from the start.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferMy;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveMyListEntity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferImage.TransferImageActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

public class TransferMyFragment extends Fragment {

    private TransferMyViewModel mViewModel;

    public static TransferMyFragment newInstance() {
        return new TransferMyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the list and its data source outlive this fragment's view and
        // are shared with anything else in the same activity.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(TransferMyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.essay_fragment,container,false);
        SwipeRefreshLayout listRefresh=view.findViewById(R.id.essay_listRefresh);
        listRefresh.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));//跟随app的主颜色
        listRefresh.setOnRefreshListener(()->{
            // source is set only after the paging library has created its first data source, which
            // happens once the LiveData is observed.
            if(mViewModel.source==null) return;
            // Invalidating makes the LiveData build a new source through the factory, which
            // replaces source and loads the first page again.
            mViewModel.source.invalidate();
            // The spinner is hidden after a fixed 800 ms, not when loading ends. post moves the
            // call back to the main thread, because views may only be touched there.
            new Thread(()->{
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                listRefresh.post(()->listRefresh.setRefreshing(false));
            }).start();
        });
        RecyclerView recyclerView=view.findViewById(R.id.essay_item_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TransferMyListAdapter adapter=new TransferMyListAdapter(mDiffCallback);
        recyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle, so a destroyed view stops getting lists; submitList
        // diffs each new PagedList against the old one using mDiffCallback.
        mViewModel.transferListLiveData.observe(getViewLifecycleOwner(),adapter::submitList);
        return view;
    }
    /**
     * Caches the row's views once per inflated layout so that binding does not search the view
     * tree again.
     */
    private static class TransferListViewHolder extends RecyclerView.ViewHolder {

        TextView chairmanName;
        TextView essayTime;
        TextView readingQuantity;
        CircleImageView chairmanHead;
        TextView essayText;
        RecyclerView image_recycler;

        ImageView audit_status;
        TransferListViewHolder(@NonNull View itemView) {
            super(itemView);
            chairmanName=itemView.findViewById(R.id.chairmanName);
            essayTime=itemView.findViewById(R.id.essayTime);
            readingQuantity=itemView.findViewById(R.id.readingQuantity);
            chairmanHead=itemView.findViewById(R.id.chairmanHead);
            essayText=itemView.findViewById(R.id.essayText);
            image_recycler=itemView.findViewById(R.id.image_recycler);
            audit_status=itemView.findViewById(R.id.audit_status);
        }
    }

    /**
     * Binds posts from the paged list into rows. The null check covers placeholder slots, which
     * the view model's config turns off.
     */
    public class TransferMyListAdapter extends PagedListAdapter<RespondTransferOfLoveMyListEntity.DataBean.ListBean, TransferListViewHolder>{



        TransferMyListAdapter(@NonNull DiffUtil.ItemCallback<RespondTransferOfLoveMyListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public TransferListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_of_love_my_item,parent,false);
            return new TransferListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransferListViewHolder holder, int position) {
            RespondTransferOfLoveMyListEntity.DataBean.ListBean bean=getItem(position);
            if(bean!=null){
                holder.essayText.setText(bean.getContent());
                holder.essayTime.setText(bean.getCreateTime());
                holder.readingQuantity.setText(String.valueOf(bean.getReadCount()));
                // The grid depends on the image count. More than 4 images give 3 columns, 2 to 4
                // give 2 columns, and one image gives a single column. For example, 5 images fill
                // a row of 3 and a row of 2.
                int count = bean.getThumbpic().size();
                if(count>0){
                    holder.image_recycler.setVisibility(View.VISIBLE);
                    // A new adapter on every bind, so a recycled row never shows the images of the
                    // post it held before.
                    EssayImageAdapter adapter = new EssayImageAdapter(bean);
                    if(count>4){
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                        holder.image_recycler.setLayoutManager(gridLayoutManager);
                        holder.image_recycler.setAdapter(adapter);
                    }else if(count>1){
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                        holder.image_recycler.setLayoutManager(gridLayoutManager);
                        holder.image_recycler.setAdapter(adapter);
                    }else{
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        holder.image_recycler.setLayoutManager(linearLayoutManager);
                        holder.image_recycler.setAdapter(adapter);
                    }
                }else{
                    // Hidden when there are no images, so the row leaves no empty space for them.
                    holder.image_recycler.setVisibility(View.GONE);
                }
                // The name and avatar come from the stored user info, not from the post, so every
                // row shows the same ones.
                holder.chairmanName.setText(TokenUtils.getUserInfo().getLastname());
                Glide.with(MyApplication.getContext()).load(TokenUtils.getUserInfo().getAvatar()).into(holder.chairmanHead);

                // Statuses 1, 2 and 3 each pick one of three audit icons. Any other value leaves
                // the icon the recycled row showed before, or the layout's default.
                switch (bean.getStatus()){
                    case 1:holder.audit_status.setImageResource(R.drawable.audit_wait);break;
                    case 2:holder.audit_status.setImageResource(R.drawable.audit_pass);break;
                    case 3:holder.audit_status.setImageResource(R.drawable.audit_refuse);break;
                }

            }
        }

    }
    /**
     * Adapter for one post's image grid; it keeps the post and its thumbnail list, and the list
     * size is its item count.
     */
    private class EssayImageAdapter extends RecyclerView.Adapter<ViewHolder>{

        EssayImageAdapter(RespondTransferOfLoveMyListEntity.DataBean.ListBean bean){
            this.bean=bean;
            thumbpics=bean.getThumbpic();
        }

        RespondTransferOfLoveMyListEntity.DataBean.ListBean bean;

        private List<String> thumbpics;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The click copies only the image list into an entry of the type the gallery reads. It
            // also passes this tile's index, so the gallery opens on the tapped image.
            holder.essayImage.setOnClickListener(view -> {
                Intent intent=new Intent(getContext(), TransferImageActivity.class);
                RespondTransferOfLoveListEntity.DataBean.ListBean listBean=new RespondTransferOfLoveListEntity.DataBean.ListBean();
                listBean.setThumbpic(bean.getThumbpic());
                intent.putExtra("bean",listBean);
                intent.putExtra("position",position);
                startActivity(intent);
            });
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // A single image is only center-cropped and is sized by its view.
            if(thumbpics.size()==1){
                Glide.with(getContext()).load(thumbpics.get(position)).centerCrop().into(holder.essayImage);
            }else if(thumbpics.size()!=0){//多于4张图片时按3列尺寸显示，否则按2列尺寸显示
                // Side of a square tile is the screen width less 20 px, divided by the column
                // count. For 1080 px, 5 images give (1080-20)/3 = 353 and 3 images give
                // (1080-20)/2 = 530.
                int x;
                if(thumbpics.size()>4){
                    x=(metrics.widthPixels-20)/3;
                }else {
                    thumbpics.size();
                    x=(metrics.widthPixels-20)/2;
                }
                // override asks Glide for an x by x bitmap, and centerCrop fills it without
                // distortion.
                Glide.with(getContext()).load(thumbpics.get(position)).override(x,x).centerCrop().into(holder.essayImage);
            }

        }

        @Override
        public int getItemCount() {
            return thumbpics.size();
        }
    }

    /**
     * Holder for one image tile in the nested grid.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        NiceImageView essayImage;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            essayImage=itemView.findViewById(R.id.essay_item_image);
        }
    }
    /**
     * Rows count as the same item when their deliver ids match, so an updated post is redrawn in
     * place. Contents are compared with equals, so a row rebinds only when the post's equals
     * reports a change.
     */
    private DiffUtil.ItemCallback<RespondTransferOfLoveMyListEntity.DataBean.ListBean> mDiffCallback=new DiffUtil.ItemCallback<RespondTransferOfLoveMyListEntity.DataBean.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull RespondTransferOfLoveMyListEntity.DataBean.ListBean oldItem, @NonNull RespondTransferOfLoveMyListEntity.DataBean.ListBean newItem) {
            return oldItem.getDeliverId()==newItem.getDeliverId();//确保item不变
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondTransferOfLoveMyListEntity.DataBean.ListBean oldItem, @NonNull RespondTransferOfLoveMyListEntity.DataBean.ListBean newItem) {
            return oldItem.equals(newItem);//确保内容不变
        }
    };


}
