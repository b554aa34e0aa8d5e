/*
 * Shows a full-width bottom sheet holding a three-column grid of table actions, and reports the
 * tapped cell's position to the callback. The grid entries come from two parallel arrays walked by
 * index, so the position passed to onClick is the array index, 0 through 5. A tap does not dismiss
 * the dialog, so closing is left to the caller.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.DialogTableBean;
import cn.quavatix.wgyapp.utils.ScreenUtils;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogForTablesBottom extends Dialog {

    private Context context;
    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DialogForTablesBottom(Context context) {
        super(context, R.style.MyDialog_bottom);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    /**
     * Field initializers run before the constructor body, so these arrays are filled by the time
     * initView reads them, even though they are declared below the constructor. Index i of this
     * array and of arraysImg together form cell i, so both must keep equal length. The empty third
     * name gives a cell at position 2 that shows no label.
     */
    private String[] arraysName = {"删除商品", "删除占位", "", "写入前方", "编辑", "写入后方"};
    private int[] arraysImg = {R.mipmap.iv_table_delete, R.mipmap.iv_table_delete, R.mipmap.iv_table_delete, R.mipmap.iv_table_insert_left, R.mipmap.iv_table_pandian, R.mipmap.iv_table_insert_right};
    private RecyclerView rv_infos;
    private TextView tv_title;

    private void initView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_table_bottom, null);
        rv_infos = dialogView.findViewById(R.id.rv_infos);
        tv_title = dialogView.findViewById(R.id.tv_title);
        List<DialogTableBean> dataList = new ArrayList<>();
        for (int i = 0; i < arraysName.length; i++) {
            DialogTableBean bean = new DialogTableBean();
            bean.setName(arraysName[i]);
            bean.setResId(arraysImg[i]);
            dataList.add(bean);
        }

        MyAdapter mAdapter = new MyAdapter(dataList);
        rv_infos.setAdapter(mAdapter);
        // Three columns over six entries give two rows: positions 0 to 2 on top and 3 to 5 below.
        rv_infos.setLayoutManager(new GridLayoutManager(context, 3));
        rv_infos.addItemDecoration(new GridDecoration(1));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (iCallBack != null) {
                    // The position equals the index into the arrays, because the list is built in
                    // array order and never changes afterwards.
                    iCallBack.onClick(position);
                }
            }
        });
        setContentView(dialogView);
    }


    /**
     * Anchors the window at the bottom of the screen and sets its width to the full screen width.
     * The multiplication by 1 leaves the value unchanged.
     */
    private void loadDialogWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.width = ScreenUtils.getScreenWidth(context) * 1;
        dialogWindow.setAttributes(params);
    }

    public interface ICallBack {
        void onClick(int position);
    }


    /**
     * Fills each item_tables_dialog cell from one DialogTableBean through the view holder's bound
     * fields.
     */
    static class MyAdapter extends BaseQuickAdapter<DialogTableBean, MyAdapter.MyViewholder> {

        public MyAdapter(List<DialogTableBean> data) {
            super(R.layout.item_tables_dialog, data);
        }

        static class MyViewholder extends BaseViewHolder {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.rl_root)
            RelativeLayout rlRoot;

            public MyViewholder(View view) {
                super(view);
                // Binding in the constructor fills the three fields before convert runs on this
                // holder.
                ButterKnife.bind(this, itemView);
            }
        }


        @Override
        protected void convert(MyViewholder helper, DialogTableBean item) {
            helper.tvName.setText(item.getName());
            // An empty name skips setImageResource, so the blank entry gets no icon even though
            // arraysImg supplies one for it.
            if (!TextUtils.isEmpty(item.getName())) {
                helper.ivImg.setImageResource(item.getResId());
            }

        }


    }
}
