/*
 * Entry screen for shelf data with two tiles, each opening CardFaceInputActivity. The input tile
 * passes no extras, so that screen runs in entry mode. The select tile passes WHICH_PAGER as 1,
 * which switches it to lookup by store code.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class CardFaceIndexPage extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;

    @Override
    public void initView() {

        viewHeader.setTitle("货架数据录入");

        rlInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null Bundle leaves whichPager at 0 in the target, so it shows the commit and
                // history buttons.
                OtherUtils.openActivity(context, CardFaceInputActivity.class, null);
            }
        });
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                //为1就是输入门店代码，查询陈列面的,后面两个界面共用一个界面
                b.putInt(CardFaceInputActivity.WHICH_PAGER, 1);
                OtherUtils.openActivity(context, CardFaceInputActivity.class, b);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_cardface_index;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this page makes no requests and only navigates.
        return null;
    }
}
