/*
 * Fetches one page of point records for a customer and date range, reading the query values out of
 * a string map. The reply's success code decides whether the view gets the model or a toast
 * followed by onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jifen;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.MilkJifenListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class MilkJifenPresenter extends BasePresenter<IMilkJifenView> {
    public MilkJifenPresenter(IMilkJifenView mView) {
        super(mView);
    }

    public void getJifenList(Map<String, String> map) {
        // Only the keys customerMobile, startTime, endTime and pageNum are read; a missing key
        // passes null for that argument, and any extra keys are ignored.
        addSubscription(mApiService.getJifenList(map.get("customerMobile"), map.get("startTime"), map.get("endTime"), map.get("pageNum")), new Subscriber<MilkJifenListModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(MilkJifenListModle milkJifenListModle) {
                // A non-success code shows the server's getEm() text before onError; a stream
                // error in onError above skips the toast.
                if (milkJifenListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(milkJifenListModle);
                } else {
                    ToastUtils.show(milkJifenListModle.getEm());
                    mView.onError();
                }
            }
        });
    }
}
