/*
 * Lists change requests for shelf slots, showing shelf, row and column, old and new values of two
 * numbers, barcode, goods name, and who applied, audited and handled each one, with their times.
 * Rows whose audit status is "0" show cancel and commit buttons. Any other status shows a pass or
 * refuse badge instead. Button taps go, with the row's layout position, to the ICallBack set
 * through setiCallBack; if none is set, taps do nothing. LoadMoreModule adds the library's
 * load-more support to this adapter.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.CardfaceExamModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CardfaceExamAdapter extends BaseQuickAdapter<CardfaceExamModle.DataBean.ListBean, CardfaceExamAdapter.MyViewholder>
        implements LoadMoreModule {
    /**
     * Can be called before or after rows are bound, because the click listeners read the field
     * only when a tap happens.
     */
    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    private ICallBack iCallBack;

    public CardfaceExamAdapter(List<CardfaceExamModle.DataBean.ListBean> list) {
        super(R.layout.item_cardface_exam, list);
    }

    @Override
    protected void convert(MyViewholder helper, CardfaceExamModle.DataBean.ListBean item) {
        //货架·货位
        helper.tvShelve.setText(item.getShelveNo());
        // For example, row 2 and column 5 produce "第2层-第5个".
        helper.tvLocation.setText("第" + item.getRowNo() + "层-" + "第" + item.getColNo() + "个");
        //申请更改 原==》后
        helper.tvLenth.setText(item.getOldNum1() + " -> " + item.getNum1());
        // For example, an old value of 10 and a new value of 12 show as "10 -> 12".
        helper.tvHeight.setText(item.getOldNum2() + " -> " + item.getNum2());
        helper.tvGoodsCodeScan.setText(item.getBarcode());
        helper.tvName.setText(item.getGoodsName());
        // String concatenation shows a null name or time as the text "null".
        helper.tvPerson1.setText(item.getApplyBy() + " " + item.getApplyAt());
        helper.tvPerson2.setText(item.getAuditBy() + " " + item.getAuditTime());
        helper.tvPerson3.setText(item.getHandleBy() + " " + item.getHandleTime());


        // The status is compared with equals on the string itself, so a null status throws
        // NullPointerException here.
        String state = item.getAuditStatus();
        if (state.equals("0")) {
            // Both branches set the visibility of the badge and the button bar, because a recycled
            // holder may still carry the other branch's state. INVISIBLE keeps the badge's space,
            // while GONE removes the buttons from the layout.
            helper.iv_audit.setVisibility(View.INVISIBLE);
            helper.ll_btn.setVisibility(View.VISIBLE);
        } else {
            helper.iv_audit.setVisibility(View.VISIBLE);
            helper.ll_btn.setVisibility(View.GONE);
            // "1" shows the pass image. Every other non-"0" value, including unexpected ones,
            // shows the refuse image.
            if (state.equals("1")) {
                helper.iv_audit.setImageResource(R.drawable.audit_pass);

            } else {
                helper.iv_audit.setImageResource(R.drawable.audit_refuse);
            }
        }
        // New listeners are attached on every bind. getLayoutPosition is read at click time, so
        // the callback gets the holder's current position rather than the one at bind time.
        helper.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCallBack != null) {
                    iCallBack.onClickCancel(helper.getLayoutPosition());
                }
            }
        });
        helper.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCallBack != null) {
                    iCallBack.onClickOk(helper.getLayoutPosition());
                }
            }
        });


    }


    static class MyViewholder extends BaseViewHolder {
        @BindView(R.id.iv_audit)
        ImageView iv_audit;
        @BindView(R.id.tv_shelve)
        TextView tvShelve;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_lenth)
        TextView tvLenth;
        @BindView(R.id.tv_height)
        TextView tvHeight;
        @BindView(R.id.tv_goods_code_scan)
        TextView tvGoodsCodeScan;
        @BindView(R.id.tv_name_left)
        TextView tvNameLeft;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_person1)
        TextView tvPerson1;
        @BindView(R.id.tv_person2)
        TextView tvPerson2;
        @BindView(R.id.tv_person3)
        TextView tvPerson3;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_commit)
        Button btnCommit;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_btn)
        LinearLayout ll_btn;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


    /**
     * Both methods receive the row's layout position, and the receiver must map it back to the
     * item in the adapter's data.
     */
    public interface ICallBack {
        void onClickCancel(int position);

        void onClickOk(int position);
    }

}
