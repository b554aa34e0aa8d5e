/*
 * Binds each FeedbackBean into an R.layout.item_feedback row of a BaseQuickAdapter list that
 * supports load-more. Each row shows the feedback content and two labelled counts, "有用" (useful)
 * for good and "无用" (useless) for bad, and colours the counts to show which of the two the item is
 * marked with.
 */
package cn.quavatix.wgyapp.adapter.feedback_adapter;

import android.content.Context;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.public_bean.FeedbackBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public FeedbackAdapter(Context con, List<FeedbackBean> data){
        super(R.layout.item_feedback,data);
        this.context = con;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {
        helper.setText(R.id.feedback_content,item.getContent())
                .setText(R.id.feedback_useful,"有用 "+item.getGood())
                .setText(R.id.feedback_useless,"无用 "+item.getBad());

        TextView useful = helper.getView(R.id.feedback_useful);
        TextView useless = helper.getView(R.id.feedback_useless);
        // A goodsOrBad of 1 paints the useful count green and the useless count color_323232. Any
        // other value, including 0, reverses the colours. Both branches set both views, so a
        // recycled row never keeps the previous item's colours.
        if(item.getGoodsOrBad() == 1){//有用
            useful.setTextColor(context.getResources().getColor(R.color.default_greenColor));
            useless.setTextColor(context.getResources().getColor(R.color.color_323232));
        }else {
            useful.setTextColor(context.getResources().getColor(R.color.color_323232));
            useless.setTextColor(context.getResources().getColor(R.color.default_greenColor));
        }
    }

}
