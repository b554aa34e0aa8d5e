/*
 * Shows a list of strings as fixed-width text cells from R.layout.item_text_milk_change_goods.
 * Each cell's width comes from viewWidth, which starts at a third of the screen width.
 * setViewWidth replaces that width together with a left-alignment switch, and the new values apply
 * to rows bound afterwards.
 */
package cn.quavatix.wgyapp.adapter.milk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MilkChangeGoodsAdapter extends BaseQuickAdapter<String, MilkChangeGoodsAdapter.MyViewHolder> {
    private int viewWidth;
    private Context context;
    private int isLeft;

    public MilkChangeGoodsAdapter(Context context, List<String> data) {
        super(R.layout.item_text_milk_change_goods, data);
        this.context = context;
        // This is the default cell width. On a 1080-pixel-wide screen each cell gets 360 pixels,
        // and the integer division drops any remainder.
        viewWidth = ScreenUtils.getScreenWidth(context) / 3;
    }

    public void setViewWidth(int viewWidth, int isLeft) {
        this.viewWidth = viewWidth;
        this.isLeft = isLeft;
    }

    @Override
    protected void convert(MyViewHolder helper, String item) {
        helper.tvName.setText(item);
        // The cast requires tv_name's parent in the item layout to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.tvName.getLayoutParams();
        layoutParams.width = viewWidth;
        helper.tvName.setLayoutParams(layoutParams);
        // Only isLeft == 1 changes the gravity, to vertically centred and left. Any other value,
        // including the default 0, leaves the gravity as it is.
        if (isLeft == 1)
            helper.tvName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
