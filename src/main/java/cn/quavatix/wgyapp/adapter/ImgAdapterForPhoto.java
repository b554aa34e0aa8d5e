/*
 * Shows a grid of photo thumbnails from a list of path strings, each cell with a delete icon, and
 * reports taps back through ICallBack. The constructor fixes one cell height from the screen
 * width, and onBindViewHolder loads each image, applies that height and wires both click
 * listeners. getItemCount reads the very list the caller passed in, so the caller adds or removes
 * entries itself and must then notify the adapter. setShowClose and setiCallBack take effect for
 * rows bound after they are called.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.ScreenUtils;

import java.util.List;

/**
 * 相册的图片列表适配器
 */
public class ImgAdapterForPhoto extends RecyclerView.Adapter<ImgAdapterForPhoto.MyHolder> {

    private List<String> list;
    private Context context;
    private LayoutInflater inflater;
    private boolean isShowClose = true;
    private int viewWidth;
    private int closeW;
    private ImgAdapterForPhoto.ICallBack iCallBack;
    private boolean isNetImg;

    public ImgAdapterForPhoto(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int p = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
        // The cell height is a third of the screen width left after subtracting the dp_30 size and
        // 50 pixels, with integer division dropping the remainder; for example, a 1080-pixel
        // screen and a 90-pixel dp_30 give (1080 - 90 - 50) / 3 = 313.
        viewWidth = (screenWidth - p - 50) / 3;
    }

    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }

    public void setNetImg(boolean netImg) {
        isNetImg = netImg;
    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (list.get(position).contains("http")) {
            ImageUtils.loadImage260x260Circular(context, list.get(position), holder.iv_pic,8);
        } else {
            ImageUtils.loadImage260x260Circular(context,"file://" +  list.get(position), holder.iv_pic,8);
        }
        if (isShowClose) {
            holder.iv_close.setVisibility(View.VISIBLE);
        } else {
            holder.iv_close.setVisibility(View.GONE);
        }
        // The cast requires iv_pic's parent in item_photo to be a RelativeLayout; only the height
        // is replaced, and the width keeps the layout's value.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv_pic.getLayoutParams();
        layoutParams.height = viewWidth;
        holder.iv_pic.setLayoutParams(layoutParams);

        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setiCallBack has been called; the index passed is the
                // position this row was bound at.
                if (iCallBack != null) {
                    iCallBack.onDel(position);
                }
            }
        });
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCallBack != null) {
                    iCallBack.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv_pic;
        private ImageView iv_close;
        private RelativeLayout rl_root;

        public MyHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_close = itemView.findViewById(R.id.iv_close);
            rl_root = itemView.findViewById(R.id.rl_root);
        }
    }

    public interface ICallBack {
        void onClick(int position);

        void onDel(int position);
    }

}
