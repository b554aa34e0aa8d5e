/*
 * Shows goods rows using the item_baozhiqi layout. The base adapter inflates each row and builds a
 * MyViewHolder, which binds five TextViews and saves tvDay's inflated text colors. convert fills
 * in the name, barcode, count, remaining value and creator, then colors tvDay by the item's level.
 * Because holders are recycled, convert sets a color for every level value, including those
 * outside 1..3. Without that, a reused row would keep the color of an earlier item.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.BaozhiqiModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BaozhiqiAdapter extends BaseQuickAdapter<BaozhiqiModle.DataBean.ListBean, BaozhiqiAdapter.MyViewHolder> {

    private Context context;


    public BaozhiqiAdapter(Context context, List<BaozhiqiModle.DataBean.ListBean> data) {
        super(R.layout.item_baozhiqi, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, BaozhiqiModle.DataBean.ListBean item) {
        helper.tvGoodsName.setText(item.getGoodsName());

        helper.tvBarcode.setText(item.getBarcode());

        // Appending "" turns the value into text, so setText gets a string; null numbers show as
        // "null".
        helper.tvSize.setText(item.getNum() + "");

        // Same conversion as above, done by prepending "" instead of appending it.
        helper.tvDay.setText("" + item.getRemain());

        helper.tvAuthor.setText(item.getCreateUser());

        // Levels 1, 2 and 3 pick default_redColor, origin_fd9426 and default_greenColor; any other
        // level restores the text color the view had when it was inflated.
        if (item.getLevel() == 1) {
            helper.tvDay.setTextColor(context.getResources().getColor(R.color.default_redColor));
        }
        if (item.getLevel() == 2) {
            helper.tvDay.setTextColor(context.getResources().getColor(R.color.origin_fd9426));
        }
        if (item.getLevel() == 3) {
            helper.tvDay.setTextColor(context.getResources().getColor(R.color.default_greenColor));
        }
        if (item.getLevel() < 1 || item.getLevel() > 3) {
            helper.tvDay.setTextColor(helper.defaultDayColors);
        }

    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_barcode)
        TextView tvBarcode;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        final ColorStateList defaultDayColors;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captured once, before convert can change it. For example, a holder that showed a
            // level-1 item and is reused for a level-5 item gets this inflated color back instead
            // of keeping default_redColor.
            defaultDayColors = tvDay.getTextColors();
        }
    }

}
