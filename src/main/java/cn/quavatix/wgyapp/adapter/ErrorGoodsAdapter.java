/*
 * Binds error-goods rows into a list, showing each row's goods details. Rows the server marks as
 * handleable also get an editable quantity with a confirm button, and the button reports the
 * entered number back through ICallBack. The list-wide state string is fixed at construction and
 * chooses between two views: the pending view ("1"), with the edit field shown and the second time
 * row hidden, and the other view, with the read-only settled number and the second time row shown.
 * Each row's canHandle flag decides whether editing and the button are offered. convert sets every
 * visibility in both branches on each bind, so a recycled holder never keeps a previous row's
 * layout.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.ErrorGoodsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ErrorGoodsAdapter extends BaseQuickAdapter<ErrorGoodsModle.DataBean.ListBean, ErrorGoodsAdapter.MyViewHolder> implements LoadMoreModule {
    /**
     * Receives confirmed quantities. It may stay null, in which case taps that pass the check do
     * nothing.
     */
    private ICallBack iCallBack;
    private Context context;
    /**
     * Compared with "1" on every bind, so it must be non-null.
     */
    private String state;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public ErrorGoodsAdapter(Context context, List<ErrorGoodsModle.DataBean.ListBean> data, String state) {
        // Every row inflates the same item layout.
        super(R.layout.item_error_goods, data);
        this.context = context;
        this.state = state;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, ErrorGoodsModle.DataBean.ListBean bean) {
        myViewHolder.tvName.setText(bean.getGoodsName());//    商品名称
        myViewHolder.tvOrderCode.setText(bean.getOrderNo());//   订单编号
        myViewHolder.tvGoodsCode.setText(bean.getBarcode());//    条码
        myViewHolder.tvBumen.setText(bean.getOutDepart());//    出库部门
        myViewHolder.tvBaozhuang.setText(bean.getPackRate());//  包装
        // The same unit label is repeated beside each of the quantity columns.
        myViewHolder.tvDanwei.setText(bean.getUnit());
        myViewHolder.tvDanwei1.setText(bean.getUnit());
        myViewHolder.tvDanwei2.setText(bean.getUnit());
        myViewHolder.tvDanwei3.setText(bean.getUnit());
        myViewHolder.tvDanwei4.setText(bean.getUnit());
        myViewHolder.tvYingshou.setText(bean.getPlanNum());//    应收数量
        myViewHolder.tvTime.setText(bean.getAcceptTime());//    收货日期
        myViewHolder.tvTime2.setText(bean.getSettleTime());

        // The second time row appears only outside the pending state.
        if (state.equals("1")) {
            myViewHolder.llTime2.setVisibility(View.GONE);
        } else {
            myViewHolder.llTime2.setVisibility(View.VISIBLE);
        }

        myViewHolder.tvShishou.setText(bean.getActualNum());//    实收数量
        myViewHolder.tvCuohuo.setText(bean.getDiffNum());//    错货数量
        // The settled number goes into both the editor and the read-only label; the state check
        // below decides which of the two is visible.
        myViewHolder.etJiejue.setText(bean.getSettleNum());
        myViewHolder.tvJiejue.setText(bean.getSettleNum());


        // Any value other than 1 is treated as not handleable: the editor is disabled and the
        // confirm button is hidden.
        int canHandle = bean.getCanHandle();
        if (canHandle == 1) {
            myViewHolder.etJiejue.setEnabled(true);
            myViewHolder.btnOk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.etJiejue.setEnabled(false);
            myViewHolder.btnOk.setVisibility(View.GONE);
        }
        //1待解决，2已解决
        if (state.equals("1")) {
            // In the pending state the editor shows only for handleable rows. In any other state
            // the editor is hidden and the read-only label shows instead. The confirm button's
            // visibility comes from canHandle alone.
            if (canHandle == 1) {
                myViewHolder.etJiejue.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.etJiejue.setVisibility(View.GONE);
            }

            myViewHolder.tvJiejue.setVisibility(View.GONE);
        } else {
            myViewHolder.etJiejue.setVisibility(View.GONE);
            myViewHolder.tvJiejue.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so a reused holder reports for the row it
        // currently shows. The text and position are read at tap time, not at bind time.
        myViewHolder.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String et_jiejue = myViewHolder.etJiejue.getText().toString();

                // Only an empty string or exactly "0" is rejected with a toast. For example, "00"
                // or "0.0" passes this check and is sent on.
                if (TextUtils.isEmpty(et_jiejue) || et_jiejue.equals("0")) {
                    ToastUtils.show("数量不能为空或等于0");
                } else {
                    if (iCallBack != null) {
                        // Passes the row's current layout position and the raw entered text, which
                        // is not parsed here.
                        iCallBack.onClick(myViewHolder.getLayoutPosition(), myViewHolder.etJiejue.getText().toString());
                    }
                }

            }
        });
    }

    /**
     * Fields are package-private so the binding class can assign them; ButterKnife.bind fills them
     * in the constructor.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;
        @BindView(R.id.tv_goods_code)
        TextView tvGoodsCode;
        @BindView(R.id.tv_bumen)
        TextView tvBumen;
        @BindView(R.id.tv_baozhuang)
        TextView tvBaozhuang;
        @BindView(R.id.tv_danwei)
        TextView tvDanwei;
        @BindView(R.id.tv_yingshou)
        TextView tvYingshou;
        @BindView(R.id.tv_danwei1)
        TextView tvDanwei1;
        @BindView(R.id.tv_shishou)
        TextView tvShishou;
        @BindView(R.id.tv_danwei2)
        TextView tvDanwei2;
        @BindView(R.id.tv_cuohuo)
        TextView tvCuohuo;
        @BindView(R.id.tv_danwei3)
        TextView tvDanwei3;
        @BindView(R.id.et_jiejue)
        EditText etJiejue;
        @BindView(R.id.tv_jiejue)
        TextView tvJiejue;

        @BindView(R.id.tv_danwei4)
        TextView tvDanwei4;

        @BindView(R.id.btn_ok)
        Button btnOk;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.ll_time2)
        LinearLayout llTime2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row position and the entered quantity text once it has passed the non-empty,
     * non-"0" check.
     */
    public interface ICallBack {
        void onClick(int position, String num);
    }
}
