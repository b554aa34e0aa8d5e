/*
 * Requests the paged box list and the box commits for the insert screen, and reports the results
 * to IInsertBainView through subscribers handed to addSubscription.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return.insert;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.ReturnGoodsCommitBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.InsertBainModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * Only ec 200 reaches the view. Other codes show em as a toast. Only the box list passes request
 * errors on, to onError.
 */
public class InsertBainPresenter extends BasePresenter<IInsertBainView> {
    public InsertBainPresenter(IInsertBainView mView) {
        super(mView);
    }

    /**
     * pageNum goes unchanged to getBoxList; the view keeps its own pageNum to decide whether to
     * replace rows or append them.
     */
    public void getBoxList(int pageNum) {
        Subscriber<InsertBainModle> infosSubscriber = new Subscriber<InsertBainModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Lets the view stop its loading and refresh indicators.
                mView.onError();
            }

            @Override
            public void onNext(InsertBainModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        };
        addSubscription(mApiService.getBoxList(pageNum), infosSubscriber);
    }

    /**
     * Calls the same returnGoodsCommit API as ReturnInputPresenter.
     */
    public void commitGoodsInfos(ReturnGoodsCommitBean bean) {
        Subscriber<BaseModle> infosSubscriber = new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {
            }

            // A failed commit request calls nothing on the view and shows no toast.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);

                } else {
                    ToastUtils.show(modle.getEm());

                }
            }
        };
        addSubscription(mApiService.returnGoodsCommit(bean), infosSubscriber);
    }
}
