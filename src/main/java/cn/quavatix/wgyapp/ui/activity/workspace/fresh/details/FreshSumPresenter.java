/*
 * Sends the category, summary and submit requests through addSubscription and passes the results
 * to IFreshSumView. A response whose ec equals RESP_CODE_SUCCE goes to the matching success
 * callback; any other code shows em as a toast. A transport error always calls onError. For a
 * non-success submit, onError is also called so the view can close its progress dialog; for the
 * two loading calls only the toast is shown.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ClassNoFreshModle;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class FreshSumPresenter extends BasePresenter<IFreshSumView> {
    public FreshSumPresenter(IFreshSumView view) {
        super(view);
    }

    /**
     * 获取生鲜分类
     */
    public void getFreshClass() {
        addSubscription(mApiService.getFreshClassNo(), new Subscriber<ClassNoFreshModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ClassNoFreshModle modle) {
                // Only the success code reaches the view; other codes surface as a toast with the
                // server message.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetClassSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    /**
     * Requests the summary rows for one category key and delivers them through onGetInfosSucce.
     */
    public void getFreshSum(String classNo) {
        addSubscription(mApiService.getFreshList(classNo), new Subscriber<GetGoodsSumModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(GetGoodsSumModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    /**
     * 提交生鲜订货
     */
    public void commitFreshList(String classNo) {
        addSubscription(mApiService.commitFreshList(classNo), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);
                } else {
                    // Called before the toast so the progress dialog closes even though the
                    // request itself succeeded.
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
